/*
 * Base for toasts. It binds a dialog, a priority and a trigger, resolves the message and
 * background color through ResourceManager, and passes trigger and user events to one optional
 * ToastListener. Visibility reports from the trigger arrive through an inner listener registered
 * in the constructor and update mIsVisible. dismiss and showDialog set a one-way dismissed flag.
 * Ordering, equality and hashing all use the priority plus the resolved message.
 */
package tacx.unified.training.notifications;

import dranoren.plotlib.PlotColor;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.Objects;
import tacx.unified.util.functional.Optional;

public abstract class AbstractToast<D extends ToastDialog, T extends AbstractToastTrigger> implements Comparable<AbstractToast>, Toast {

	private final D mToastDialog;

	private final ToastPriority mToastPriority;

	protected final T mToastTrigger;

	private final ResourceManager mResourceManager;

	/**
	 * Stays empty until setListener is called, and every notification is skipped while it is
	 * empty.
	 */
	private Optional<ToastListener> mToastListener = Optional.empty();

	/**
	 * One-way latch: once it is true, dismiss and showDialog do nothing more.
	 */
	private boolean mIsDismissed = false;

	private boolean mIsVisible = false;

	public AbstractToast(final D toastDialog,
						 final ToastPriority toastPriority,
						 final T toastTrigger,
						 ResourceManager resourceManager) {
		mToastTrigger = toastTrigger;
		// Registered first so that the trigger's visibility reports reach handleVisibilityChanged
		// on this toast.
		mToastTrigger.setup(new ToastTriggerListenerImpl(this));

		mToastDialog = toastDialog;
		mToastPriority = toastPriority;
		mResourceManager = resourceManager;
	}

	@Override
	public int compareTo(AbstractToast o) {
		// A lower priority value sorts first; for example, values 1 and 3 give -2. When the
		// priorities are equal, the order falls back to the resolved message text.
		if (mToastPriority.getPriority() != o.mToastPriority.getPriority())
			return mToastPriority.getPriority() - o.mToastPriority.getPriority();

		return getMessage().compareTo(o.getMessage());
	}

	@Override
	public void dismiss() {
		if(mIsDismissed)
			return;

		mIsDismissed = true;

		mToastListener.ifPresent(listener -> listener.onDismissed());
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;

		if (!(o instanceof AbstractToast))
			return false;

		AbstractToast<?, ?> other = (AbstractToast<?, ?>) o;

		// Uses the same keys as compareTo, so two toasts with the same priority and the same
		// resolved text are equal. hashCode uses the same two values.
		return mToastPriority == other.mToastPriority && getMessage().equals(other.getMessage());
	}

	@Override
	public PlotColor getBackgroundColor() {
		return mResourceManager.getColorByKey(mToastPriority.getBackgroundColorId());
	}

	@Override
	public String getMessage() {
		return mResourceManager.getStringByKey(getMessageId());
	}

	protected abstract String getMessageId();

	@Override
	public int hashCode() {
		return Objects.hashCode(mToastPriority,
				getMessage());
	}

	@Override
	public void showDialog() {
		// Do nothing when the toast has been dismissed.
		if(mIsDismissed)
			return;

		// dismiss runs first, so the listener gets onDismissed before onShowDialog. A subclass
		// that overrides dismiss to do nothing, like the self-dismissing toast, never sets the
		// latch and can show its dialog again.
		dismiss();
		notifyListenerOnShowDialog();
	}

	/**
	 * Reached through the trigger's listener. An unchanged value is ignored so that the listener
	 * hears only real changes.
	 */
	void handleVisibilityChanged(final boolean isVisible) {
		// Do nothing when nothing has been changed.
		if(mIsVisible == isVisible)
			return;

		mIsVisible = isVisible;

		mToastListener.ifPresent(listener -> listener.onVisibilityChanged());
	}

	private void notifyListenerOnShowDialog() {
		mToastListener.ifPresent(listener -> listener.onShowDialog(mToastDialog));
	}

	/* --------
	   Getters/setters
	   -------- */

	boolean hasListener() {
		return mToastListener.isPresent();
	}

	boolean isDismissed() {
		return mIsDismissed;
	}

	boolean isVisible() {
		return mIsVisible;
	}

	void setListener(ToastListener toastListener) {
		// Passing null resets the listener to empty rather than storing null.
		mToastListener = Optional.ofNullable(toastListener);
	}




	/**
	 * Adapter handed to the trigger; it forwards each visibility report to the owning toast
	 * through notifyOwner.
	 */
	private static class ToastTriggerListenerImpl extends BaseInnerClass<AbstractToast> implements ToastTriggerListener {

		ToastTriggerListenerImpl(AbstractToast owner) {
			super(owner);
		}

		@Override
		public void onVisibilityChanged(boolean isVisible) {
			notifyOwner(owner -> owner.handleVisibilityChanged(isVisible));
		}
	}

	@Override
	public String getIconId() {
		// The default icon.
		return "ic_chevron_right";
	}
}
