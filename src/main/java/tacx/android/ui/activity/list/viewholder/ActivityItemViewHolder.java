/*
 * Binds one activity row by setting the view model on the layout binding. When the view model has
 * a user profile, it also attaches a profile observable to the row's root tag and starts the
 * profile view model.
 */
package tacx.android.ui.activity.list.viewholder;

import android.content.Context;

import tacx.android.R;
import tacx.android.databinding.ActivityItemListItemBinding;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.profile.UserProfileItemObservable;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;

public class ActivityItemViewHolder extends ActivityHolder<ActivityItemViewModel> {

    private Context mContext;
    private ActivityItemListItemBinding mBinding;

    public ActivityItemViewHolder(final ActivityItemListItemBinding binding) {
        super(binding.getRoot());
        // The context is taken from the inflated root and is used only to build the profile
        // observable.
        mContext = binding.getRoot().getContext();
        this.mBinding = binding;
    }

    @Override public void bindData(final ActivityItemViewModel viewModel) {
        mBinding.setActivityItemViewModel(viewModel);

        UserProfileItemViewModel userProfileItemViewModel = viewModel.getProfileItemViewModel();
        // Rows without a profile view model skip the observable, tag and start steps entirely.
        if (userProfileItemViewModel != null) {

            // Get or create Observable for UserProfileItemViewModel
            UserProfileItemObservable profileObservable = userProfileItemViewModel.getUserProfileItemObservable();
            // The observable is created once per profile view model and stored on it, so later
            // binds of the same view model reuse it instead of building a new one.
            if (profileObservable == null) {
                profileObservable = new AndroidUserProfileItemObservable(mContext, R.dimen.profile_image_small);
                // Set the Observable in the ViewModel
                userProfileItemViewModel.setProfileObservable(profileObservable);
            }

            // Set the Observable in the Tag of layout
            mBinding.getRoot().setTag(profileObservable);

            // Start will set the values in the Observable
            userProfileItemViewModel.start();
        }
    }
}
