/*
 * Lists interactor error codes, each holding a string that toString returns; USER_IS_NULL is the
 * only one.
 */
package tacx.unified.training.arch.domain.interactor;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public enum InteractorError {
    USER_IS_NULL("USER_IS_NULL");

    private String value;

    InteractorError(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
