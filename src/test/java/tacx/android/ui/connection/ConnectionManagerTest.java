package tacx.android.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.ui.connection.basicdevicelist.CombinedVirtualTrainerSetupInstructionsActivity;
import tacx.android.ui.settings.hardware.HardwareSettingsActivity;
import tacx.android.ui.settings.trainer.TrainerSettingsActivity;
import tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetPickerActivity;
import tacx.android.ui.settings.trainer.virtualgear.VirtualGearsCustomiseFragment;
import tacx.android.ui.root.RootTabsTest;
import tacx.unified.InstanceManager;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.communication.mock.MockNeoBikePeripheral;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.ui.settings.firmware.FirmwareCheckAndUpdateTest;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;

/** The connection manager, opened from the settings tab: its list of trainers, a tap that connects one, a trainer's settings. */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class ConnectionManagerTest {

    private static CloudServer sServer;

    private Peripheral mBrake;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
        // the firmware host's index, which the app reads as it starts, offers a found brake a newer version
        FirmwareCheckAndUpdateTest.publish(sServer, "1.2.0");
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(CloudServer.URL_PROPERTY);
        sServer.stop();
    }

    @After
    public void tearDown() {
        if (mBrake != null) {
            InstanceManager.peripheralManager().removePeripheral(mBrake.getConnectionIdentifierWithType());
        }
        final Peripheral demo = TrainingWiring.demoTrainer();
        demo.disconnect();
        demo.deselect();
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void demoTrainerIsListedAndConnectsWhenTapped() {
        final Activity connection = connectionManager();
        assertTrue(StartAppTest.show(connection).contains("\"I cannot find my trainer\""));
        // a found trainer beside the demo trainer: each card's name and state read on it
        mBrake = MockNeoBikePeripheral.create();
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StartAppTest.assertReadable(views(connection, "Demo trainer", "Simulated trainer", "Neo Smart Bike", "Not connected"));
        RootTabsTest.click(row(connection, "Demo trainer"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TrainingWiring.demoTrainer().isConnected());
        assertTrue(StartAppTest.show(connection).contains("\"Disconnect\""));
        StartAppTest.assertReadable(views(connection, "Disconnect"));
    }

    /** A found trainer opens its hardware settings, whose firmware row shows the version the server offers it. */
    @Test
    public void foundTrainerIsListedAndOpensItsHardwareSettings() {
        final Activity connection = connectionManager();
        mBrake = new MockBushidoFirmwarePeripheral();
        final Activity hardware = hardwareSettings(connection, mBrake::isReady, "Firmware update available");
        AppTestSupport.waitFor(() -> texts(hardware, "1.2.0").size() == 1);
        assertTrue(StartAppTest.show(hardware).contains("\"" + mBrake.getName() + "\""));
        StartAppTest.assertReadable(views(hardware, "Firmware", "1.2.0"));
    }

    /** Hardware settings opened again for a trainer that the app no longer knows, as after a restart, still open. */
    @Test
    public void hardwareSettingsOfATrainerNoLongerKnownOpen() {
        RootTabsTest.root();
        final Activity hardware = Robolectric.buildActivity(HardwareSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HardwareSettingsActivity.class).putExtras(HardwareSettingsActivity.createBundle("bluetooth:99"))).setup().get();
        assertTrue(StartAppTest.show(hardware).contains("\"Device not connected\""));
    }

    /**
     * A trainer whose device data (from the cloud) has configurable features: its hardware settings list its trainer
     * settings, which open on a phone with the factory reset across the grid; each opens its page, the virtual gears too.
     */
    @Test
    public void trainerSettingsOpenOnAPhoneAndOpenVirtualGears() {
        sServer.put("/api/device-api/v3/devices/8000", "{\"trainer\":{\"type\":\"Trainer\",\"productIdentifier\":\"8000\","
                + "\"name\":\"Neo Smart Bike\",\"features\":[{\"name\":\"VirtualGears\",\"configurable\":true},"
                + "{\"name\":\"Fan\",\"configurable\":true},{\"name\":\"Display\",\"configurable\":true},"
                + "{\"name\":\"Roadfeel\",\"configurable\":true},{\"name\":\"Device Defaults Weight\",\"configurable\":true},"
                + "{\"name\":\"Factory reset\",\"configurable\":true}]}}");
        final Activity connection = connectionManager();
        mBrake = MockNeoBikePeripheral.create();
        // ready once the bike has reported its gears and factory reset
        final Activity hardware = hardwareSettings(connection,
                () -> mBrake.isReady() && mBrake.hasCapability(Capability.FACTORY_RESET) && mBrake.hasCapability(Capability.GEARS),
                "Set up Neo Smart Bike");
        // its device data comes from the cloud
        AppTestSupport.waitFor(() -> texts(hardware, "Trainer settings").size() == 1);
        StartAppTest.show(hardware);
        RootTabsTest.click(item(hardware, "Trainer settings"));
        final Activity settings = StartAppTest.next(hardware);
        assertEquals(TrainerSettingsActivity.class, settings.getClass());
        AppTestSupport.waitFor(() -> texts(settings, "Reset to factory defaults").size() == 1);
        StartAppTest.show(settings);
        final View reset = item(settings, "Reset to factory defaults");
        assertEquals(2, ((GridLayoutManager.LayoutParams) reset.getLayoutParams()).getSpanSize());
        StartAppTest.assertReadable(views(settings, "Virtual gears", "38-25 × 21-25", "Fan", "Power, Off", "Display", "Instant, km/h",
                "Road feel", "Intensity 100%", "Device defaults"));
        final ViewGroup fan = (ViewGroup) ((ViewGroup) item(settings, "Fan")).getChildAt(0);
        StartAppTest.assertReadable(fan.getChildAt(fan.getChildCount() - 1)); // the arrow that says it opens
        // each page: its title, its explanation and its settings' names and values
        final String[][] pages = {
                {"Fan", "Choose what sets the fan speed.", "Fan control", "Fan speed"},
                {"Display", "Choose what the trainer display shows.", "Power average", "Speed unit"},
                {"Road feel", "Road feel lets you feel the road surface, such as cobbles or gravel.", "Intensity", "100%"},
                {"Device defaults", "Values the trainer uses when it is not connected to the app.", "Rider weight", "Bike weight",
                        "0.0 kg"}};
        for (final String[] page : pages) {
            RootTabsTest.click(item(settings, page[0]));
            final Activity opened = StartAppTest.next(settings);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StartAppTest.show(opened);
            StartAppTest.assertReadable(views(opened, page));
            opened.finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
        RootTabsTest.click(item(settings, "Virtual gears"));
        final Activity gears = StartAppTest.next(settings);
        assertEquals(VirtualGearPresetPickerActivity.class, gears.getClass());
        StartAppTest.show(gears);
        assertTrue(((FragmentActivity) gears).getSupportFragmentManager().findFragmentById(R.id.virtual_gears_customise_fragment)
                instanceof VirtualGearsCustomiseFragment);
        StartAppTest.assertReadable(views(gears, "Tap a sprocket to change its number of teeth."));
    }

    /** The virtual-trainer setup, which the connection manager opens for a trainer used as a virtual one: its screen shows. */
    @Test
    public void virtualTrainerSetupOpens() {
        final Activity connection = connectionManager();
        mBrake = new MockBushidoFirmwarePeripheral();
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        final AndroidConnectionNavigation navigation = new AndroidConnectionNavigation();
        navigation.setActivity((FragmentActivity) connection);
        navigation.openVirtualTrainerScreen(mBrake.getConnectionIdentifierWithType());
        final Activity setup = StartAppTest.next(connection);
        assertEquals(CombinedVirtualTrainerSetupInstructionsActivity.class, setup.getClass());
        assertTrue(StartAppTest.show(setup).contains("\"Virtual trainer\""));

    }

    // ===========================================================
    // Methods
    // ===========================================================

    /** The connection manager, opened from the settings tab of a signed-in user's root. */
    private static Activity connectionManager() {
        final FragmentActivity root = RootTabsTest.root();
        RootTabsTest.click(RootTabsTest.settingsRow(root, type -> type == MainSettingsItemType.CONNECTION_MANAGER));
        final Activity connection = StartAppTest.next(root);
        assertEquals(ConnectionActivity.class, connection.getClass());
        return connection;
    }

    /**
     * The hardware settings of {@link #mBrake}, reported as found: a tap connects it; once ready, its row shows the status
     * (readable on its card) and a tap opens them.
     */
    private Activity hardwareSettings(final Activity connection, final BooleanSupplier ready, final String status) {
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RootTabsTest.click(row(connection, mBrake.getNameWithoutWirelessID()));
        AppTestSupport.waitFor(ready);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StartAppTest.assertReadable(views(connection, status));
        RootTabsTest.click(row(connection, mBrake.getNameWithoutWirelessID()));
        final Activity hardware = StartAppTest.next(connection);
        assertEquals(HardwareSettingsActivity.class, hardware.getClass());
        return hardware;
    }

    /** The views on the screen that show the text. */
    private static ArrayList<View> texts(final Activity activity, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        return found;
    }

    /** The views on the screen that show each of the texts (at least one each). */
    private static View[] views(final Activity activity, final String... texts) {
        final ArrayList<View> found = new ArrayList<>();
        for (final String text : texts) {
            final ArrayList<View> views = texts(activity, text);
            assertTrue(text, !views.isEmpty());
            found.addAll(views);
        }
        return found.toArray(new View[0]);
    }

    /** The item of a list on the screen that shows the text. */
    private static View item(final Activity activity, final String text) {
        final ArrayList<View> found = texts(activity, text);
        assertEquals(text, 1, found.size());
        View item = found.get(0);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** The list's row (its card) that shows the text. */
    private static View row(final Activity activity, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.connection_peripheral_list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        assertEquals(text, 1, found.size());
        View row = found.get(0);
        while (!(row instanceof CardView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
