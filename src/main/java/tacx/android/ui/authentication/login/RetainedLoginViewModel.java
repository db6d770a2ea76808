/*
 * Keeps the login view model's platform-bound collaborators pointed at the current activity
 * whenever the retained holder gets a new activity or is detached. After the base class handles
 * the change, the Facebook provider, the Google provider and the notification event each receive
 * the activity, but only when they are these Android classes.
 */
package tacx.android.ui.authentication.login;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import tacx.android.authentication.facebook.FacebookLoginProvider;
import tacx.android.authentication.google.GoogleLoginProvider;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.authentication.login.LoginViewModel;

public class RetainedLoginViewModel extends RetainedViewModel<LoginViewModel> {

    @Override protected void onActivityChange(@Nullable final FragmentActivity activity) {
        super.onActivityChange(activity);

        final LoginViewModel viewModel = getViewModel();
        // instanceof is also false for null, so a missing provider is skipped without a null
        // check.
        if (viewModel.getFacebookLoginProvider() instanceof FacebookLoginProvider) {
            FacebookLoginProvider provider = (FacebookLoginProvider) viewModel.getFacebookLoginProvider();
            provider.setActivity(activity);

        }
        if (viewModel.getGoogleLoginProvider() instanceof GoogleLoginProvider) {
            GoogleLoginProvider provider = (GoogleLoginProvider) viewModel.getGoogleLoginProvider();
            // The Google provider accepts only an AppCompatActivity; any other activity, or null
            // on detach, clears its reference instead.
            if (activity instanceof AppCompatActivity) {
                provider.setActivity((AppCompatActivity) activity);
            } else {
                provider.setActivity(null);
            }

        }

        if (viewModel.getViewModelObservable() instanceof LoginObservable) {
            ((LoginObservable) viewModel.getViewModelObservable()).getOnNotification()
                .setActivity(activity);
        }

    }

}
