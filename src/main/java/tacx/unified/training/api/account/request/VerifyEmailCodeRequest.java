package tacx.unified.training.api.account.request;

/**
 * Asks for an e-mail verification code. No endpoint sends it yet.
 */
public class VerifyEmailCodeRequest {
}
