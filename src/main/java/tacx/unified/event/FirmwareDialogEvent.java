/*
 * Describes a firmware dialog for a peripheral: title and text resource keys plus the startAfterOK
 * and complete flags. The constructors differ only in which flags they take, and any flag not
 * passed is false. getTitle and getText resolve the keys through getStringByKey, while the key
 * getters return the keys as stored.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;

public class FirmwareDialogEvent extends BaseEvent {
    @Nullable public final String titleKey;
    @Nullable public final String textKey;
    public final boolean startAfterOK;
    public final boolean complete;

    public FirmwareDialogEvent(Peripheral peripheral, @Nullable String title, @Nullable String text) {
        // Sets the inherited protected field directly; the value stays NaN, so hasValue is false.
        this.peripheral = peripheral;
        titleKey = title;
        textKey = text;
        startAfterOK = false;
        this.complete = false;
    }

    public FirmwareDialogEvent(Peripheral peripheral, @Nullable String title, @Nullable String text, boolean startAfterOK) {
        this.peripheral = peripheral;
        titleKey = title;
        textKey = text;
        this.startAfterOK = startAfterOK;
        this.complete = false;
    }

    public FirmwareDialogEvent(Peripheral peripheral, @Nullable String title, @Nullable String text, boolean startAfterOK, boolean complete) {
        this.peripheral = peripheral;
        titleKey = title;
        textKey = text;
        this.startAfterOK = startAfterOK;
        this.complete = complete;
    }

    @Nullable
    public String getTextKey() {
        return textKey;
    }

    @Nullable
    public String getTitleKey() {
        return titleKey;
    }

    public String getText() {
        return getStringByKey(textKey);
    }

    public String getTitle() {
        return getStringByKey(titleKey);
    }

    @Override
    public String toString() {
        // Shows only the raw keys; it leaves out the flags, the peripheral and the base
        // description.
        return "title " + titleKey + " text" + textKey;
    }

}
