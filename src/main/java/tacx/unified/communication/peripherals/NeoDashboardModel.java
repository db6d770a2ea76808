/*
 * Backs a Neo trainer dashboard. It keeps the local state of three resistance modes (road feel,
 * isokinetic training setpoint and isotonic power), maps that state to and from slider positions,
 * and sends each change to the brake peripheral's accessor. UI handlers update the fields, send a
 * command through an accessor that is released in a finally block, and post a dashboard refresh to
 * the main thread. Device events that arrive through peripheralEventCreated update the same fields
 * without sending anything back. The constructor registers the model as the peripheral's delegate,
 * so those events arrive only after construction.
 */
package tacx.unified.communication.peripherals;

import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.NeoFECAccessor;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.workout.PeripheralRoadFeelEvent;
import tacx.unified.event.workout.PeripheralTrainingSetpointEvent;
import tacx.unified.settings.UnitInfo;

public class NeoDashboardModel implements PeripheralDelegate
{
    final NeoFECPeripheral peripheral;
    final NeoDashboardDelegate dashboard;

    /**
     * Start values
     */
    static final RoadFeel DEFAULT_ROADFEEL = RoadFeel.CONCRETE_PLATES;
    static final int DEFAULT_INTENSITY = 100;
    /**
     * Setpoint in km/h, one above MIN_TRAINING_SETPOINT, so it shows at slider position 1.
     */
    static final int DEFAULT_TRAINING_SETPOINT = 17;

    /**
     * Units helper
     */
    UnitInfo speedUnit = UnitInfo.infoForUnitType(UnitType.SPEED);

    private RoadFeel roadFeelType = DEFAULT_ROADFEEL;
    private int intensityLevel = DEFAULT_INTENSITY;
    /**
     * Neither the position handler nor device events clamp this value, so it stays within 16..30
     * only while callers pass positions 0..14.
     */
    private int trainingsetpointValue = DEFAULT_TRAINING_SETPOINT;
    /**
     * Isotonic power in percent; onPowerChanged clamps it to 0..100, and slider positions move it
     * in steps of 10.
     */
    private int power = 0;
    /**
     * Each path that turns one of these flags on, whether a local handler or a device event,
     * clears the other two, so at most one is true at a time.
     */
    private boolean roadfeel;
    private boolean isokinetic;
    private boolean isotonic;

    private static final int MIN_TRAINING_SETPOINT = 16;
    private static final int MAX_TRAINING_SETPOINT = 30;
    private static final int TRAINING_SETPOINT_STEP = 1;
    private static final int MIN_POWER = 0;
    private static final int MAX_POWER = 100;
    private static final int POWER_STEP = 10;
    private static final int DEFAULT_POWER = 0;
    /**
     * Multiplies m/s into the value sent as the training setpoint: 17 km/h gives 4.72 m/s, times
     * 20 gives 94.4, which truncates to 94.
     */
    private static final double TRAINING_SETPOINT_FACTOR = 20.0;
    private static final int MAX_INTENSITY = 100;
    private static final int MIN_INTENSITY = 0;
    private static final int INTENSITY_STEP = 10;

    /**
     * Registers as delegate before using the accessor, then asks a Neo accessor for
     * requestNeoManufactureSpecific2; the finally block releases the accessor even if the request
     * throws.
     */
    public NeoDashboardModel(NeoFECPeripheral peripheral, NeoDashboardDelegate dashboard)
    {
        this.peripheral = peripheral;
        this.dashboard = dashboard;
        peripheral.addDelegate(this);
        Accessor accessor = peripheral.getAccessor();
        if(accessor != null)
        {
            try
            {
                if(accessor instanceof NeoFECAccessor)
                {
                    NeoFECAccessor neo = (NeoFECAccessor) accessor;
                    neo.requestNeoManufactureSpecific2();
                }
            }
            finally
            {
                accessor.release();
            }
        }
    }

    /**
     * Power 70 gives position 7; the positions run from 0 to 10, matching getMaxPowerPositions.
     */
    public int getPowerPosition()
    {
        return power / POWER_STEP;
    }

    public String getCurrentPower()
    {
        return power + InstanceManager.resourceManager().getStringByKey("intensity_unit");
    }

    public String getCurrentIntensity()
    {
        return getIntensityLevel();
    }

    /**
     * Offset from 16: a setpoint of 17 is position 1, and 30 is position 14.
     */
    public int getTrainingSetPointPosition()
    {
        return trainingsetpointValue - MIN_TRAINING_SETPOINT;
    }

    /**
     * The position counts in km/h from MIN_TRAINING_SETPOINT and is divided by 3.6 for speedUnit;
     * position 3 means 19 km/h, passed as 5.28 m/s.
     */
    public String getTrainingSetPointValueAtPosition(int position)
    {
        int setPointAdvertisedSpeed = position + MIN_TRAINING_SETPOINT;
        return speedUnit.displayExtendedValue(setPointAdvertisedSpeed / 3.6);
    }

    public String getTrainingSetPointValue()
    {
        return speedUnit.displayValue(trainingsetpointValue / 3.6);
    }

