package tacx.unified.communication.ant.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import houtbecke.rs.le.session.EventSource;

/**
 * A recorded ANT session: the mocked channels, numbered by their place in the list, and the event
 * sources that change what they broadcast, a default one and named ones.
 */
public class AntSession {

    private final List<ChannelMocker> mChannels;
    @Nullable
    private final EventSource mDefaultSource;
    private final Map<String, EventSource> mNamedSources;

    public AntSession(@Nonnull List<ChannelMocker> channels, @Nullable EventSource defaultSource,
                      @Nonnull Map<String, EventSource> namedSources) {
        mChannels = new ArrayList<>(channels);
        mDefaultSource = defaultSource;
        mNamedSources = new HashMap<>(namedSources);
    }

    @Nonnull
    public List<ChannelMocker> getChannels() {
        return mChannels;
    }

    @Nullable
    public EventSource getDefaultSource() {
        return mDefaultSource;
    }

    @Nullable
    public EventSource getNamedEventSource(String name) {
        return mNamedSources.get(name);
    }

    /**
     * Makes the channel at this place broadcast the data from now on.
     */
    public void setBroadcastData(int channel, byte[] data) {
        mChannels.get(channel).setCurrentBroadcastData(data);
    }
}
