/*
 * Dialog navigation for confirming a delete: on confirmation it notifies the supplied callback,
 * then dismisses the inherited dialog if one exists.
 */
package tacx.android.ui.workout.details.delete;

import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.entity.delete.DeleteConfirmationNavigation;

public class AndroidDeleteConfirmationNavigation extends AndroidModernDialogNavigation implements DeleteConfirmationNavigation
{
	final OnConfirmCallback mCallback;

	public AndroidDeleteConfirmationNavigation(OnConfirmCallback callback)
	{
		mCallback = callback;
	}

	@Override
	public void closeWithConfirmation()
	{
		// The callback runs before the dismissal, so it fires even when mDialog is null.
		mCallback.onConfirmDelete();

		if(mDialog != null)
		{
			mDialog.dismiss();
		}
	}

	public interface OnConfirmCallback
	{
		void onConfirmDelete();
	}
}
