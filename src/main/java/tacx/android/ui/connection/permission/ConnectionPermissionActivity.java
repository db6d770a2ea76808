/*
 * Asks the user for what a device connection needs: Bluetooth on, location permission and location
 * services. The view model is built with this activity and with the retained holder as its
 * callback. The activity then registers itself on that holder, so permission requests and the
 * Bluetooth-unsupported notice reach it. Permission results start a fresh check in the view model,
 * which finishes with RESULT_OK once everything is met. Back and up finish with RESULT_CANCELED.
 */
package tacx.android.ui.connection.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import tacx.android.R;
import tacx.android.databinding.ConnectionPermissionActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;

public class ConnectionPermissionActivity extends
    BaseViewModelActivity<ConnectionPermissionActivityBinding, ConnectionPermissionViewModel> implements
    ConnectionPermissionViewModel.Callback {

    public static final String TAG = "CONNECTION_PERMISSION";

    @Override
    public RetainedViewModel<ConnectionPermissionViewModel> createRetainedViewModel() {
        RetainedConnectionPermissionViewModel retainedViewModel = new RetainedConnectionPermissionViewModel();

        ConnectionPermissionViewModel viewModel = new ConnectionPermissionViewModel(this, retainedViewModel);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        ((RetainedConnectionPermissionViewModel) getRetainedViewModel()).setCallback(this);

        getRetainedViewModel().getViewModel().setActivty(this);
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().connectionToolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar that was just installed as the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller sees a
        // cancellation. The up arrow takes the same path.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPermissionRequested() {
        // Requests both location permissions in one dialog. The answer arrives in
        // onRequestPermissionsResult, which does not check the request code 100.
        requestPermissions(
            new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            },
            100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permanently denied: the system dialog won't show again, so send the user to the app settings
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
                && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            redirectToAppSettingsScreen();
            return;
        }
        // Any other outcome, including a grant or an empty result array, re-runs the checks, and
        // those checks may finish the activity.
        getRetainedViewModel().getViewModel().checkAllCriteriaAllowance();
    }

    private void redirectToAppSettingsScreen() {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app.
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(i, 0);
    }

    @Override
    public void onBluetoothNotSupported() {
        Toast.makeText(this, R.string.bluetooth_not_supported, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.connection_permission_activity;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }
}
