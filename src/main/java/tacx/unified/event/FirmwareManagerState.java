/*
 * Firmware manager states, each with the resource key for its status text; several states share a
 * key, such as DISCOVERING and DISCOVERED. getText resolves the key through the resource manager
 * on each call.
 */
package tacx.unified.event;

import tacx.unified.InstanceManager;

public enum FirmwareManagerState {
    DISCOVERING("tacxutil_status_reading"),
    DISCOVERED("tacxutil_status_reading"),
    STUCK_IN_DFU("tacxutil_update_available"),
    UP_TO_DATE("tacxutil_up_to_date"),
    UPDATE_AVAILABLE("tacxutil_update_available"),
    STARTED(""),
    CANCELED("tacxutil_status_not_uploaded"),
    COMPLETED("tacxutil_up_to_date"),
    ERROR("tacxutil_status_not_uploaded");

    private final String textKey;

    FirmwareManagerState(String textKey) {
        this.textKey = textKey;
    }

    public String getTextKey() {
        return textKey;
    }

    public String getText() {
        return InstanceManager.resourceManager().getStringByKey(textKey);
    }
}
