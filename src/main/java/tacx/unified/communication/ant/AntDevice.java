package tacx.unified.communication.ant;

import javax.annotation.Nullable;

/**
 * An ANT radio: it hands out channels and tells its listeners whether ANT and background scanning
 * are available.
 */
public interface AntDevice {

    void addDelegate(AntDeviceListener delegate);

    void removeDelegate(AntDeviceListener delegate);

    boolean isAntAvailable();

    void setAntAvailable(boolean available);

    boolean isBackGroundScanAvailable();

    void setBackGroundScanAvailable(boolean backGroundScanAvailable);

    /**
     * A new channel, or null when none is free.
     */
    @Nullable
    AntChannel createChannel();
}
