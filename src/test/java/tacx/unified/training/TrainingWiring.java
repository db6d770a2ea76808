/*
 * Builds the training managers and registers them on TrainingInstanceManager, on the shared
 * InstanceManager and on PlatformResourceManager during construction, so creating one instance is
 * the whole setup. The public fields hand those same instances to the tests. Stored settings go to
 * a private shared-preferences file named "training" in the Robolectric application. The demo
 * trainer helpers look the demo peripheral up through the peripheral manager this wiring leaves in
 * place.
 */
package tacx.unified.training;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import dranoren.plotlib.pixelbuffer.DummyPixelBufferFactory;
import tacx.android.files.AndroidDirectoryManager;
import tacx.android.core.unified.impl.AndroidRemoteConfigWrapper;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidBasicSettingsManager;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.RemoteConfigManager;
import tacx.unified.training.environment.Environment;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.JsonReader;
import tacx.unified.training.files.MetadataStorageImpl;
import tacx.unified.training.files.training.TrainingFilesManager;
import tacx.unified.training.files.training.UserFileProviderBridgeImpl;
import tacx.unified.training.settings.UserTrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;

/** Wires the training managers as the app's Essentials module does, for the training tests. */
public final class TrainingWiring {

    /**
     * Field initialisers run in declaration order, so this exists before trainingSettings is given
     * it.
     */
    public final UserManager userManager = new DefaultUserManager();
    public final TrainingAppStateManager appState =
            new TrainingAppStateManager(new TrainingManagerImpl(), new DummyPixelBufferFactory());
    public final UserTrainingSettingsManager trainingSettings = new UserTrainingSettingsManager(userManager);
    /**
     * Assigned in the constructor because it needs the application context.
     */
    public final DirectoryManager directoryManager;
    public final RemoteConfigManager remoteConfig = new RemoteConfigManager();

    public TrainingWiring() {
        final Application context = RuntimeEnvironment.getApplication();
        // One basic settings manager backs the training settings and both feature managers.
        final BasicSettingsManager settings = new AndroidBasicSettingsManager(context,
                context.getSharedPreferences("training", Context.MODE_PRIVATE));
        trainingSettings.setBasicSettingsManager(settings);
        directoryManager = new AndroidDirectoryManager(context);
        final TrainingInstanceManager instance = TrainingInstanceManager.getInstance();
        // The same RemoteConfigManager is passed to both FeatureManager and
        // TrainingFeatureManager.
        remoteConfig.setRemoteConfigWrapper(new AndroidRemoteConfigWrapper());
        final FeatureManager featureManager = new FeatureManager(settings, remoteConfig, instance.logManager());
        featureManager.setDeveloperModeEnabled(false);
        // Registered on the shared InstanceManager and also wrapped by the TrainingFeatureManager
        // below, so both lookups see the same developer-mode setting.
        InstanceManager.sharedInstance().setFeatureManager(featureManager);
        instance.setTrainingFeatureManager(new TrainingFeatureManager(settings, remoteConfig,
                Environment.fromString("PRODUCTION"), featureManager, instance.logManager()));
        instance.setDirectoryManager(directoryManager);
        instance.setTrainingAppStateManager(appState);
        instance.setTrainingSettingsManager(trainingSettings);
        instance.setUserManager(userManager);
        // The file provider bridge reads training files from the same directory manager and app
        // state registered above, with metadata parsed by a JsonReader.
        PlatformResourceManager.sharedInstance().setUserFileProviderBridge(new UserFileProviderBridgeImpl(
                new TrainingFilesManager(directoryManager, appState, new MetadataStorageImpl(directoryManager, new JsonReader()))));
    }

    /** The app's demo trainer, selected and connected. */
    public Peripheral connectDemoTrainer() {
        final Peripheral peripheral = demoTrainer();
        // Selected before it is connected.
        peripheral.select();
        peripheral.connect();
        return peripheral;
    }

    /** The app's demo trainer, as the peripheral manager lists it. */
    public static Peripheral demoTrainer() {
        // Returns the first peripheral of type DEMO from the list that includes the demo.
        for (Peripheral peripheral : InstanceManager.peripheralManager().getAllPeripheralsAndDemo()) {
            if (peripheral.getPeripheralType() == PeripheralType.DEMO) {
                return peripheral;
            }
        }
        // Fails the test when the list holds no demo peripheral.
        throw new AssertionError("no demo trainer");
    }
}
