/*
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry).
 */
package houtbecke.rs.injctr.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.inject.Key;

import java.util.HashMap;
import java.util.Map;

import houtbecke.rs.injctr.Injctr;
import roboguice.RoboGuice;
import roboguice.util.RoboContext;

/**
 * An AppCompat activity whose members RoboGuice injects on creation, that shows the layout of its
 * {@link houtbecke.rs.injctr.Layout} and whose {@link houtbecke.rs.injctr.View} fields follow its
 * content. It is a RoboGuice context: the objects of its context scope live in it.
 */
public abstract class RoboAppCompatActivity extends AppCompatActivity implements RoboContext {

    private final HashMap<Key<?>, Object> mScopedObjects = new HashMap<>();

    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return mScopedObjects;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RoboGuice.getInjector(this).injectMembersWithoutViews(this);
        super.onCreate(savedInstanceState);
        int layout = Injctr.layoutOf(this, this);
        if (layout != 0) {
            setContentView(layout);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        RoboGuice.getInjector(this).injectViewMembers(this);
        Injctr.injectViews(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
        } finally {
            if (isFinishing()) {
                RoboGuice.destroyInjector(this);
            }
        }
    }
}
