/*
 * Names the places workouts come from and maps each to a scope string. MY and FAVOURITE share the
 * scope "self".
 */
package tacx.unified.training.data.workout.source;

import java.util.ArrayList;
import java.util.List;

public enum WorkoutSource {

    MY("self"),
    FAVOURITE("self"),
    FOLLOWING("track"),
    PUBLIC("public"),
    TACX("tacx");

    private final String mScope;

    WorkoutSource(String scope) {
        mScope = scope;
    }

    public String getScope() {
        return mScope;
    }

    /**
     * Unknown names fall back to MY instead of throwing; because valueOf is case-sensitive, "my"
     * also ends up as MY.
     */
    public static WorkoutSource valueFromName(String name) {
        try {
            return WorkoutSource.valueOf(name);
        } catch (IllegalArgumentException e) {
            return WorkoutSource.MY;
        }
    }

    public static List<String> getPublicMyFollowingScope() {
        // Builds a new list on each call, in the order public, self, track.
        List<String> scopes = new ArrayList<>();
        scopes.add(PUBLIC.getScope());
        scopes.add(MY.getScope());
        scopes.add(FOLLOWING.getScope());
        return scopes;
    }

}
