package tacx.unified.event;

import tacx.unified.communication.firmware.Version;

/**
 * Event carrying a firmware version a peripheral reports.
 */
public class VersionEvent extends BaseEvent {

    private final Version mVersion;

    public VersionEvent(final Version version) {
        mVersion = version;
    }

    public Version getVersion() {
        return mVersion;
    }

}
