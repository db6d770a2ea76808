/*
 * Holds the radio parameters of one ANT channel: period, frequency, device type, transmission
 * type, device number and an optional network key. Unset integers default to 0 and the key
 * defaults to null. The create methods make copies that keep period and frequency and take new
 * identity values. equals and hashCode compare device type, period, device number and transmission
 * type, so two settings that differ only in frequency or network key count as the same.
 */
package tacx.unified.communication.ant;

import java.util.Objects;

import javax.annotation.Nullable;

public class ChannelSetting {
    private int period;
    private int frequency;
    private int deviceType = 0;
    private int transmissionType = 0;
    @Nullable private byte[] networkKey = null;
    private int deviceNumber = 0;

    public ChannelSetting(final int period, final int frequency) {
        this.period = period;
        this.frequency = frequency;
    }

    public ChannelSetting(final int period, final int frequency, final int transmissionType, final int deviceType) {
        this.period = period;
        this.frequency = frequency;
        this.transmissionType = transmissionType;
        this.deviceType = deviceType;
    }

    /**
     * The network key array is stored as given, not copied.
     */
    public ChannelSetting(final int period, final int frequency, final int transmissionType, final int deviceType, final int deviceNumber, @Nullable final byte[] networkKey) {
        this.period = period;
        this.frequency = frequency;
        this.transmissionType = transmissionType;
        this.deviceType = deviceType;
        this.deviceNumber = deviceNumber;
        this.networkKey = networkKey;
    }

    /**
     * Leaves the network key null.
     */
    public ChannelSetting(final int period, final int frequency, final int transmissionType, final int deviceType, final int deviceNumber) {
        this(period, frequency, transmissionType, deviceType, deviceNumber, null);
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(final int frequency) {
        this.frequency = frequency;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(final int deviceType) {
        this.deviceType = deviceType;
    }

    public int getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(final int transmissionType) {
        this.transmissionType = transmissionType;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(final int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getPeriod() {
        return this.period;
    }

    public void setPeriod(final int period) {
        this.period = period;
    }

    @Nullable public byte[] getNetworkKey(){return this.networkKey;}

    public void setNetworkKey(final byte[] networkKey) {
        this.networkKey = networkKey;
    }

    /**
     * Copies only period and frequency. The network key is not carried over, so the copy has a
     * null key.
     */
    public ChannelSetting create(final int deviceNumber, final int deviceType, final int transmissionType) {
        return new ChannelSetting(this.period, this.frequency, transmissionType, deviceType, deviceNumber);
    }

    /**
     * Keeps this setting's device type. Example: a setting with type 17 gives create(1234, 5) with
     * type 17, number 1234 and transmission type 5.
     */
    public ChannelSetting create(final int deviceNumber, final int transmissionType) {
        return new ChannelSetting(this.period, this.frequency, transmissionType, this.deviceType, deviceNumber);
    }

    /**
     * Keeps period, frequency and network key, with device type, transmission type and device
     * number reset to 0.
     */
    public ChannelSetting createWithOnlyFrequencyAndPeriod() {
        return new ChannelSetting(this.period, this.frequency, 0, 0, 0, getNetworkKey());
    }

    /**
     * Leaves out the network key.
     */
    @Override public String toString() {
        return "deviceType "+this.deviceType+" transmissionType "+this.transmissionType+" deviceNumber "+this.deviceNumber+" period "+this.period+" frequency "+this.frequency;
    }

    @Override public boolean equals(final Object o) {
        if(this == o) return true;
        if(o == null || !(o instanceof ChannelSetting)) return false;
        final ChannelSetting setting = (ChannelSetting)o;
        // Frequency and network key do not take part. Example: (8070, 57, 0, 17, 1234) equals
        // (8070, 66, 0, 17, 1234).
        return setting.getDeviceType() == this.getDeviceType() && setting.getPeriod() == this.getPeriod() && setting.getDeviceNumber() == this.getDeviceNumber() && setting.getTransmissionType() == this
                .getTransmissionType() && setting.getDeviceNumber() == this.getDeviceNumber();
    }

    @Override public int hashCode() {
        // Hashes the same fields that equals compares, so equal settings land in the same hash
        // bucket.
        int result = Objects.hash(this.deviceType, this.transmissionType, this.deviceNumber, this.period);
        return result;
    }
}
