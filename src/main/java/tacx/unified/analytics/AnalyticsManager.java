/*
 * Turns app and connection events into analytics events. Each method fills a ParameterBuilder, and
 * logEvent passes its lowercase event name and parameter map to the current AnalyticsWrapper.
 * Training and login methods also leave a breadcrumb in the crash reporter. Connection durations
 * are measured through mTimes: connectingPeripheral and bluetoothConnected store a start time per
 * object, and later events for the same object add the elapsed TIME. That order matters, because a
 * finishing event without an earlier start carries no TIME parameter.
 */
package tacx.unified.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tacx.unified.InstanceManager;
import tacx.unified.analytics.custom.LoginFlow;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.Peripheral;

public class AnalyticsManager
{
  /**
   * Start times in milliseconds, keyed by peripheral or Bluetooth device wrapper and matched by
   * their equals and hashCode. The synchronized wrapper makes each single map call atomic.
   */
  private final Map<Object, Long> mTimes;
  /**
   * Starts as a DefaultAnalyticsWrapper and may be replaced through setWrapper.
   */
  private AnalyticsWrapper mAnalyticsWrapper;
  private final ThreadManager mThreadManager;

  public enum Event
  {
    SELECT_CONTENT,

    //Screen view.
    SCREEN_VIEW,

    //Login events.
    LOGIN_STARTED,

    //Free training.
    START_FREE_TRAINING,
    STOP_FREE_TRAINING,

    //Workout.
    LOAD_WORKOUT,
    START_WORKOUT,
    STOP_WORKOUT,

    PERIPHERAL_DISCOVERED,
    PERIPHERAL_SELECTED,
    PERIPHERAL_CONNECTING,
    PERIPHERAL_CONNECTED,
    PERIPHERAL_FAILED_TO_CONNECT,
    PERIPHERAL_DESELECTED,
    PERIPHERAL_DISCONNECTED,

    BLUETOOTH_CONNECTED,
    BLUETOOTH_SERVICES_DISCOVERED,
    BLUETOOTH_SERVICE_SUBSCRIBED;

    @Override
    public String toString()
    {
      // Enum constants go out in lowercase, so LOGIN_STARTED is sent as "login_started".
      return super.toString().toLowerCase();
    }
  }

  public enum Parameter
  {
    ITEM_NAME,
    VALUE,
    CONTENT_TYPE,
    ITEM_ID,
    PERIPHERAL_TYPE,
    WORKOUT_COMPLETED,
    SAVED,
    TRAINING_TYPE,
    CONNECTION_TYPE,
    SCREEN_NAME,
    BY_USER,
    CONNECTING_TRIES,
    TIME,
    SUCCESS,
    LOGIN_FLOW,
    PRODUCT_IDENTIFIER;

    @Override
    public String toString()
    {
      // Lowercase names become the map keys, so PRODUCT_IDENTIFIER is stored under
      // "product_identifier".
      return super.toString().toLowerCase();
    }
  }

  public enum SCREEN
  {
    HELP,
    ACTIVITY_DETAIL;

    @Override
    public String toString()
    {
      return super.toString().toLowerCase();
    }
  }

  public AnalyticsManager(final ThreadManager threadManager)
  {
    mTimes = Collections.synchronizedMap(new HashMap<>());
    mAnalyticsWrapper = new DefaultAnalyticsWrapper();
    mThreadManager = threadManager;
  }

  public void setWrapper(final AnalyticsWrapper wrapper)
  {
    // A null wrapper is ignored and the current one is kept.
    if (wrapper != null)
      mAnalyticsWrapper = wrapper;
  }

  public AnalyticsWrapper getAnalyticsWrapper()
  {
    return mAnalyticsWrapper;
  }

  public void logEvent(final ParameterBuilder parameterBuilder)
  {
    // The builder's own map is passed along with the lowercased event name.
    mAnalyticsWrapper.logEvent(parameterBuilder.getEvent().toString(), parameterBuilder.getParameters());
  }

