/*
 * Three tests of peripherals reporting events to a PeripheralDelegate, which collects them in
 * mEvents in the order they arrive. The first encodes an FE-C trainer data page, passes it to
 * FECProfile.onAntReceived, and expects a power event, a cadence event and a speed event, in that
 * order. The second captures the messages FECProfile would send for a resistance of 500, and
 * checks that no BasicResistance among them exceeds 200. The third drives the demo Bushido
 * peripheral by hand and checks how many events it produces, their ranges and their source.
 */
package tacx.unified.communication.peripherals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.junit.Test;

import houtbecke.rs.antbytes.AntBytesImpl;
import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.datamessages.fec.BasicResistance;
import tacx.unified.communication.datamessages.fec.TrainerData;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;

/** Trainers turning received data into the app's events. */
public class TrainerDataTest {

    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    private final List<BaseEvent> mEvents = new ArrayList<>();
    private final PeripheralDelegate mDelegate = new PeripheralDelegate() {
        @Override
        public void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {
            mEvents.add(event);
        }
    };

    @Test
    public void fecTrainerPageBecomesPowerCadenceAndSpeedEvents() {
        InstanceManager.sharedInstance();
        FECPeripheral trainer = new FECPeripheral(4711, null);
        trainer.addDelegate(mDelegate);
        FECProfile profile = new FECProfile(trainer);

        TrainerData page = new TrainerData();
        page.cadence = 88;
        // 0x123 is 291, the value the first, power, event must carry.
        page.instantaneousPower = 0x123;
        // The page is encoded with AntBytesImpl and delivered with 17 as the first argument.
        // Exactly three events must come from it.
        profile.onAntReceived(17, new AntBytesImpl().toAntBytes(page));

        assertEquals(3, mEvents.size());
        assertTrue(mEvents.get(0) instanceof WattEvent);
        assertEquals(0x123, mEvents.get(0).getValue(), 0);
        assertTrue(mEvents.get(1) instanceof RpmEvent);
        assertEquals(88, mEvents.get(1).getValue(), 0);
        // no general page came yet, so the speed is reported as zero
        assertTrue(mEvents.get(2) instanceof SpeedEvent);
        assertEquals(0, mEvents.get(2).getValue(), 0);
    }

    @Test
    public void resistanceBeforeTheCapabilitiesPageIsNotSentAsMaximum() {
        InstanceManager.sharedInstance();
        FECPeripheral trainer = new FECPeripheral(4711, null);
        List<Object> sent = new ArrayList<>();
        // The override captures each message instead of sending it and reports success every time.
        FECProfile profile = new FECProfile(trainer) {
            @Override
            public boolean sendAntAcknowledge(@Nonnull Object message, boolean writeAck) {
                sent.add(message);
                return true;
            }
        };

        // 500 is requested before any capabilities page has been received by the profile.
        profile.changeResistance(500);

        // If no BasicResistance is among the captured messages, the loop asserts nothing and the
        // test passes.
        for (Object message : sent) {
            if (message instanceof BasicResistance) {
                // 200 is 100% in steps of 0.5%
                assertTrue(((BasicResistance) message).totalResistance <= 200);
            }
        }
    }

    @Test
    public void demoTrainerProducesValuesWithinItsLimits() {
        InstanceManager.sharedInstance();
        BushidoDemoPeripheral demo = new BushidoDemoPeripheral();
        demo.addDelegate(mDelegate);

        // An update before setConnected(true) must produce no events.
        demo.mockUpdate();
        assertTrue("nothing before connecting", mEvents.isEmpty());

        demo.setConnected(true);
        demo.mockUpdate();
        demo.mockUpdate();

        // The two updates after connecting must give 10 events in total.
        assertEquals(10, mEvents.size());
        for (BaseEvent event : mEvents) {
            if (event instanceof WattEvent) {
                assertTrue(event.getValue() >= 100 && event.getValue() <= 400);
            } else if (event instanceof SpeedEvent) {
                // 60 / 3.6 is about 16.67, the upper bound for speed events.
                assertTrue(event.getValue() >= 0 && event.getValue() <= 60 / 3.6);
            }
            // Every event, whatever its type, must name the demo peripheral as its source.
            assertEquals(demo, event.getPeripheral());
        }
        demo.disconnect();
    }
}
