package tacx.android.ui.base;

import android.os.Bundle;

import houtbecke.rs.injctr.base.RoboAppCompatActivity;
import houtbecke.rs.workingon.WorkingOn;

/**
 * The base of the app's plain activities (those without a view model of their own): the app's configuration is
 * loaded before the activity is created.
 */
public abstract class BaseActivity extends RoboAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WorkingOn.loadConfigurationIfNeeded();
        super.onCreate(savedInstanceState);
    }
}
