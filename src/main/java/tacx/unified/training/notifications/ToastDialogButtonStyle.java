/*
 * The two styles a toast dialog button can carry.
 */
package tacx.unified.training.notifications;

public enum ToastDialogButtonStyle {
	CANCEL,

	OK,
}
