package tacx.unified.training.notifications;

import dranoren.plotlib.PlotColor;

/**
 * UI-facing view of a toast. showDialog also dismisses it, unless the implementation overrides
 * dismiss.
 */
public interface Toast {

    /**
     * Get the color of the background for the component of the toast.
     */
    PlotColor getBackgroundColor();

    /**
     * Get the ID of the icon of the toast.
     */
    String getIconId();

    /**
     * Returns this Toast's message.
     */
    String getMessage();

    /**
     * Call when the toast has been clicked. Show the associated dialog and dismiss this toast
     */
    void showDialog();

    /**
     * Call when the toast has been dismissed.
     */
    void dismiss();

}
