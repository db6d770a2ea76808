/*
 * Drives the activity details header: the title, whether delete can be offered, delete progress
 * and closing the screen. It stays inert until onActivityRetrieved supplies an activity. That call
 * wraps the activity for the delete permission check, creates an EntityActionInteractor and
 * registers this model's delegate with it. The delegate feeds delete start and finish back as
 * state changes. A successful delete closes the screen through navigation. syncObserver replays
 * the current state whenever the model starts or an observer is set, so views get the same state
 * whatever order these happen in.
 */
package tacx.unified.training.ui.activity.moderndetails.header;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelNavigation;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractable;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractor;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractorDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;

public class HeaderSectionViewModel extends ViewModel implements
        HasNavigation<ActivityDetailsViewModelNavigation>,
        HasObserver<HeaderSectionViewModelObserver> {

    /**
     * Both stay null until a non-null activity arrives; the mActivityRetrieved flag guards each
     * use.
     */
    private ActivityActionWrapper mActivityActionWrapper;
    private EntityActionInteractor mEntityActionInteractor;

    private boolean mActivityRetrieved = false;
    private String mWorkoutTitle;
    /**
     * True between the delegate's delete-started and failed-finish events; it is sent to the
     * observer as started or stopped.
     */
    private boolean mIsDeleteActionRunning = false;

    private ObserverHolder<HeaderSectionViewModelObserver> mObserverHolder = ObserverHolder.empty();
    /**
     * One delegate instance, attached to each interactor created in onActivityRetrieved.
     */
    private final EntityActionInteractorDelegate mEntityActionInteractorDelegate = new EntityActionInteractorDelegateImpl( this );
    private final NavigationHolder<ActivityDetailsViewModelNavigation> mNavigationHolder;
    private final UserManager mUserManager;

    public HeaderSectionViewModel( final NavigationHolder<ActivityDetailsViewModelNavigation> navigationHolder,
                                   final UserManager userManager ) {
        this.mNavigationHolder = navigationHolder;
        this.mUserManager = userManager;
    }

    /**
     * Does nothing when no navigation is attached.
     */
    public void close() {
        final ActivityDetailsViewModelNavigation navigation = getNavigation();
        if ( navigation == null ) {
            return;
        }

        navigation.close();
    }

    @Override
    public ActivityDetailsViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    public HeaderSectionViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void onActivityRetrieved( final Activity activity ) {
        // A null activity is ignored and any earlier state is kept.
        if ( activity == null ) {
            return;
        }

        // A later call replaces the wrapper, interactor and title, then notifies again.
        mActivityActionWrapper = new ActivityActionWrapper( activity, mUserManager );

        mActivityRetrieved = true;

        this.mEntityActionInteractor = new EntityActionInteractor( mActivityActionWrapper );
        this.mWorkoutTitle = activity.getName();
        this.mEntityActionInteractor.addDelegate( mEntityActionInteractorDelegate );

        notifyActivityRetrieved();
    }

    /**
     * Opens the dialog only if an activity was retrieved, the current user may delete it and
     * navigation is attached; the interactor is passed along so the dialog can trigger the delete.
     */
    public void openDeleteConfirmationDialog() {
        if ( !mActivityRetrieved ) {
            return;
        }

        if ( !mActivityActionWrapper.canDelete() ) {
            return;
        }

        final ActivityDetailsViewModelNavigation navigation = getNavigation();
        if ( navigation == null ) {
            return;
        }

        navigation.openDeleteConfirmationDialog( mEntityActionInteractor );
    }

    /**
     * A new observer immediately receives the title, delete availability and delete state if the
     * model is started.
     */
    public void setViewModelObserver( final HeaderSectionViewModelObserver viewModelObserver ) {
        this.mObserverHolder = new ObserverHolder<>( viewModelObserver );

        syncObserver();
    }

    @Override
    protected void onStart() {
        syncObserver();
    }

    @Override
    protected void onStop() {
        // Unlike the notify methods, this does not check isStarted; it needs only an observer.
        final HeaderSectionViewModelObserver observable = getViewModelObservable();
        if ( observable == null ) {
            return;
        }

        observable.onViewModelStopped();
    }

    /*package*/void handleDeleteOperationStarted() {
        // Called by the delegate when the interactor begins deleting; the observer then gets
        // onDeleteActionStarted if the model is started.
        this.mIsDeleteActionRunning = true;
        notifyDeleteActionStateChanged();
    }

    /*package*/void handleDeleteOperationStopped( final boolean isSuccessful ) {
        // On success the screen is closed and the running flag is left set. On failure the flag is
        // cleared and the observer gets onDeleteActionStopped.
        if ( isSuccessful ) {
            close();
            return;
        }

        this.mIsDeleteActionRunning = false;

        notifyDeleteActionStateChanged();
    }

    /**
     * Needs a retrieved activity, a started model and an observer. Availability is only ever
     * signalled as true, so a user who cannot delete simply gets no delete call, while the title
     * is always sent.
     */
    private void notifyActivityRetrieved() {
        if ( !mActivityRetrieved ) {
            return;
        }

        if ( !isStarted() ) {
            return;
        }

        final HeaderSectionViewModelObserver observable = getViewModelObservable();
        if ( observable == null ) {
            return;
        }

        if ( mActivityActionWrapper.canDelete() ) {
            observable.onDeleteActionBecomesAvailable();
        }
        observable.onTitleChanged( mWorkoutTitle );
    }

    /**
     * Also runs on each sync. For example, right after onStart with no delete in progress, the
     * flag is false and the observer receives onDeleteActionStopped.
     */
    private void notifyDeleteActionStateChanged() {
        if ( !isStarted() ) {
            return;
        }
        final HeaderSectionViewModelObserver observable = getViewModelObservable();
        if ( observable == null ) {
            return;
        }

        if ( mIsDeleteActionRunning ) {
            observable.onDeleteActionStarted();
        } else {
            observable.onDeleteActionStopped();
        }
    }

    private void syncObserver() {
        notifyActivityRetrieved();
        notifyDeleteActionStateChanged();
    }

    /**
     * Forwards delete events from the interactor to the owner when getOwner yields one; favourite
     * events are ignored.
     */
    private static class EntityActionInteractorDelegateImpl extends BaseInnerClass<HeaderSectionViewModel> implements EntityActionInteractorDelegate {

        EntityActionInteractorDelegateImpl( final HeaderSectionViewModel object ) {
            super( object );
        }

        @Override
        public void onDeleteOperationStarted() {
            final HeaderSectionViewModel viewModel = getOwner();
            if ( viewModel == null ) {
                return;
            }

            viewModel.handleDeleteOperationStarted();
        }

        @Override
        public void onDeleteOperationFinished( final boolean isSuccessful ) {
            final HeaderSectionViewModel viewModel = getOwner();
            if ( viewModel == null ) {
                return;
            }

            viewModel.handleDeleteOperationStopped( isSuccessful );
        }

        @Override
        public void onFavoriteOperationStarted() {
            // no-op
        }

        @Override
        public void onFavoriteOperationFinished( final boolean isSuccessful ) {
            // no-op
        }

    }

    /**
     * Adapts an Activity to the interactor. Deleting is allowed only outside skip mode and only
     * when the activity's creator uuid equals the current user uuid. Favourites are fixed to
     * false, and setting one is ignored.
     */
    private static class ActivityActionWrapper implements EntityActionInteractable {

        private final Activity mActivity;
        private final UserManager mUserManager;

        ActivityActionWrapper( final Activity activity, final UserManager userManager ) {
            this.mActivity = activity;
            this.mUserManager = userManager;
        }

        @Override
        public boolean canDelete() {
            if ( mUserManager.isInSkipMode() ) {
                return false;
            }

            final String userUuid = mUserManager.getUserUuid();
            return mActivity.getCreatorUuid().equals( userUuid );
        }

        @Override
        public String getUuid() {
            return mActivity.getUuid();
        }

        @Override
        public boolean isFavourite() {
            return false;
        }

        @Override
        public void setFavorite( final boolean favorite ) {
            // no-op
        }

    }

}
