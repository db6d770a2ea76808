/*
 * Navigation target for this dialog: discarding it and opening another dialog by key.
 */
package tacx.unified.training.ui.workout.details.download;

import tacx.unified.training.ui.dialog.BaseOpenDialogNavigation;
import tacx.unified.ui.base.BaseDialogNavigation;

public interface DownloadVideoDialogViewModelNavigation extends BaseDialogNavigation, BaseOpenDialogNavigation {
}
