/*
 * Immutable event holding a single isokinetic flag, set once in the constructor and read back
 * through isIsokinetic.
 */
package tacx.unified.event.workout;

import tacx.unified.event.BaseEvent;

public class PeripheraIsokineticEvent extends BaseEvent {
    private final boolean isokinetic;

    public PeripheraIsokineticEvent(boolean isokinetic) {
        this.isokinetic = isokinetic;
    }

    public boolean isIsokinetic() {
        return isokinetic;
    }
}
