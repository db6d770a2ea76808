/*
 * Carries one of three kinds of calibration update, chosen by constructor: a success flag, a
 * normalized value to show, or a dialog with instruction text and an Action. The showSuccess,
 * showValue and showDialog flags tell the receiver which fields mean something. The inherited
 * value is never set, so hasValue is false for all of them.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

public class CalibrationEvent extends BaseEvent {
    public final boolean showDialog;
    public final double normalizedValue;
    public final boolean showValue;
    public final boolean showSuccess;

    @Nullable public final String text;
    @Nullable public final String instructionText;
    @Nullable public final Action action;

    public CalibrationEvent(boolean showSuccess) {
        showDialog = false;
        // The value is 0 here, but NaN in the dialog constructor.
        normalizedValue = 0d;
        showValue = false;
        this.showSuccess = showSuccess;
        text = null;
        instructionText = null;
        action = Action.NONE;
    }

    public CalibrationEvent(double normalizedValue) {
        showDialog = false;
        this.normalizedValue = normalizedValue;
        showValue = true;
        showSuccess = false;
        text = null;
        instructionText = null;
        action = Action.NONE;
    }

    public CalibrationEvent(String instructionText, @Nullable String detailText, Action action) {
        showDialog = true;
        normalizedValue = Double.NaN;
        showValue = false;
        showSuccess = false;
        this.instructionText = instructionText;
        // Without detail text, text is just the instruction. With detail, the two are joined by a
        // newline: "Stop" and "Wait" give "Stop\nWait".
        if (detailText == null) {
            text = instructionText;
        } else {
            text = instructionText + "\n" + detailText;
        }
        this.action = action;
    }

    public CalibrationEvent(String instructionText) {
        this(instructionText, null, Action.NONE);
    }

    public CalibrationEvent(String instructionText, Action action) {
        this(instructionText, null, action);
    }

    @Override
    public String toString() {
        // Puts normalizedValue in front of the base description.
        return "normalizedValue " + normalizedValue + " " +
                super.toString();
    }

    public enum Action {
        NONE,
        ACCELERATE,
        DECELERATE,
        STEADY,
        ERROR
    }
}
