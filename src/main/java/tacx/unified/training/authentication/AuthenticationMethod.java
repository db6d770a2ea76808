/*
 * Lists the sign-in methods, each with a server-side name, a name-plus-colon prefix for tokens,
 * and whether sign-up must go through an account lookup and consent.
 */
package tacx.unified.training.authentication;

public enum AuthenticationMethod {

	FACEBOOK("facebook", true), GOOGLE("google", true), TACX("tacx", false),
	APPLE("firebase", true), GARMIN("sso", false);

	protected static final String DELIMITER = ":";

	private final String prefix;

	private final String name;

	private final boolean requiresConsent;

	AuthenticationMethod(String name, boolean requiresConsent) {
		this.name = name;
		// Example: GOOGLE gets prefix "google:", which getFullToken puts in front of the provider
		// token.
		this.prefix = name + DELIMITER;
		this.requiresConsent = requiresConsent;
	}

	public String getPrefix() {
		return prefix;
	}

	public boolean requiresConsent() {
		return requiresConsent;
	}

	public String getName() {
		return name;
	}
}
