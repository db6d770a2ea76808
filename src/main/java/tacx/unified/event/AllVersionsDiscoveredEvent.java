package tacx.unified.event;

/**
 * Event telling whether all firmware versions of a peripheral have been read.
 */
public class AllVersionsDiscoveredEvent extends BaseEvent {

    private final boolean mAllVersionsDiscovered;

    public AllVersionsDiscoveredEvent(final boolean allVersionsDiscovered) {
        mAllVersionsDiscovered = allVersionsDiscovered;
    }

    public boolean isAllVersionsDiscovered() {
        return mAllVersionsDiscovered;
    }

}
