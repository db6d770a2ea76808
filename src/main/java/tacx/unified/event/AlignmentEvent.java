package tacx.unified.event;

/**
 * Event telling how the alignment of a trainer goes.
 */
public class AlignmentEvent extends BaseEvent {

    public enum AlignmentStatus {
        RUNNING,
        SUCCES
    }

    private final AlignmentStatus mStatus;

    public AlignmentEvent(final AlignmentStatus status) {
        mStatus = status;
    }

    public AlignmentStatus getStatus() {
        return mStatus;
    }

}
