/*
 * Kinds of live participant, each carrying a fixed colour key string.
 */
package tacx.unified.training.ui.live;

public enum LiveTrainingParticipantType {
    // Instances
    SELF("transparent"), FOLLOWED("green_500"), RANDOM("grey_300");

    // Fields
    public final String colorKey;

    // Init
    LiveTrainingParticipantType(String colorKey) {
        this.colorKey = colorKey;
	}
}
