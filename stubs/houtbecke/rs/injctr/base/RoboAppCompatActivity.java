package houtbecke.rs.injctr.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import houtbecke.rs.injctr.Injctr;
import roboguice.RoboGuice;

/**
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry): an AppCompat
 * activity whose members RoboGuice injects on creation, that shows the layout of its
 * {@link houtbecke.rs.injctr.Layout} and whose {@link houtbecke.rs.injctr.View} fields follow its
 * content.
 */
public abstract class RoboAppCompatActivity extends AppCompatActivity {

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
