/*
 * Ranks message kinds so that a higher priority preempts a lower one: pause (500) outranks
 * upcoming climbs (400), completed climbs (300) and POIs (0); only PAUSE is not location-based.
 */
package tacx.unified.training.ui.training.modern.messages;

public enum MessageType {

    PAUSE(500),

    UPCOMING_CLIMB(400),

    COMPLETED_CLIMB(300),

    POI(0);

    private final int mPriority;

    MessageType(final int priority) {
        mPriority = priority;
    }

    public int getPriority() {
        return mPriority;
    }

    public boolean isLocation() {
        switch (this) {
            case PAUSE:
                return false;
            case UPCOMING_CLIMB:
            case COMPLETED_CLIMB:
            case POI:
            default:
                return true;
        }
    }
}
