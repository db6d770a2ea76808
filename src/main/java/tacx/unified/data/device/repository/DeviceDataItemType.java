package tacx.unified.data.device.repository;

/**
 * The kind of device data a {@link DeviceDataItem} holds.
 */
public enum DeviceDataItemType {
    DEVICE,
    TRAINER,
    BASIC_TRAINER
}
