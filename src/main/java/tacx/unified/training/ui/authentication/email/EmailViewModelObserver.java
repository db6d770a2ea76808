/*
 * Callbacks the email view model uses to push field text, validation error, button state and
 * update progress to its view.
 */
package tacx.unified.training.ui.authentication.email;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.util.functional.Optional;

public interface EmailViewModelObserver extends BaseViewModelObservable {

    void onEmailChanged(String email);

    void onEmailErrorChanged(String emailError);

    void onUpdateButtonDisabled();

    void onUpdateButtonEnabled();

    void onUpdateStarted();

    void onUpdateStopped(Optional<String> errorMessage);
}
