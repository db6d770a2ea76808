/*
 * Callbacks that report explanation messages to the view: a new message beginning, the completion
 * percentage changing, whether the explanation has ended and whether it is visible.
 */
package tacx.unified.training.ui.training.modern.messages;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ExplanationMessagesObservable extends BaseViewModelObservable
{
	void onMessageBegin(@Nonnull final ExplanationViewModel viewModel);

	void onPercentCompleteChanged(final int completePercentage);

	void isExplanationEnd(final boolean end);

	void isExplanationVisible(final boolean visible);
}
