/*
 * Consent dialog navigation that combines both base dialog navigation contracts and adds opening a
 * non-null link string.
 */
package tacx.unified.training.ui.consent;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.dialog.BaseOpenDialogNavigation;
import tacx.unified.ui.base.BaseDialogNavigation;

public interface ConsentViewModelNavigation extends BaseDialogNavigation, BaseOpenDialogNavigation
{
	void openLink(@Nonnull final String link);
}
