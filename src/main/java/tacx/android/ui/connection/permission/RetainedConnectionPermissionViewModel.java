/*
 * Holds the permission view model and acts as its Callback. Each call is forwarded to the callback
 * given to setCallback, and calls made while none is set are dropped. This lets the view model be
 * built and report before the activity registers itself.
 */
package tacx.android.ui.connection.permission;

import tacx.android.ui.base.RetainedViewModel;

public class RetainedConnectionPermissionViewModel extends
    RetainedViewModel<ConnectionPermissionViewModel> implements ConnectionPermissionViewModel.Callback {
    private ConnectionPermissionViewModel.Callback mCallback;

    public RetainedConnectionPermissionViewModel() {
    }

    @Override
    public void onBluetoothNotSupported() {
        if (mCallback != null) {
            mCallback.onBluetoothNotSupported();
        }
    }

    @Override
    public void onPermissionRequested() {
        if (mCallback != null) {
            mCallback.onPermissionRequested();
        }
    }

    public void setCallback(ConnectionPermissionViewModel.Callback callback) {
        mCallback = callback;
    }
}
