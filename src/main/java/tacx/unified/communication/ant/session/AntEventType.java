package tacx.unified.communication.ant.session;

/**
 * What an event of a recorded ANT session does.
 */
public enum AntEventType {
    /** A mocked channel starts broadcasting new data. */
    mockChannelDataReceived
}
