package tacx.unified.training.ui.training.modern.messages;

/**
 * Message details that consist of one line of text, set by the subclass.
 */
public abstract class SimpleMessageDetailsViewModel extends MessageDetailsViewModel {
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    protected void setMessage(String message) {
        mMessage = message;
    }
}
