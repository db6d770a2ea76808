/*
 * Opponent visibility setting, restored from a stored ordinal and mapped to a title key. When
 * followed-only filtering is disabled, SHOW_FOLLOWED is not offered.
 */
package tacx.unified.training.data.live;

import java.util.EnumSet;

public enum LiveTrainingOpponentsFilter {
    SHOW_ALL,
    SHOW_FOLLOWED,
    SHOW_NONE;

    /**
     * An unknown ordinal first becomes SHOW_NONE, which is always allowed. So ordinal 1 with
     * filtering disabled yields SHOW_ALL, while ordinal 7 yields SHOW_NONE.
     */
    public static LiveTrainingOpponentsFilter getByOrdinal(int i,
                                                           boolean filterEnabledTeamMembers) {
        LiveTrainingOpponentsFilter value = getByOrdinal(i);

        if (possibleValues(filterEnabledTeamMembers).contains(value)) {
            return value;
        }

        return SHOW_ALL;
    }

    private static LiveTrainingOpponentsFilter getByOrdinal(int i) {
        for (LiveTrainingOpponentsFilter value : values()) {
            if (value.ordinal() == i) {
                return value;
            }
        }

        return SHOW_NONE;
    }

    public static EnumSet<LiveTrainingOpponentsFilter> possibleValues(boolean filterEnabledTeamMembers) {
        return filterEnabledTeamMembers
                ? EnumSet.allOf(LiveTrainingOpponentsFilter.class)
                : EnumSet.of(SHOW_ALL, SHOW_NONE);
    }

    /**
     * Returns a string resource key, not display text; the default branch cannot be reached with
     * the three constants.
     */
    public String getTitle() {
        switch (this) {
            case SHOW_ALL:
                return "tacx_live_training_show_opponents_all";
            case SHOW_FOLLOWED:
                return "tacx_live_training_show_opponents_followed";
            case SHOW_NONE:
                return "tacx_live_training_show_opponents_none";
            default:
                return "";
        }
    }
}
