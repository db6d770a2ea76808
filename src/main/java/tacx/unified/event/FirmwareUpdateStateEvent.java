/*
 * Carries an UpdateState together with the FirmwareUpdater that goes with it; the updater and the
 * text may be null, and all three are stored as given.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.UpdateState;

/**
 * Contains the UpdateState of a firmware update, with an optional text.
 */
public class FirmwareUpdateStateEvent extends BaseEvent {
    public final UpdateState state;
    @Nullable public final String text;

    @Nullable public final FirmwareUpdater firmwareUpdater;

    public FirmwareUpdateStateEvent(@Nullable FirmwareUpdater firmwareUpdater, UpdateState state, @Nullable String text) {
        this.state = state;
        this.text = text;
        this.firmwareUpdater = firmwareUpdater;
    }

    @Nullable
    public String getText() {
        return text;
    }
    @Override
    public String toString() {
        // state is non-null by the package default, and this call depends on that.
        return "updateState " + state.toString() + " " + super.toString();
    }
}
