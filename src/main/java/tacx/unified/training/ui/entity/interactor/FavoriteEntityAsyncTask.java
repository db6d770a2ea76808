/*
 * Sets or clears the favourite mark on one remote entity by uuid as a background task. It asks the
 * user manager for user info, then calls the files endpoint with the target flag, the token and
 * the uuid. Replies come through a network listener and are relayed to the OperationListener. As
 * with the delete task, no result is carried by the return value or by onPostExecute.
 */
package tacx.unified.training.ui.entity.interactor;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

class FavoriteEntityAsyncTask extends AsyncUnifiedTask<Void> {

	/**
	 * The state being requested, not the entity's state when the task was made; the interactor
	 * passes the negated current flag.
	 */
	final private boolean mIsFavorite;
	final private String mUuid;
	final private OperationListener mFavoriteCallback;
	final private FavoriteOperationNetworkListener mFavoriteNetworkCallback;
	final private FilesEndpoint mFilesEndpoint;
	final private UserManager mUserManager;

	/**
	 * Takes the files endpoint and user manager from the training singleton; the second
	 * constructor accepts them explicitly.
	 */
	FavoriteEntityAsyncTask(OperationListener listener, boolean isFavorite, String uuid) {
		this(listener,
				TrainingInstanceManager.getInstance().getApiManager().getFilesEndpoint(),
				isFavorite,
				TrainingInstanceManager.getInstance().getUserManager(),
				uuid);
	}

	FavoriteEntityAsyncTask(OperationListener listener,
							FilesEndpoint filesEndpoint,
							boolean isFavorite,
							UserManager userManager,
							String uuid) {
		mFavoriteCallback = listener;
		mFavoriteNetworkCallback = new FavoriteOperationNetworkListener(this);
		mFilesEndpoint = filesEndpoint;
		mIsFavorite = isFavorite;
		mUserManager = userManager;
		mUuid = uuid;
	}

	@Override
	protected Void doInBackground() {
		// Returns null at once; the outcome is reported only through mFavoriteCallback.
		mUserManager.retrieveUserInfo(this::doInBackground);
		return null;
	}

	@SuppressWarnings("ConstantConditions")
	private void doInBackground(UserInfo userInfo) {
		// A missing user or token is reported as a favourite error, which makes the interactor
		// revert its optimistic toggle.
		if (userInfo == null || userInfo.getToken() == null) {
			mFavoriteCallback.onFavoriteOperationError();
			return;
		}

		// Unlike delete, this endpoint call takes no device id.
		mFilesEndpoint.favorite(mFavoriteNetworkCallback, mIsFavorite, userInfo.getToken(), mUuid);
	}

	/**
	 * Empty because results reach the interactor through the listener chain.
	 */
	@Override
	protected void onPostExecute(Void param) {

	}

	//
	// Helpers
	//

	interface OperationListener {
		void onFavoriteOperationError();
		void onFavoriteOperationSuccess();
	}

	/**
	 * Relays the endpoint's error or success to mFavoriteCallback, dropping it when getOwner
	 * returns null.
	 */
	private static class FavoriteOperationNetworkListener extends BaseInnerClass<FavoriteEntityAsyncTask> implements DefaultFutureCallback<Void> {

		FavoriteOperationNetworkListener(FavoriteEntityAsyncTask owner) {
			super(owner);
		}

		@Override
		public void onError(RequestException e) {
			FavoriteEntityAsyncTask owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.mFavoriteCallback.onFavoriteOperationError();
		}

		@Override
		public void onSuccess(Void param) {
			FavoriteEntityAsyncTask owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.mFavoriteCallback.onFavoriteOperationSuccess();
		}

	}

}
