/*
 * Lists the activity feed sources and the scope string each one uses; MY and FAVOURITE share the
 * scope "self".
 */
package tacx.unified.training.data.activity.source;

public enum ActivitySource {

    MY("self"),
    FAVOURITE("self"),
    FOLLOWING("track"),
    PUBLIC("public");

    private final String mScope;

    ActivitySource(final String scope) {
        mScope = scope;
    }

    public String getScope() {
        return mScope;
    }

    /**
     * Matches on scope, not on the enum name, so "self" always yields MY because it is declared
     * first. An unknown or null scope also falls back to MY.
     */
    public static ActivitySource valueFromName(final String scope) {

        for (final ActivitySource source : values()) {
            if (source.getScope().equals(scope)) {
                return source;
            }
        }

        return MY;
    }
}
