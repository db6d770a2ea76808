/*
 * Holds a dialog button's label, style and action; runAction runs the action on the calling
 * thread.
 */
package tacx.unified.training.notifications;

public class ToastDialogButton {

	private final Runnable mAction;

	private final String mMessage;

	private final ToastDialogButtonStyle mStyle;

	public ToastDialogButton(Runnable action,
							 String message,
							 ToastDialogButtonStyle style) {
		mAction = action;
		mMessage = message;
		mStyle = style;
	}

	public String getMessage() {
		return mMessage;
	}

	public ToastDialogButtonStyle getStyle() {
		return mStyle;
	}

	public void runAction() {
		mAction.run();
	}
}
