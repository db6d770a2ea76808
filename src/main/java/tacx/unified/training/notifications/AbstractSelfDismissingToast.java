package tacx.unified.training.notifications;

import tacx.unified.settings.ResourceManager;

/**
 * Helper class to create a toast that cannot be dismissed other than it's visibility being changed by
 * an external listener.
 */
public abstract class AbstractSelfDismissingToast<D extends ToastDialog, T extends AbstractSelfDismissingToastTrigger> extends AbstractToast<D, T> {

	/**
	 * Because dismiss is a no-op, showDialog never marks this toast dismissed. It can open its
	 * dialog repeatedly, and only the trigger hides it.
	 */
	public AbstractSelfDismissingToast(final D toastDialog,
				   					   final ToastPriority toastPriority,
									   final T toastTrigger,
									   final ResourceManager resourceManager) {
		super(toastDialog, toastPriority, toastTrigger, resourceManager);
	}

	// This is a self-dismissing toast so dismiss cannot be called.
	@Override
	public void dismiss() {
		// Do nothing.
	}
}
