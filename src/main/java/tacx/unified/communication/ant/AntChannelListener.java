/*
 * Callbacks for the life of an ANT channel: it was assigned, opened or closed, is searching or
 * tracking, timed out its search, received data with its RSSI, or finished or failed a send.
 */
package tacx.unified.communication.ant;

/**
 * Told what happens on an ANT channel.
 */
public interface AntChannelListener {

    void onAssigned(AntChannel channel);

    void onUnassigned(AntChannel channel);

    void onOpened(AntChannel channel);

    void onClosed(AntChannel channel);

    void onSearching(AntChannel channel);

    void onTracking(AntChannel channel);

    void onSearchTimedOut(AntChannel channel);

    void onDataReceived(AntChannel channel, ChannelSetting channelSetting, byte[] data, int rssi);

    void onTxCompleted(AntChannel channel);

    void onTxFailed(AntChannel channel);
}
