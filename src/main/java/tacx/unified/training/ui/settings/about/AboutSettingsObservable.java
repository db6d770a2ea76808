/*
 * Callback the About view implements to receive the labeled account ID text once a user profile
 * loads.
 */
package tacx.unified.training.ui.settings.about;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface AboutSettingsObservable extends BaseViewModelObservable {

    void onAccountIDChanged(@Nonnull String accountID);

}
