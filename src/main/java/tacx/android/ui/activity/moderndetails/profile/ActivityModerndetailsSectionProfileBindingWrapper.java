/*
 * Inflates the profile section in the layout that the view model's style selects, card or plain,
 * and links its profile picture view to the user profile observable. inflate chooses the binding
 * from getProfileSectionStyle. init then makes sure the user profile view model has an observable,
 * creating a small AndroidUserProfileItemObservable from the context when none is set, and tags
 * the picture view with it. Only after that does it start the user profile view model. The style
 * must be the same in both calls, because init casts the stored binding to the type that style
 * selected.
 */
package tacx.android.ui.activity.moderndetails.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.databinding.ActivityModerndetailsSectionProfileCardBinding;
import tacx.android.databinding.ActivityModerndetailsSectionProfilePlainBinding;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;
import tacx.unified.training.ui.profile.UserProfileItemObservable;

public class ActivityModerndetailsSectionProfileBindingWrapper
{
    //========================
    // STATIC FACTORY METHODS
    //========================

    @NonNull
    public static ActivityModerndetailsSectionProfileBindingWrapper inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        @NonNull ProfileSectionViewModel profileSectionViewModel)
    {
        // Stays null for any style other than CARD or PLAIN, and the wrapper is then built with a
        // null binding.
        ViewDataBinding binding = null;

        switch (profileSectionViewModel.getProfileSectionStyle())
        {
            case CARD:
                binding = ActivityModerndetailsSectionProfileCardBinding.inflate(inflater, parent, false);
                break;

            case PLAIN:
                binding = ActivityModerndetailsSectionProfilePlainBinding.inflate(inflater, parent, false);
                break;

            default: /* Nothing to do */
                break;
        }

        return new ActivityModerndetailsSectionProfileBindingWrapper(binding);
    }

    //================
    // INSTANCE STATE
    //================

    @Nullable
    private final ViewDataBinding mBinding;

    //===================
    // INSTANCE LIFECYCLE
    //===================

    private ActivityModerndetailsSectionProfileBindingWrapper(@Nullable final ViewDataBinding binding)
    {
        mBinding = binding;
    }

    //=================
    // ACCESSOR METHODS
    //=================

    @Nullable
    public ViewDataBinding getBinding()
    {
        return mBinding;
    }

    //==============
    // API METHODS
    //==============

    public void init(
        @NonNull final ProfileSectionViewModel viewModel,
        @NonNull final Context context)
    {
        // Ensure the ViewModel has an Observable supporting it
        verifyObservable(viewModel, context);

        // Start the user profile view model
        viewModel.getUserProfileViewModel().start();
    }

    /**
     * The picture view's tag is how the observable reaches that view; the tag is set on every
     * init, even when the observable already existed.
     */
    private void verifyObservable(@NonNull final ProfileSectionViewModel viewModel, @NonNull final Context context)
    {
        UserProfileItemObservable userProfileItemObservable =
            viewModel.getUserProfileViewModel().getUserProfileItemObservable();

        if (userProfileItemObservable == null)
        {
            // Created only when the view model has none, so an observable set earlier is kept.
            userProfileItemObservable = AndroidUserProfileItemObservable.small(context);

            viewModel.getUserProfileViewModel().setProfileObservable(userProfileItemObservable);
        }

        // Bind UserProfileItemObservable to its views
        switch (viewModel.getProfileSectionStyle())
        {
            case CARD:
                final ActivityModerndetailsSectionProfileCardBinding binding =
                    (ActivityModerndetailsSectionProfileCardBinding) mBinding;

                // The card layout nests the plain section, so the picture view is reached through
                // sectionProfilePlain.
                binding.sectionProfilePlain.profilePicture.profilePicture.setTag(userProfileItemObservable);
                break;

            case PLAIN:
                final ActivityModerndetailsSectionProfilePlainBinding plainBinding =
                    (ActivityModerndetailsSectionProfilePlainBinding) mBinding;

                plainBinding.profilePicture.profilePicture.setTag(userProfileItemObservable);
                break;

            default: /* Nothing to do */
                break;
        }
    }
}
