package tacx.android.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.ui.connection.basicdevicelist.CombinedVirtualTrainerSetupInstructionsActivity;
import tacx.android.ui.settings.hardware.HardwareSettingsActivity;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetPickerActivity;
import tacx.android.ui.settings.trainer.virtualgear.VirtualGearsCustomiseFragment;
import tacx.android.ui.root.RootTabsTest;
import tacx.unified.InstanceManager;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;

/** The connection manager, opened from the settings tab: its list of trainers, a tap that connects one, a trainer's settings. */
@RunWith(StartAppTest.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartAppTest.ShadowStringRetriever.class,
        instrumentedPackages = "tacx.android.streaming.jni")
public class ConnectionManagerTest {

    private static CloudServer sServer;

    private MockBushidoFirmwarePeripheral mBrake;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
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
        RootTabsTest.click(row(connection, "Demo trainer"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TrainingWiring.demoTrainer().isConnected());
        assertTrue(StartAppTest.show(connection).contains("\"Disconnect\""));
    }

    @Test
    public void foundTrainerIsListedAndOpensItsHardwareSettings() {
        final Activity connection = connectionManager();
        mBrake = new MockBushidoFirmwarePeripheral();
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // a tap connects it; once connected, a tap opens its settings
        RootTabsTest.click(row(connection, mBrake.getName()));
        AppTestSupport.waitFor(mBrake::isReady);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RootTabsTest.click(row(connection, mBrake.getName()));
        final Activity hardware = StartAppTest.next(connection);
        assertEquals(HardwareSettingsActivity.class, hardware.getClass());
        assertTrue(StartAppTest.show(hardware).contains("\"" + mBrake.getName() + "\""));
    }

    /**
     * The virtual-trainer setup, which the connection manager opens for a trainer used as a virtual one, and the virtual
     * gears that a trainer's settings open for it: their screens show.
     */
    @Test
    public void virtualTrainerSetupAndVirtualGearsOpen() {
        final Activity connection = connectionManager();
        mBrake = new MockBushidoFirmwarePeripheral();
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        final AndroidConnectionNavigation navigation = new AndroidConnectionNavigation();
        navigation.setActivity((FragmentActivity) connection);
        navigation.openVirtualTrainerScreen(mBrake.getConnectionIdentifierWithType());
        final Activity setup = StartAppTest.next(connection);
        assertEquals(CombinedVirtualTrainerSetupInstructionsActivity.class, setup.getClass());
        assertTrue(StartAppTest.show(setup).contains("\"Virtual trainer\""));

        // as a trainer's settings open its virtual gears
        connection.startActivity(new Intent(connection, VirtualGearPresetPickerActivity.class)
                .putExtras(BaseTrainerFeatureActivity.createBundle(mBrake.getConnectionIdentifierWithType())));
        final Activity gears = StartAppTest.next(connection);
        assertEquals(VirtualGearPresetPickerActivity.class, gears.getClass());
        StartAppTest.show(gears);
        assertTrue(((FragmentActivity) gears).getSupportFragmentManager().findFragmentById(R.id.virtual_gears_customise_fragment)
                instanceof VirtualGearsCustomiseFragment);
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
