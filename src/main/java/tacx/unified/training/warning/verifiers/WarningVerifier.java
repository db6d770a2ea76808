/*
 * Contract for a yes-or-no check on whether a warning stays hidden.
 */
package tacx.unified.training.warning.verifiers;

public interface WarningVerifier {

    boolean isSuppressed();

}