    public String getCurrentTrainingSetPoint()
    {
        return speedUnit.displayExtendedValue(trainingsetpointValue / 3.6);
    }

    public String getSetpointError()
    {
        return InstanceManager.resourceManager().getStringByKey("error_trainingsetpoint");
    }

    /**
     * A command is sent only on a real change, so repeated slider events at the same position do
     * not reach the trainer.
     */
    public void onTrainingSetPointPositionChanged(int position)
    {
        int tsp = position + MIN_TRAINING_SETPOINT;
        if(tsp != trainingsetpointValue)
        {
            trainingsetpointValue = tsp;
            updateIsokinetic();
        }
    }

    private void updateIsokinetic()
    {
        sendTrainingsetpoint(isokinetic, trainingsetpointValue);
        updateDashboard();
    }

    /**
     * Positions are zero-based while RoadFeel values start at 1, so position 0 asks
     * getRoadFeelType(1); getRoadFeelPosition reverses this.
     */
    public void onRoadTypeChanged(int position)
    {
        RoadFeel roadfeel = RoadFeel.getRoadFeelType(position + 1);
        if(!roadFeelType.equals(roadfeel))
        {
            roadFeelType = roadfeel;
            updateRoadFeel();
        }

    }

    private void updateRoadFeel()
    {
        sendRoadFeel(roadFeelType, intensityLevel);
        updateDashboard();
    }

    public int getRoadFeelPosition()
    {
        return roadFeelType.getValue() - 1;
    }

    public String getIntensityLevel()
    {
        return "" + intensityLevel;
    }

    public String getIntensityError()
    {
        return InstanceManager.resourceManager().getStringByKey("error_roadfeel");
    }

    public boolean isRoadFeelEnabled()
    {
        return roadfeel;
    }

    public boolean isIsokineticEnabled()
    {
        return isokinetic;
    }

    /**
     * Toggling either way resets the setpoint to 17 and sends it with the new flag, so switching
     * off sends isokinetic false; the other two modes are cleared only locally, with no command
     * sent for them.
     */
    public void onIsokineticEnabled(boolean isokinetic)
    {
        if(this.isokinetic != isokinetic)
        {
            this.isokinetic = isokinetic;
            if(isokinetic)
            {
                isotonic = false;
                roadfeel = false;
            }
            trainingsetpointValue = DEFAULT_TRAINING_SETPOINT;
            updateIsokinetic();
        }
    }

    public boolean isIsotonicEnabled()
    {
        return isotonic;
    }

    /**
     * Unlike the isokinetic switch, this keeps the current power value and sends it with the new
     * flag.
     */
    public void onIsotonicEnabled(boolean switchState)
    {
        if(switchState != isotonic)
        {
            isotonic = switchState;
            if(isotonic)
            {
                isokinetic = false;
                roadfeel = false;
            }
            updateIsotonic();
        }
    }

    public int getPower()
    {
        return power;
    }

    public String getPowerValueAtPosition(int position)
    {
        return position * POWER_STEP + InstanceManager.resourceManager().getStringByKey("intensity_unit");
    }

    /**
     * Enabling starts at concrete plates and disabling sets SIMULATION_OFF; both paths reset
     * intensity to 100 before sending.
     */
    public void onRoadFeelEnabled(boolean enable)
    {
        if(roadfeel != enable)
        {
            roadfeel = enable;
            if(roadfeel)
            {
                roadFeelType = DEFAULT_ROADFEEL;
                isotonic = false;
                isokinetic = false;
            }
            else
            {
                roadFeelType = RoadFeel.SIMULATION_OFF;
            }
            intensityLevel = DEFAULT_INTENSITY;
            updateRoadFeel();
        }
    }

    public void onPowerPositionChanged(int position)
    {
        onPowerChanged(MIN_POWER + position * POWER_STEP);
    }

    /**
     * Clamps before comparing, so 130 becomes 100 and -5 becomes 0; the dashboard is refreshed
     * even when the value does not change.
     */
    public void onPowerChanged(int value)
    {
        if(value > MAX_POWER)
        {
            value = MAX_POWER;
        }
        if(value < MIN_POWER)
        {
            value = MIN_POWER;
        }
        if(value != power)
        {
            power = value;
            updateIsotonic();

        }
        updateDashboard();
    }

    private void updateIsotonic()
    {
        sendIsotonic(isotonic, power);
        updateDashboard();
    }

    /**
     * Commands go to the peripheral manager's current brake peripheral, not to the peripheral
     * field; a missing brake or a non-Neo accessor does nothing. For example, 17 km/h becomes 4.72
     * m/s, times 20 gives 94.4, which truncates to 94.
     */
    public void sendTrainingsetpoint(boolean isokinetic, int advertisedSpeed)
    {
        Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();
        if(peripheral != null)
        {
            Accessor accessor = peripheral.getAccessor();
            try
            {
                if(accessor instanceof NeoFECAccessor)
                {
                    NeoFECAccessor neo = (NeoFECAccessor) accessor;
                    double mpsSetpoint = (advertisedSpeed / 3.6);
                    double wheelTrq = (mpsSetpoint * TRAINING_SETPOINT_FACTOR);
                    neo.changeTrainingSetPoint(isokinetic, (int) wheelTrq);
                }
            }
            finally
            {
                if(accessor != null)
                {
                    accessor.release();
                }
            }
        }

    }

