/*
 * Base type for events that carry one numeric reading with its UnitType, along with the
 * peripheral, event source, profile and training times that came with it. A NaN value means there
 * is no reading, and hasValue, toString and equals all handle it. The display, key and title
 * methods look up the UnitInfo for the unit type and format the value through it. getStringByKey
 * resolves resource keys through the shared resource manager. Subclasses without a reading use the
 * no-argument constructor, which leaves the value NaN and the unit NONE.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitInfo;

public class BaseEvent {
    /**
     * NaN marks that there is no reading: hasValue tests for it, and toString then leaves the
     * value out.
     */
    double value = Double.NaN;
    /**
     * Final, so only a constructor sets it; it is NONE when the event is created without a value.
     */
    private final UnitType unitType;

    /**
     * Protected so that subclass constructors can assign it directly; it may stay null, which
     * toString checks for.
     */
    @Nullable protected Peripheral peripheral;
    private BaseEventSource eventSource;

    private long totalTrainingTime;
    /**
     * Held in milliseconds: the interval getters divide it by 1000 to give seconds.
     */
    private long trainingTime;
    float timeInterval;

    @Nullable
    private PeripheralProfile peripheralProfile;

    public BaseEvent() {
        unitType = UnitType.NONE;
    }

    public BaseEvent(double value, UnitType unitType) {
        this.value = value;
        this.unitType = unitType;
    }

    /**
     * Static so that subclasses can resolve their title and text keys; each call goes to
     * InstanceManager's resource manager.
     */
    public static String getStringByKey(@Nullable String key) {
        return InstanceManager.resourceManager().getStringByKey(key);
    }

    public boolean hasValue() {
        return !Double.isNaN(value);
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public Peripheral getPeripheral() {
        return peripheral;
    }

    public void setPeripheral(Peripheral peripheral) {
        this.peripheral = peripheral;
    }

    public long getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(long trainingTime) {
        this.trainingTime = trainingTime;
    }

    public long getTotalTrainingTime() {
        return totalTrainingTime;
    }

    public void setTotalTrainingTime(long totalTrainingTime) {
        this.totalTrainingTime = totalTrainingTime;
    }

    public BaseEventSource getEventSource() {
        return eventSource;
    }

    public void setEventSource(BaseEventSource eventSource) {
        this.eventSource = eventSource;
    }

    @Override
    public String toString() {
        // Starts from the runtime class name, so each subclass reports its own name.
        String eventDescription = getClass().getSimpleName();
        if (peripheral != null) {
            eventDescription += " peripheral " + peripheral.getName() + " " + peripheral.getClass().getSimpleName();
        }

        if (eventSource != null) {
            eventDescription += " eventSource " + eventSource.toString();
        }

        if (hasValue()) {
            eventDescription += " value  " + value;
        }

        // Always appended, even when it is zero; the total training time is never printed.
        eventDescription += " Training time " + trainingTime;
        return eventDescription;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Returns the training time in seconds.
     */
    public float getTimeInterval() {
        // Example: a trainingTime of 2500 gives 2.5f.
        return trainingTime / 1000f;
    }

    /**
     * Returns the total training time in seconds.
     */
    public float getTotalTrainingTimeInterval() {
        return totalTrainingTime / 1000f;
    }

    public UnitInfo getUnitInfo() {
        return UnitInfo.infoForUnitType(unitType);
    }

    public String nameKey() {
        // Hands the current value to UnitInfo, which picks the short description key for it.
        return UnitInfo.infoForUnitType(unitType).getShortDescriptionKeyForValue(value);
    }

    public String displayValue() {
        return UnitInfo.infoForUnitType(unitType).displayValue(value);
    }

    public String shortDisplayValue() {
        // Differs from displayValue only in using the short UnitInfo for the unit type.
        return UnitInfo.shortInfoForUnitType(unitType).displayValue(value);
    }

    public String titleKey() {
        return UnitInfo.infoForUnitType(unitType).getDescriptionKey();
    }

    public String subtitleKey() {
        return UnitInfo.infoForUnitType(unitType).getUnitKey();
    }

    public String title() {
        return UnitInfo.infoForUnitType(unitType).getDescription();
    }

    public String subtitle() {
        return UnitInfo.infoForUnitType(unitType).getUnit();
    }

    public String name() {
        return UnitInfo.infoForUnitType(unitType).getShortDescriptionForValue(value);
    }

    public Unit getUnit() {
        // Does not depend on this event's unit type; it returns whatever UnitInfo reports as the
        // current unit.
        return UnitInfo.getCurrentUnit();
    }

    @Nullable
    public PeripheralProfile getPeripheralProfile() {
        return peripheralProfile;
    }

    public void setPeripheralProfile(@Nullable PeripheralProfile peripheralProfile) {
        this.peripheralProfile = peripheralProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseEvent baseEvent = (BaseEvent) o;

        // Double.compare treats two NaN values as equal, so two events without a reading can still
        // match; peripheral, event source and profile are not compared.
        if (Double.compare(baseEvent.value, value) != 0) {
            return false;
        }
        if (trainingTime != baseEvent.trainingTime) {
            return false;
        }
        if (totalTrainingTime != baseEvent.totalTrainingTime) {
            return false;
        }
        return unitType == baseEvent.unitType;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds each 64-bit field into an int by XOR-ing its high and low halves and combines them
        // with 31. The fields are the same ones equals checks, so equal events hash alike.
        temp = Double.doubleToLongBits(value);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (trainingTime ^ (trainingTime >>> 32));
        result = 31 * result + (int) (totalTrainingTime ^ (totalTrainingTime >>> 32));
        result = 31 * result + unitType.hashCode();
        return result;
    }
}
