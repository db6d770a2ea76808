/*
 * Application-wide registry holding one instance of each app service, reached through static
 * accessors on a lazily created singleton. sharedInstance builds the singleton and wires default
 * implementations through createDefault. emptySharedInstance builds it with only resource and
 * settings managers, and clear drops it so the next call builds a new one. Setters replace
 * services, and several also rewire dependents: a peripheral manager gets a fresh calibration
 * manager and the shared factory, a discovery service reports to the peripheral manager, and a log
 * manager is attached as a delegate logger to the peripheral and calibration managers.
 */
package tacx.unified;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.battery.BatteryManager;
import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.CalibrationManagerImpl;
import tacx.unified.communication.DefaultDelegateManager;
import tacx.unified.communication.DefaultThreadManager;
import tacx.unified.communication.DelegateManager;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerImpl;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.bluetooth.BluetoothDiscoveryServiceImpl;
import tacx.unified.communication.mock.MockDeviceSettingsManager;
import tacx.unified.communication.mock.MockSettingsManager;
import tacx.unified.communication.mock.MockUnitSettingManager;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.PeripheralFactoryImpl;
import tacx.unified.feedback.FeedbackManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.logging.DelegateLogger;
import tacx.unified.logging.LogManager;
import tacx.unified.logging.StringLogManager;
import tacx.unified.settings.DefaultResourceManager;
import tacx.unified.settings.DeviceSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.timer.SchedulerImpl;
import tacx.unified.ui.input.DefaultKeyboardShortcutsManager;
import tacx.unified.ui.input.KeyboardShortcutsManager;

/**
 * InstanceManager singleton
 */
public class InstanceManager {
  /**
   * Null until the first sharedInstance or emptySharedInstance call, and again after clear.
   */
  @Nullable
  private static InstanceManager singleton;

  /**
   * Fields are package-private, so code in this package can assign them directly and skip the
   * rewiring some setters do.
   */
  ThreadManager threadManager;
  Scheduler scheduler;
  SettingsManager settingsManager;
  LogManager logManager;
  ResourceManager resourceManager;
  CrashReporterManager crashReporterManager;
  PeripheralManager peripheralManager;
  CalibrationManager calibrationManager;
  DelegateManager delegateManager;
  DiscoveryService discoveryService;
  ConfigurationValues configurationValues;
  TimeManager timeManager;
  StoreReviewManager storeReviewManager;
  UnitSettingManager unitSettingManager;
  DeviceSettingsManager deviceSettingsManager;
  FeatureManager featureManager;
  DeviceIdProvider deviceIdProvider;
  PeripheralFactory peripheralFactory;
  FeedbackManager feedbackManager;
  BatteryManager batteryManager;
  KeyboardShortcutsManager keyboardShortcutsManager;
  @Nullable
  DelegateLogger delegateLogger;

  boolean isIos;

  @Nonnull
  public static synchronized InstanceManager sharedInstance() {
    if (singleton == null) {
      singleton = new InstanceManager();
      singleton.createDefault();
    }
    return singleton;
  }

  @Nonnull
  public static synchronized InstanceManager emptySharedInstance() {
    if (singleton == null) {
      singleton = new InstanceManager();
    }
    return singleton;
  }

  public static synchronized void clear() {
    // Callers that already hold the old instance keep it; only later lookups get a fresh one.
    singleton = null;
  }

  private InstanceManager() {
    // Ensures even the empty instance has resource and settings managers.
    createEmpty();
  }

  public void createEmpty() {
    resourceManager = new DefaultResourceManager();
    settingsManager = new MockSettingsManager();
  }

