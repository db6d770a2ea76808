package tacx.unified.protos;

/**
 * Failure to build, write or read a training, course or score file.
 */
public class ProtoBufException extends Exception {

    public ProtoBufException(final String message) {
        super(message);
    }

    public ProtoBufException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ProtoBufException(final Throwable cause) {
        super(cause);
    }

}
