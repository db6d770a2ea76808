/*
 * Runs delete and favourite-toggle actions for one entity and reports them to a weakly held set of
 * delegates. Each action is guarded by its own task field, so at most one delete and one favourite
 * request run at a time. Delegates are told when an action starts and when it finishes, with a
 * success flag. The favourite flag is flipped locally as soon as the request starts and is flipped
 * back if the request fails.
 */
package tacx.unified.training.ui.entity.interactor;

import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class EntityActionInteractor {

	/**
	 * Non-null only while a delete is running; the delete listener clears it after notifying
	 * delegates.
	 */
	private DeleteEntityAsyncTask mDeleteEntityAsyncTask;
	/**
	 * Non-null only while a favourite request is running; cleared by the favourite listener.
	 */
	private FavoriteEntityAsyncTask mFavoriteEntityAsyncTask;

	private static final boolean SUCCESS = true;
	private static final boolean FAIL = false;

	private final EntityActionInteractable mEntityItem;
	/**
	 * Delegates are held through a WeakReferenceList, so callers need their own strong reference
	 * to keep receiving events.
	 */
	private final WeakReferenceList<EntityActionInteractorDelegate> mDelegateSet;
	/**
	 * Both listeners are built once in the constructor and reused by every task this interactor
	 * starts.
	 */
	private final DeleteEntityAsyncTask.OperationListener mDeleteOperationListener;
	private final FavoriteEntityAsyncTask.OperationListener mFavoriteOperationListener;

	public EntityActionInteractor(EntityActionInteractable entityItem) {
		mDelegateSet = new WeakReferenceList<>();
		mEntityItem = entityItem;

		mDeleteOperationListener = new DeleteOperationListener(this);
		mFavoriteOperationListener = new FavoriteOperationListener(this);
	}

	public void addDelegate(EntityActionInteractorDelegate delegate) {
		mDelegateSet.add(delegate);
	}

	public void delete() {
		// A second delete call while one is running is ignored, including any start notification.
		if (mDeleteEntityAsyncTask != null) {
			return;
		}

		// Delegates hear about the start before the task is created and executed.
		notifyDeleteDelegatesOperationStarted();

		mDeleteEntityAsyncTask = new DeleteEntityAsyncTask(mEntityItem.getUuid(), mDeleteOperationListener);
		mDeleteEntityAsyncTask.execute();
	}

	public EntityActionInteractable getEntityItem() {
		return mEntityItem;
	}

	public void toggleFavorite() {
		if (mFavoriteEntityAsyncTask != null) {
			return;
		}

		notifyFavoriteDelegatesOperationStarted();

		// The request asks for the opposite of the current flag; if isFavourite is true, false is
		// sent, and the local flag then becomes false.
		mFavoriteEntityAsyncTask = new FavoriteEntityAsyncTask(mFavoriteOperationListener, !mEntityItem.isFavourite(), mEntityItem.getUuid());
		mFavoriteEntityAsyncTask.execute();
		// The local flip happens after the task has already read the old value for its request.
		toggleEntityItemFavorite();
	}

	//
	// Helpers
	//

	private void notifyDeleteDelegatesOperationFinished(boolean success) {
		mDelegateSet.notify((delegate) -> delegate.onDeleteOperationFinished(success));
	}

	private void notifyDeleteDelegatesOperationStarted() {
		mDelegateSet.notify(EntityActionInteractorDelegate::onDeleteOperationStarted);
	}

	private void notifyFavoriteDelegatesOperationFinished(boolean success) {
		mDelegateSet.notify((delegate) -> delegate.onFavoriteOperationFinished(success));
	}

	private void notifyFavoriteDelegatesOperationStarted() {
		mDelegateSet.notify(EntityActionInteractorDelegate::onFavoriteOperationStarted);
	}

	/**
	 * Flips the flag in place; used both for the optimistic change and for reverting it on
	 * failure.
	 */
	private void toggleEntityItemFavorite() {
		mEntityItem.setFavorite(!mEntityItem.isFavourite());
	}

	/**
	 * Turns favourite task outcomes into delegate events and clears the running-task field
	 * afterwards.
	 */
	private static class FavoriteOperationListener extends BaseInnerClass<EntityActionInteractor> implements FavoriteEntityAsyncTask.OperationListener {

		FavoriteOperationListener(EntityActionInteractor owner) {
			super(owner);
		}

		@Override
		public void onFavoriteOperationError() {
			EntityActionInteractor owner = getOwner();
			if (owner == null) {
				return;
			}
			// revert the optimistic toggle done in toggleFavorite()
			owner.toggleEntityItemFavorite();
			owner.notifyFavoriteDelegatesOperationFinished(FAIL);
			// Cleared after notifying, so a toggleFavorite call made from inside a delegate's
			// finished callback is still ignored.
			owner.mFavoriteEntityAsyncTask = null;
		}

		@Override
		public void onFavoriteOperationSuccess() {
			EntityActionInteractor owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.notifyFavoriteDelegatesOperationFinished(SUCCESS);
			owner.mFavoriteEntityAsyncTask = null;
		}
	}

	/**
	 * Reports delete outcomes to delegates; unlike the favourite path there is no local state to
	 * revert.
	 */
	private static class DeleteOperationListener extends BaseInnerClass<EntityActionInteractor> implements DeleteEntityAsyncTask.OperationListener {

		DeleteOperationListener(EntityActionInteractor owner) {
			super(owner);
		}

		@Override
		public void onDeleteOperationError() {
			EntityActionInteractor owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.notifyDeleteDelegatesOperationFinished(FAIL);
			// Clearing the field lets a later delete call start a new task.
			owner.mDeleteEntityAsyncTask = null;
		}

		@Override
		public void onDeleteOperationSuccess() {
			EntityActionInteractor owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.notifyDeleteDelegatesOperationFinished(SUCCESS);
			owner.mDeleteEntityAsyncTask = null;
		}

	}
}
