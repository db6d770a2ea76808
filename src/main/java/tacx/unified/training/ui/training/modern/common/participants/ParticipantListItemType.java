/*
 * The row kinds of the participant list. fromOrdinal throws for out-of-range ordinals.
 */
package tacx.unified.training.ui.training.modern.common.participants;

public enum ParticipantListItemType {

    GROUP_LABEL,
    OPPONENT;

    public static ParticipantListItemType fromOrdinal(int ordinal) {
        return values()[ordinal];
    }

}
