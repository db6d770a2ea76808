/*
 * Maps each location message kind to its MessageType and turns a raw start distance into the
 * trigger window, in metres, in which the message applies.
 */
package tacx.unified.training.ui.training.modern.messages;

public enum LocationMessageType {

    UPCOMING_CLIMB(MessageType.UPCOMING_CLIMB),

    COMPLETED_CLIMB(MessageType.COMPLETED_CLIMB),

    POI(MessageType.POI);

    protected static final int UPCOMING_CLIMB_START_ADJUSTMENT_M = 30;
    protected static final int UPCOMING_CLIMB_END_ADJUSTMENT_M = 30;
    protected static final int POI_END_ADJUSTMENT_M = 30;
    protected static final int COMPLETED_CLIMB_END_ADJUSTMENT_M = 30;

    private final MessageType mMessageType;

    LocationMessageType(final MessageType messageType) {
        mMessageType = messageType;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }

    /**
     * Only an upcoming climb is moved 30 m earlier, and it is clamped to 0 when that lands just
     * before the course start: a climb at 100 m gives 70 m, one at 10 m gives 0 m; other kinds
     * keep their start.
     */
    public double adjustStart(final double start) {
        switch (this) {
            case UPCOMING_CLIMB:
                double upcomingClimbStart = start - UPCOMING_CLIMB_START_ADJUSTMENT_M;
                if (upcomingClimbStart < 0 && upcomingClimbStart >= -UPCOMING_CLIMB_START_ADJUSTMENT_M) {
                    upcomingClimbStart = 0;
                }
                return upcomingClimbStart;
            default:
                return start;
        }
    }

    /**
     * Receives the already adjusted start and adds 30 m for every kind, so a climb at 100 m gets
     * the window 70 to 100 m.
     */
    public double adjustEnd(final double start) {
        switch (this) {
            case UPCOMING_CLIMB:
                return start + UPCOMING_CLIMB_END_ADJUSTMENT_M;
            case COMPLETED_CLIMB:
                return start + COMPLETED_CLIMB_END_ADJUSTMENT_M;
            case POI:
                return start + POI_END_ADJUSTMENT_M;
            default:
                return start;
        }
    }
}
