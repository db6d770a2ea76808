package tacx.unified.communication.ant.session;

import houtbecke.rs.le.session.Event;

/**
 * A session event that carries bytes, such as the new broadcast data of a mocked channel.
 */
public class ExtendedEvent extends Event {

    public final Object data;

    public ExtendedEvent(AntEventType type, int delay, int channel, byte[] data) {
        super(type, delay, channel);
        this.data = data;
    }
}
