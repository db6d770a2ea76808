/*
 * Fake ANT device: it always reports ANT support, keeps availability in a settable flag, and hands
 * each new FakeAntChannel the current canTrackChannel value.
 */
package tacx.unified.communication.ant.fake;

import tacx.unified.communication.ant.AbstractAntDevice;
import tacx.unified.communication.ant.AntChannel;
import tacx.unified.communication.ant.AntDevice;

public class FakeAntDevice extends AbstractAntDevice implements AntDevice {

    /**
     * Read once per createChannel call, so changing it later does not affect channels already
     * made. Its default of false means those channels never reach TRACKING.
     */
    public boolean canTrackChannel = false;

    boolean available = true;

    @Override
    public boolean isAntAvailable() {
        return available;
    }

    @Override
    public void setAntAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public AntChannel createChannel() {
        FakeAntChannel channel = new FakeAntChannel(this);
        channel.canTrack = canTrackChannel;
        return channel;
    }

    public boolean hasAntSupport() {
        return true;
    }

}