  public void logLogin(LoginFlow loginFlow)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.LOGIN_STARTED);
    parameterBuilder.setLoginFlow(loginFlow);
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("user started login " + loginFlow.name());
  }

  public void startFreeTraining(final TrainingType trainingType)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.START_FREE_TRAINING);
    parameterBuilder.setTraining(trainingType);
    // setPeripheral dereferences its argument, so a selected brake peripheral must exist when this
    // is called.
    parameterBuilder.setPeripheral(InstanceManager.peripheralManager().selectedBrakePeripheral());
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("start free training " + trainingType.toString());
  }

  public void stopFreeTraining(final TrainingType trainingType, long durationInMilliseconds, boolean completed)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.STOP_FREE_TRAINING);
    parameterBuilder.setTraining(trainingType);
    parameterBuilder.setWorkoutCompleted(completed);
    // The duration comes from the caller here, unlike the connection timings measured through
    // mTimes.
    parameterBuilder.addParameter(Parameter.TIME, durationInMilliseconds);
    parameterBuilder.setPeripheral(InstanceManager.peripheralManager().selectedBrakePeripheral());
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("stop free training");
  }

  public void loadWorkout(final TrainingType trainingType)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.LOAD_WORKOUT);
    parameterBuilder.setTraining(trainingType);
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("load workout " + trainingType.toString());
  }

  public void startWorkout(final TrainingType trainingType)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.START_WORKOUT);
    parameterBuilder.setTraining(trainingType);
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("start workout " + trainingType.toString());
  }

  public void stopWorkout(final TrainingType trainingType, long durationInMilliseconds, boolean completed, boolean saved)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.STOP_WORKOUT);
    parameterBuilder.setTraining(trainingType);
    parameterBuilder.setWorkoutCompleted(completed);
    // The int 1 or 0 widens to the long overload, so saved is stored as a Long.
    parameterBuilder.addParameter(Parameter.SAVED, saved ? 1 : 0);
    parameterBuilder.addParameter(Parameter.TIME, durationInMilliseconds);
    parameterBuilder.setPeripheral(InstanceManager.peripheralManager().selectedBrakePeripheral());
    logEvent(parameterBuilder);

    InstanceManager.crashReporterManager().log("stop workout " + trainingType.toString());
  }

  public void viewScreen(SCREEN screen)
  {
    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.SCREEN_VIEW);
    // screen is dereferenced through toString, so it must not be null.
    parameterBuilder.addParameter(Parameter.SCREEN_NAME, screen.toString());
    logEvent(parameterBuilder);
  }

  public void setUserID(String userID)
  {
    mAnalyticsWrapper.setUserID(userID);
  }

  public void selectedPeripheral(final Peripheral peripheral)
  {
    // Each peripheral method silently ignores a null peripheral.
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_SELECTED);
    parameterBuilder.setPeripheral(peripheral);
    parameterBuilder.setConnectionType(peripheral.getConnectionType());
    logEvent(parameterBuilder);
  }

  public void connectingPeripheral(final Peripheral peripheral)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_CONNECTING);
    // Records the start time. Calling this again for the same peripheral overwrites the earlier
    // start.
    startTime(peripheral);
    parameterBuilder.setPeripheral(peripheral);
    parameterBuilder.setConnectionType(peripheral.getConnectionType());
    logEvent(parameterBuilder);
  }

  public void deselectedPeripheral(final Peripheral peripheral)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_DESELECTED);
    parameterBuilder.setPeripheral(peripheral);
    logEvent(parameterBuilder);
  }

  public void peripheralConnected(final Peripheral peripheral)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_CONNECTED);
    parameterBuilder.setPeripheral(peripheral);
    parameterBuilder.setConnectionType(peripheral.getConnectionType());
    // Adds the milliseconds since connectingPeripheral and removes the entry, so a second
    // connected event for the same peripheral carries no TIME.
    addTimeParameter(parameterBuilder, peripheral, true);
    logEvent(parameterBuilder);
  }

  public void peripheralDisconnected(final Peripheral peripheral)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_DISCONNECTED);
    parameterBuilder.setPeripheral(peripheral);
    parameterBuilder.setConnectionType(peripheral.getConnectionType());
    // by_user is 1 when the peripheral is no longer selected at the moment it disconnects, and 0
    // when it still is.
    parameterBuilder.setByUser(!peripheral.isSelected());
    logEvent(parameterBuilder);
  }

  public void peripheralDiscovered(final Peripheral peripheral)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_DISCOVERED);
    parameterBuilder.setPeripheral(peripheral);
    logEvent(parameterBuilder);
  }

  public void peripheralFailedToConnect(final Peripheral peripheral, final int tryCount)
  {
    if (peripheral == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.PERIPHERAL_FAILED_TO_CONNECT);
    parameterBuilder.setPeripheral(peripheral);
    parameterBuilder.setConnectionType(peripheral.getConnectionType());
    // The try count widens to the long overload and is stored under connecting_tries.
    parameterBuilder.setConnectionTries(tryCount);
    logEvent(parameterBuilder);
  }

  /**
   * The three Bluetooth methods are synchronized on this manager, so their time checks, reads and
   * removals do not interleave with each other. This one only starts the clock and sends no TIME.
   */
  public synchronized void bluetoothConnected(BluetoothRemoteDeviceWrapper deviceWrapper)
  {
    if (deviceWrapper == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.BLUETOOTH_CONNECTED);
    startTime(deviceWrapper);
    logEvent(parameterBuilder);
  }

  public synchronized void bluetoothServiceDiscovered(BluetoothRemoteDeviceWrapper deviceWrapper)
  {
    if (deviceWrapper == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.BLUETOOTH_SERVICES_DISCOVERED);
    // Keeps the entry so the subscribe step measures from the same start. Connected at 1000 ms,
    // discovered at 1300 ms and subscribed at 1500 ms give TIME 300 and then 500, after which the
    // entry is removed.
    addTimeParameter(parameterBuilder, deviceWrapper, false);
    logEvent(parameterBuilder);
  }

  public synchronized void bluetoothServiceSubscribed(BluetoothRemoteDeviceWrapper deviceWrapper)
  {
    if (deviceWrapper == null)
      return;

    final ParameterBuilder parameterBuilder = new ParameterBuilder(Event.BLUETOOTH_SERVICE_SUBSCRIBED);
    addTimeParameter(parameterBuilder, deviceWrapper, true);
    logEvent(parameterBuilder);
  }

  private void addTimeParameter(final ParameterBuilder parameterBuilder, final Object key, boolean removeEntry)
  {
    // Without a recorded start no TIME parameter is added.
    if (!mTimes.containsKey(key))
      return;

    final long time = System.currentTimeMillis() - mTimes.get(key);
    parameterBuilder.addParameter(Parameter.TIME, time);
    if (removeEntry)
      mTimes.remove(key);
  }

  private void startTime(final Object key)
  {
    mTimes.put(key, System.currentTimeMillis());
  }

  //Custom analytics methods.
  public void logActivityDetailOpen()
  {
    // Sends a screen_view event with screen_name "activity_detail".
    viewScreen(SCREEN.ACTIVITY_DETAIL);
  }
}
