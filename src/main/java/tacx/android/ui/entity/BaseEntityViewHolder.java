/*
 * Base holder for entity rows that, on bind, starts the profile item view model of the row's
 * entity. If that view model has no UserProfileItemObservable yet, one is created for the holder's
 * context with the small profile image size and attached before start is called.
 */
package tacx.android.ui.entity;

import android.content.Context;
import android.view.View;

import tacx.android.R;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.training.ui.profile.UserProfileItemObservable;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;

public abstract class BaseEntityViewHolder<VM extends EntityItemViewModel>
        extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<EntityAdapterItem<VM>> {

    private final Context mContext;

    public BaseEntityViewHolder(View itemView) {
        super(itemView);
        // The context is taken once from the item view and reused for every observable this holder
        // creates.
        this.mContext = itemView.getContext();
    }

    @Override
    public void bindData(EntityAdapterItem<VM> item) {

        // Separator and load-more items carry no view model, so nothing is started for them.
        if (item != null && item.getEntityItemViewModel() != null) {
            VM entityItemViewModel = item.getEntityItemViewModel();
            startUserProfileItemViewModel(entityItemViewModel.getProfileItemViewModel());
        }
    }

    private void startUserProfileItemViewModel(UserProfileItemViewModel profileItemViewModel) {
        if (profileItemViewModel != null) {
            UserProfileItemObservable userProfileItemObservable = profileItemViewModel.getUserProfileItemObservable();
            // Check if ViewModel still has a UserProfileItemObservable and create a new one if needed
            if (userProfileItemObservable == null) {
                userProfileItemObservable = new AndroidUserProfileItemObservable(
                        mContext,
                        R.dimen.profile_image_small);
                profileItemViewModel.setProfileObservable(userProfileItemObservable);
            }
            // Tag the itemview to indicate which UserProfileItemObservable is connected
            itemView.setTag(userProfileItemObservable);
            // start is called on every bind, after an observable is in place.
            profileItemViewModel.start();
        }
    }
}
