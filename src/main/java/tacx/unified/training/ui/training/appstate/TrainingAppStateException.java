/*
 * Checked error raised when a training app state cannot be built, optionally wrapping the protobuf
 * failure that caused it.
 */
package tacx.unified.training.ui.training.appstate;

import tacx.unified.protos.ProtoBufException;

public class TrainingAppStateException extends Exception {
	public TrainingAppStateException(final String detailMessage) {
		super(detailMessage);
	}

	public TrainingAppStateException(final String detailMessage, final ProtoBufException cause) {
		super(detailMessage, cause);
	}
}
