/*
 * When the retained registration holder moves to a new activity or is detached, it forwards that
 * activity, or null, to the notification event of the view model's observable. This runs after the
 * base class has handled the change, and only when the observable is a RegisterObservable.
 */
package tacx.android.ui.authentication.register;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.authentication.register.RegisterViewModel;

public class RetainedRegisterViewModel extends RetainedViewModel<RegisterViewModel> {

    @Override
    protected void onActivityChange(@Nullable final FragmentActivity activity) {
        super.onActivityChange(activity);

        final RegisterViewModel viewModel = getViewModel();
        if (viewModel.getViewModelObservable() instanceof RegisterObservable) {
            ((RegisterObservable) viewModel.getViewModelObservable()).getOnNotification()
                .setActivity(activity);
        }
    }
}
