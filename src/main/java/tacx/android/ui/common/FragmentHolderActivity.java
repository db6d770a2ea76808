/*
 * Shows any Fragment class full-screen inside a generic activity. createExtras packs the fragment
 * class and its arguments. onCreate creates the class by reflection and places it in the content
 * root. Activity results are passed on to every attached fragment.
 */
package tacx.android.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import houtbecke.rs.injctr.base.RoboAppCompatActivity;

public class FragmentHolderActivity extends RoboAppCompatActivity {
    private static final String EXTRA_FRAGMENT_CLASS = "FRAGMENT_CLASS";
    private static final String EXTRA_FRAGMENT_BUNDLE = "FRAGMENT_BUNDLE";
    public static final String TAG = "FRAGMENT_HOLDER";

    /**
     * onCreate reads these keys back as top-level Intent extras, so this bundle must be added with
     * Intent.putExtras. args may be null.
     */
    public static <T extends Fragment> Bundle createExtras(Class<T> fragment, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FRAGMENT_CLASS, fragment);
        bundle.putBundle(EXTRA_FRAGMENT_BUNDLE, args);
        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each fragment in the manager gets the result, whatever the request code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle outState) {
        super.onCreate(outState);
        // On re-creation the fragment manager restores the fragment itself, so a new instance is
        // built only on first creation.
        if (outState != null) {
            return;
        }

        @SuppressWarnings("unchecked")
        Class<Fragment> clazz = (Class<Fragment>) getIntent().getSerializableExtra(EXTRA_FRAGMENT_CLASS);
        Bundle args = getIntent().getBundleExtra(EXTRA_FRAGMENT_BUNDLE);
        try {
            // The class needs an accessible no-argument constructor. Failures are only logged,
            // which leaves the activity with no fragment.
            Fragment fragment = clazz.newInstance();
            fragment.setArguments(args);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(android.R.id.content, fragment);
            fragmentTransaction.commit();
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Can't access fragment constructor", e);
        } catch (InstantiationException e) {
            Log.e(TAG, "Can't instanstiate", e);
        }
    }

}
