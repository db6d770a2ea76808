/*
 * Check error that carries a free-form message. Two instances are equal when their messages are
 * equal or both null, and hashCode uses the same message, so instances behave consistently as set
 * members or map keys.
 */
package tacx.unified.training.ui.workout.details.launcher.check.error;

import java.util.Objects;

public class CommonCheckError implements CheckError {
    private final String mMessage;

    public CommonCheckError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CommonCheckError that = (CommonCheckError) obj;
        return mMessage == that.mMessage || (mMessage != null && mMessage.equals(that.mMessage));
    }

    @Override
    public int hashCode() {
        return Objects.hash(mMessage);
    }
}