  public void createDefault() {
    isIos = checkIos();
    configurationValues = new DefaultConfigurationValues();

    this.settingsManager = new MockSettingsManager();

    threadManager = new DefaultThreadManager();
    // SchedulerImpl takes the concrete DefaultThreadManager, so the thread manager must be created
    // first.
    scheduler = new SchedulerImpl((DefaultThreadManager) threadManager);

    crashReporterManager = new CrashReporterManager();

    peripheralFactory = new PeripheralFactoryImpl(null);
    peripheralManager = new PeripheralManagerImpl();
    // One factory is shared by the peripheral manager and discovery service, and the discovery
    // service reports to the peripheral manager as its delegate.
    peripheralManager.setPeripheralFactory(peripheralFactory);
    discoveryService = new BluetoothDiscoveryServiceImpl();
    discoveryService.addDelegate(peripheralManager);
    discoveryService.setPeripheralFactory(peripheralFactory);
    calibrationManager = new CalibrationManagerImpl(peripheralManager);
    // The calibration manager listens to the same peripheral manager it was built on.
    peripheralManager.addDelegate((CalibrationManagerImpl) calibrationManager);
    delegateManager = new DefaultDelegateManager();
    // Must follow creation of the peripheral and calibration managers, because setLogManager
    // attaches the delegate logger to both.
    setLogManager(new StringLogManager());
    resourceManager = new DefaultResourceManager();
    settingsManager = new MockSettingsManager();
    timeManager = new DefaultTimeManager();
    storeReviewManager = new DefaultStoreReviewManager();
    unitSettingManager = new MockUnitSettingManager();
    deviceSettingsManager = new MockDeviceSettingsManager();
    featureManager = new FeatureManager();
    keyboardShortcutsManager = new DefaultKeyboardShortcutsManager();
  }

  public void enableLogger(boolean enabled) {
    // Does nothing until setLogManager has created a delegate logger.
    if (delegateLogger == null) return;

    // Adds or removes the same logger on both managers, so they stay in step.
    if (enabled) {
      peripheralManager.addDelegate(delegateLogger);
      calibrationManager.addDelegate(delegateLogger);
    } else {
      peripheralManager.removeDelegate(delegateLogger);
      calibrationManager.removeDelegate(delegateLogger);
    }
  }

  /**
   * Only the new calibration manager is registered here. The discovery service keeps reporting to
   * the previous peripheral manager until setDiscoveryService runs again, and the delegate logger
   * joins only through a later enableLogger(true) or setLogManager call.
   */
  public void setPeripheralManager(@Nonnull PeripheralManager peripheralManager) {
    this.peripheralManager = peripheralManager;
    this.calibrationManager = new CalibrationManagerImpl(peripheralManager);
    peripheralManager.addDelegate((CalibrationManagerImpl) calibrationManager);

    // Uses the current factory, which createDefault sets; on an empty instance it is still null.
    peripheralManager.setPeripheralFactory(peripheralFactory);
  }

  @Nonnull
  public static PeripheralManager peripheralManager() {
    // Static accessors go through sharedInstance, so the first use builds and wires the default
    // services.
    return sharedInstance().peripheralManager;
  }

  public void setSettingsManager(@Nonnull SettingsManager settingsManager) {
    this.settingsManager = settingsManager;
  }

  @Nonnull
  public static SettingsManager settingsManager() {
    return sharedInstance().settingsManager;
  }

  public void setThreadManager(@Nonnull ThreadManager threadManager) {
    this.threadManager = threadManager;
  }

  @Nonnull
  public static ThreadManager threadManager() {
    return sharedInstance().threadManager;
  }

  @Nonnull
  public static DiscoveryService discoveryService() {
    return sharedInstance().discoveryService;
  }

  public void setDiscoveryService(@Nonnull DiscoveryService discoveryService) {
    this.discoveryService = discoveryService;
    // Uses the current peripheral manager and factory, so set those before the discovery service.
    this.discoveryService.addDelegate(peripheralManager);
    this.discoveryService.setPeripheralFactory(peripheralFactory);
  }

  @Nonnull
  public static CalibrationManager calibrationManager() {
    return sharedInstance().calibrationManager;
  }

  @Nonnull
  public static ConfigurationValues configurationValues() {
    return sharedInstance().configurationValues;
  }

  public void setConfigurationValues(@Nonnull ConfigurationValues configurationValues) {
    this.configurationValues = configurationValues;
    // Re-applies the discovery service read from the shared singleton, which registers the
    // peripheral manager and factory on it again.
    setDiscoveryService(discoveryService());
  }

  @Nullable
  public static DelegateManager delegateManager() {
    return sharedInstance().delegateManager;
  }

  public void setDelegateManager(@Nullable DelegateManager delegateManager) {
    this.delegateManager = delegateManager;
  }

  @Nonnull
  public static LogManager logManager() {
    return sharedInstance().logManager;
  }

