/*
 * Failure categories that the subscription manager reports to its delegates.
 */
package tacx.unified.training.subscription;

public enum SubscriptionManagerError {
    UNKNOWN,
    TOKEN_VALIDATION_FAILED,
    TIMEOUT,
    USER_NOT_AUTHENTICATED,
}
