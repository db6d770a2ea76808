/*
 * Deletes one remote entity by uuid as a background task. The task first asks the user manager for
 * the current user info. In that callback it calls the files endpoint with the device id, the
 * token and the uuid. The endpoint's outcome comes back through a network listener and is relayed
 * to the OperationListener given at construction. The task's own return value and onPostExecute
 * carry no result.
 */
package tacx.unified.training.ui.entity.interactor;

import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class DeleteEntityAsyncTask extends AsyncUnifiedTask<Void> {

	final private String mUuid;
	final private OperationListener mDeleteCallback;
	final private DeleteOperationNetworkListener mDeleteNetworkCallback;
	final private FilesEndpoint mFilesEndpoint;
	final private UserManager mUserManager;
	final private DeviceIdProvider mDeviceIdProvider ;

	/**
	 * Takes the endpoint and user manager from the training singleton and the device id provider
	 * from InstanceManager; the other constructor lets callers pass these in directly.
	 */
	DeleteEntityAsyncTask(String uuid, OperationListener listener) {
		this(uuid,
				listener,
				TrainingInstanceManager.getInstance().getApiManager().getFilesEndpoint(),
				TrainingInstanceManager.getInstance().getUserManager(),
				InstanceManager.deviceIdProvider());
	}

	DeleteEntityAsyncTask(String uuid,
						  OperationListener listener,
						  FilesEndpoint filesEndpoint,
						  UserManager userManager,
						  DeviceIdProvider deviceIdProvider) {
		mUuid = uuid;
		mDeleteCallback = listener;
		// The network listener is created once per task and refers back to this task, so every
		// endpoint reply reaches this task's mDeleteCallback.
		mDeleteNetworkCallback = new DeleteOperationNetworkListener(this);
		mFilesEndpoint = filesEndpoint;
		mUserManager = userManager;
		mDeviceIdProvider = deviceIdProvider;
	}

	@Override
	protected Void doInBackground() {
		// Always returns null; success or failure is reported only through mDeleteCallback.
		mUserManager.retrieveUserInfo(this::doInBackground);
		return null;
	}

	@SuppressWarnings("ConstantConditions")
	private void doInBackground(UserInfo userInfo) {
		// Without user info or a token the delete is reported as failed and no network call is
		// made.
		if (userInfo == null || userInfo.getToken() == null) {
			mDeleteCallback.onDeleteOperationError();
			return;
		}

		mFilesEndpoint.delete(mDeviceIdProvider.getDeviceId(),
				mDeleteNetworkCallback,
				userInfo.getToken(),
				mUuid);
	}

	/**
	 * Left empty because the outcome is delivered by the listener callbacks, not here.
	 */
	@Override
	protected void onPostExecute(Void param) {

	}

	//
	// Helpers
	//

	interface OperationListener {
		void onDeleteOperationError();
		void onDeleteOperationSuccess();
	}

	/**
	 * Relays the endpoint's error or success to the task's OperationListener, dropping it when
	 * getOwner returns null.
	 */
	private static class DeleteOperationNetworkListener extends BaseInnerClass<DeleteEntityAsyncTask> implements DefaultFutureCallback<Void> {

		DeleteOperationNetworkListener(DeleteEntityAsyncTask owner) {
			super(owner);
		}

		@Override
		public void onError(RequestException e) {
			DeleteEntityAsyncTask owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.mDeleteCallback.onDeleteOperationError();
		}

		@Override
		public void onSuccess(Void param) {
			DeleteEntityAsyncTask owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.mDeleteCallback.onDeleteOperationSuccess();
		}

	}
}