  /**
   * Despite the annotation, null is handled: a non-null manager reuses or creates the single
   * delegate logger, points it at the manager and attaches it; null detaches the logger and drops
   * it.
   */
  public void setLogManager(@Nonnull LogManager logManager) {
    this.logManager = logManager;

    if (logManager != null) {
      if (delegateLogger == null) {
        delegateLogger = new DelegateLogger(logManager);
      }
      delegateLogger.setLogManager(logManager);
      enableLogger(true);
    } else {
      if (delegateLogger != null) {
        enableLogger(false);
      }
      delegateLogger = null;
    }
  }

  @Nonnull
  public static ResourceManager resourceManager() {
    return sharedInstance().resourceManager;
  }

  public void setResourceManager(@Nonnull ResourceManager resourceManager) {
    this.resourceManager = resourceManager;
  }

  @Nonnull
  public static CrashReporterManager crashReporterManager() {
    return sharedInstance().crashReporterManager;
  }

  public void setCrashReporterManager(@Nonnull CrashReporterManager crashReporterManager) {
    this.crashReporterManager = crashReporterManager;
  }

  @Nonnull
  public static TimeManager timeManager() {
    return sharedInstance().timeManager;
  }

  public void setTimeManager(@Nonnull TimeManager timeManager) {
    this.timeManager = timeManager;
  }

  @Nonnull
  public static DeviceIdProvider deviceIdProvider() {
    return sharedInstance().deviceIdProvider;
  }

  public void setDeviceIdProvider(@Nonnull DeviceIdProvider deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Nonnull
  public static StoreReviewManager storeReviewManager() {
    return sharedInstance().storeReviewManager;
  }

  public void setStoreReviewManager(@Nonnull StoreReviewManager storeReviewManager) {
    this.storeReviewManager = storeReviewManager;
  }

  @Nonnull
  public static UnitSettingManager unitSettingManager() {
    return sharedInstance().unitSettingManager;
  }

  public void setUnitSettingManager(@Nonnull UnitSettingManager unitSettingManager) {
    this.unitSettingManager = unitSettingManager;
  }

  @Nonnull
  public static DeviceSettingsManager deviceSettingManager() {
    return sharedInstance().deviceSettingsManager;
  }

  public void setDeviceSettingManager(@Nonnull DeviceSettingsManager deviceSettingsManager) {
    this.deviceSettingsManager = deviceSettingsManager;
  }

  public static boolean isIos() {
    // Reflects the createDefault check or the last setIos value; stays false on an empty instance.
    return sharedInstance().isIos;
  }

  public void setIos(boolean ios) {
    isIos = ios;
  }

  private static boolean checkIos() {
    boolean result = false;
    String os = System.getProperty("os.name");
    if (os == null) return false;
    // Matches any os.name beginning with iPhone or Mac, so desktop macOS also counts; without the
    // property the result is false.
    if (os.startsWith("iPhone") || os.startsWith("Mac")) result = true;
    return result;
  }

  @Nonnull
  public FeatureManager getFeatureManager() {
    return featureManager;
  }

  public void setFeatureManager(@Nonnull FeatureManager featureManager) {
    this.featureManager = featureManager;
  }

  @Nonnull
  public FeedbackManager getFeedbackManager() {
    // Unlike the static accessors, these instance getters do not trigger creation; feedbackManager
    // and batteryManager stay null until their setters run, since createDefault leaves them unset.
    return feedbackManager;
  }

  public void setFeedbackManager(@Nonnull FeedbackManager feedbackManager) {
    this.feedbackManager = feedbackManager;
  }

  @Nonnull
  public Scheduler getScheduler() {
    return scheduler;
  }

  public void setScheduler(@Nonnull Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Nonnull
  public BatteryManager getBatteryManager() {
    return batteryManager;
  }

  public void setBatteryManager(@Nonnull BatteryManager batteryManager) {
    this.batteryManager = batteryManager;
  }

  @Nonnull
  public KeyboardShortcutsManager getKeyboardShortcutsManager() {
    return keyboardShortcutsManager;
  }

  public void setKeyboardShortcutsManager(@Nonnull KeyboardShortcutsManager keyboardShortcutsManager) {
    this.keyboardShortcutsManager = keyboardShortcutsManager;
  }
}