    /**
     * Uses the same brake lookup and release pattern as sendTrainingsetpoint; power is passed as a
     * double although the model keeps it as an int.
     */
    private void sendIsotonic(boolean isotonic, double power)
    {
        Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();
        if(peripheral != null)
        {
            Accessor accessor = peripheral.getAccessor();
            try
            {
                if(accessor instanceof NeoFECAccessor)
                {
                    NeoFECAccessor neo = (NeoFECAccessor) accessor;
                    neo.changeIsotonic(isotonic, power);
                }
            }
            finally
            {
                if(accessor != null)
                {
                    accessor.release();
                }
            }
        }
    }

    private void sendRoadFeel(RoadFeel roadFeelType, int intensityLevel)
    {
        Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();
        if(peripheral != null)
        {
            Accessor accessor = peripheral.getAccessor();
            try
            {
                if(accessor instanceof NeoFECAccessor)
                {
                    NeoFECAccessor neo = (NeoFECAccessor) accessor;
                    neo.setRoadFeel(roadFeelType, intensityLevel);
                }
            }
            finally
            {
                if(accessor != null)
                {
                    accessor.release();
                }
            }
        }
    }

    /**
     * Applies trainer-reported state only locally; it neither sends commands nor refreshes the
     * dashboard. A road-feel event that reports disabled keeps the previous type and intensity.
     */
    @Override
    public void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event)
    {
        if(event instanceof PeripheralRoadFeelEvent)
        {
            PeripheralRoadFeelEvent roadFeelEvent = (PeripheralRoadFeelEvent) event;
            this.roadfeel = roadFeelEvent.isEnabled();
            if(this.roadfeel)
            {
                roadFeelType = roadFeelEvent.getRoadFeelType();
                intensityLevel = roadFeelEvent.getIntensity();
                isotonic = false;
                isokinetic = false;
            }
        }
        if(event instanceof PeripheralTrainingSetpointEvent)
        {
            PeripheralTrainingSetpointEvent tsp = (PeripheralTrainingSetpointEvent) event;
            this.isokinetic = tsp.isEnable();
            if(isIsokineticEnabled())
            {
                // Reverses the send conversion and rounds up: 94 times 3.6 gives 338.4, divided by
                // 20 gives 16.92, and ceil gives 17, so a value sent for 17 km/h reads back as 17.
                trainingsetpointValue = (int) Math.ceil(((tsp.getSetpoint() * 3.6) / TRAINING_SETPOINT_FACTOR));
            }
            if(this.isokinetic)
            {
                isotonic = false;
                roadfeel = false;
            }
        }
    }

    /**
     * The remaining delegate callbacks have empty bodies; only created events change this model.
     */
    @Override
    public void peripheralDisconnected(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralReady(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralConnected(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralSelected(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralDeselected(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralUpdated(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralConnecting(@Nonnull Peripheral peripheral)
    {

    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull Peripheral peripheral, int reasonCode)
    {

    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull Peripheral peripheral, @Nonnull UUID serviceId, @Nonnull UUID characteristicId)
    {

    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull Peripheral peripheral, @Nonnull UUID characteristicId, @Nonnull byte[] value)
    {

    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull Peripheral peripheral, @Nonnull CalibrationState calibrationState)
    {

    }

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, @Nonnull String characteristicName)
    {

    }

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, double characteristicvalue)
    {

    }

    /**
     * Posts the refresh to the main thread through the thread manager instead of calling the
     * dashboard directly; each call posts a new Runnable, so a single onPowerChanged change can
     * post two.
     */
    private void updateDashboard()
    {
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                dashboard.updateNeoDashboard();
            }
        };
        InstanceManager.threadManager().runOnMain(runnable);
    }

    /**
     * Returns INTENSITY_STEP (10), which equals the highest power position, MAX_POWER divided by
     * POWER_STEP.
     */
    public int getMaxPowerPositions()
    {
        return INTENSITY_STEP;
    }

    public int getMaxIntensityPositions()
    {
        return INTENSITY_STEP;
    }

    public int getIntensityPosition()
    {
        return this.intensityLevel / INTENSITY_STEP;
    }

    /**
     * Fourteen steps of 1 km/h, so positions 0..14 cover setpoints 16..30.
     */
    public int getMaxSetpointPositions()
    {
        return (MAX_TRAINING_SETPOINT - MIN_TRAINING_SETPOINT);
    }

    public String getIntensityValueAtPosition(int position)
    {
        return position * INTENSITY_STEP + InstanceManager.resourceManager().getStringByKey("intensity_unit");
    }

    /**
     * Position 7 sets intensity 70; only a change is sent, together with the current road-feel
     * type.
     */
    public void onIntensityPositionChanged(int position)
    {
        int intensity = position * INTENSITY_STEP;
        if(this.intensityLevel != intensity)
        {
            this.intensityLevel = intensity;
            updateRoadFeel();
        }
    }
}
