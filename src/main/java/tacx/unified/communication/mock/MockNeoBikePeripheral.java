/*
 * Simulates a Neo smart bike on FE-C for testing. After connection, a timer pushes one data page
 * every 100 ms into a mock Bluetooth wrapper, as if the page arrived on the FEC_RX characteristic,
 * and cycles through 15 page slots. Messages the app sends with id 0x11 replace the stored bike,
 * gear, training and setting pages. A request-page message gets the matching page sent back at
 * once. Use create() or call setRemoteDeviceWrapper() before connecting, because send() writes
 * through the wrapper field it sets.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeRemoteDevice;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.fec.FECUtil;
import tacx.unified.communication.datamessages.fec.FECapabilities;
import tacx.unified.communication.datamessages.fec.ManufacturerInformation;
import tacx.unified.communication.datamessages.fec.ProductInformation;
import tacx.unified.communication.datamessages.fec.RequestDataPage;
import tacx.unified.communication.datamessages.fec.specific.TacxSetting;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoBike;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoBikeVersion;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoError;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoGear1;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoGear2;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoTraining;
import tacx.unified.communication.peripherals.NeoFECPeripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.data.device.repository.DeviceDataRepository;

@SuppressWarnings({"checkstyle:MagicNumber"})
public class MockNeoBikePeripheral extends NeoFECPeripheral {

	// Turns page objects into raw page bytes for both the timer thread and the acknowledge
	// handler.
	private final AntBytes antBytes = new AntBytesImpl();
	private final ProductInformation productInformation = new ProductInformation(1);
	private final ManufacturerInformation manufacturerInformation = new ManufacturerInformation(89, PeripheralType.NEO_SMART_BIKE.modelNumber);
	private final FECapabilities feCapabilities = new FECapabilities();
	private final NeoError neoError = new NeoError();
	// mockUpdate sends entries 1 through 7, one in each of rotation slots 4 to 10.
	private final NeoBikeVersion[] neoBikeVersions = new NeoBikeVersion[]{new NeoBikeVersion(1, 1, 1, 0), new NeoBikeVersion(1, 1, 1, 1), new NeoBikeVersion(2, 1, 1, 2), new NeoBikeVersion(3, 1, 1, 3), new NeoBikeVersion(4, 1, 1, 4), new NeoBikeVersion(5, 1, 1, 5), new NeoBikeVersion(6, 1, 1, 6), new NeoBikeVersion(7, 1, 1, 7)};
	// Milliseconds that each characteristic write sleeps in mockFirmwareUpdate; zero or less means
	// no wait.
	public int delay = 0;
	// When true, the mock wrapper reports that it has no characteristics.
	boolean dfuMode = false;
	MockBluetoothDeviceWrapper mockBluetoothDeviceWrapper;
	@Nullable
	private Timer mockUpdateTimer;
	// These current pages are replaced by sendAntAcknowledge and read by both the periodic
	// broadcast and request replies.
	private NeoBike neoBike = new NeoBike();
	private NeoTraining neoTraining = new NeoTraining();
	private NeoGear1 neoGear1 = new NeoGear1();
	private NeoGear2 neoGear2 = new NeoGear2();
	private TacxSetting tacxSetting = new TacxSetting();
	// Index of the next slot mockUpdate sends, kept in the range 0 to 14.
	private int rotationCounter = 0;

	public MockNeoBikePeripheral(@Nonnull String address, @Nonnull String name,
	                             @Nullable DeviceDataRepository deviceRepository) {
		super(address, name, deviceRepository);
	}


	@Nonnull
	@SuppressWarnings("checkstyle:MissingJavadocMethod")
	public static MockNeoBikePeripheral create() {
		// The address and name match the mock remote device, and there is no data repository.
		MockNeoBikePeripheral peripheral = new MockNeoBikePeripheral("2", "Neo Smart Bike 1", null);
		peripheral.setRemoteDeviceWrapper();
		return peripheral;
	}


	public void setRemoteDeviceWrapper() {
		// The wrapper goes to the superclass and is also kept in a field so that send() can inject
		// incoming data into it.
		setRemoteDeviceWrapper(mockBluetoothDeviceWrapper = new MockBluetoothDeviceWrapper(new MockRemoteDevice("2", "Neo Smart Bike 1"), "Neo Smart Bike 1"));
		// Registers 0x11, the same id that sendAntAcknowledge accepts.
		mockBluetoothDeviceWrapper.getWrapData().add(0x11);
	}

	@Nonnull
	@Override
	public PeripheralType getPeripheralType() {
		return PeripheralType.NEO_SMART_BIKE;
	}

	@Override
	public void onConnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
		// Default gearing is reset on every connect and overwrites any NeoGear1 received earlier.
		neoGear1.numberOfFrontSprockets = 2;
		neoGear1.frontGear1 = 25;
		neoGear1.frontGear2 = 38;

		neoGear1.numberOfRearSprockets = 3;

		neoGear1.rearGear1 = 25;
		neoGear1.rearGear2 = 23;
		neoGear1.rearGear3 = 21;

		TimerTask updatePeripheralDataTimerTask = new TimerTask() {
			@Override
			public void run() {
				mockUpdate();
			}
		};
		// Each connect gets a new timer: first run after 100 ms, then every 100 ms, so one full
		// 15-slot cycle takes about 1.5 s.
		mockUpdateTimer = new Timer();
		mockUpdateTimer.schedule(updatePeripheralDataTimerTask, 100L, 100L);
		// The timer starts before the superclass connects; until isConnected() is true, mockUpdate
		// returns early.
		super.onConnected(remoteDeviceWrapper);
	}

	@Override
	public boolean sendAntAcknowledge(int id, @Nonnull Object data, boolean success, boolean timeout) {
		// The superclass always sees the message first; ids other than 0x11 are rejected with
		// false.
		super.sendAntAcknowledge(id, data, success, timeout);

		if (id != 0x11) {
			return false;
		}

		// The received object itself is stored, so whatever the caller sent becomes the page the
		// mock broadcasts and returns.
		if (data instanceof NeoBike) {
			neoBike = (NeoBike) data;
		} else if (data instanceof NeoGear1) {
			neoGear1 = (NeoGear1) data;
		} else if (data instanceof NeoGear2) {
			neoGear2 = (NeoGear2) data;
		} else if (data instanceof NeoTraining) {
			neoTraining = (NeoTraining) data;
		} else if (data instanceof TacxSetting) {
			tacxSetting = (TacxSetting) data;
		} else if (data instanceof RequestDataPage) {
			RequestDataPage requestDataPage = (RequestDataPage) data;
			// A requested page with no case here gets no reply, but the method still returns true.
			// For example, 0x50 replies with the manufacturer information page.
			switch (requestDataPage.requestPage) {
				case 0x36: {
					send(antBytes.toAntBytes(feCapabilities));
					break;
				}
				case 0x50: {
					send(antBytes.toAntBytes(manufacturerInformation));
					break;
				}
				case 0x51: {
					send(antBytes.toAntBytes(productInformation));
					break;
				}
				case 0xf5: {
					send(antBytes.toAntBytes(neoGear1));
					break;
				}
				case 0xf6: {
					send(antBytes.toAntBytes(neoGear2));
					break;
				}
				case 0xf9: {
					send(antBytes.toAntBytes(tacxSetting));
					break;
				}
				case 0xfb: {
					send(antBytes.toAntBytes(neoBike));
					break;
				}
				case 0xfc: {
					send(antBytes.toAntBytes(neoTraining));
					break;
				}
			}
		}

		return true;
	}

	@Override
	public void onDisconnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
		if (mockUpdateTimer != null) {
			mockUpdateTimer.cancel();
		}
		mockUpdateTimer = null;
		super.onDisconnected(remoteDeviceWrapper);
	}

	@Override
	public void disconnect() {
		onDisconnected(getRemoteDeviceWrapper());
	}

	// Runs on the timer thread and sends the page for the current slot, then advances the slot.
	private void mockUpdate() {
		if (!isConnected()) return;

		byte[] data = null;

		switch (rotationCounter) {
			case 0: {
				data = antBytes.toAntBytes(neoBike);
				break;
			}
			case 1: {
				data = antBytes.toAntBytes(productInformation);
				break;
			}
			case 2: {
				data = antBytes.toAntBytes(neoGear1);
				break;
			}
			case 3: {
				data = antBytes.toAntBytes(neoGear2);
				break;
			}
			case 4: {
				data = antBytes.toAntBytes(neoBikeVersions[1]);
				break;
			}
			case 5: {
				data = antBytes.toAntBytes(neoBikeVersions[2]);
				break;
			}
			case 6: {
				data = antBytes.toAntBytes(neoBikeVersions[3]);
				break;
			}
			case 7: {
				data = antBytes.toAntBytes(neoBikeVersions[4]);
				break;
			}
			case 8: {
				data = antBytes.toAntBytes(neoBikeVersions[5]);
				break;
			}
			case 9: {
				data = antBytes.toAntBytes(neoBikeVersions[6]);
				break;
			}
			case 10: {
				data = antBytes.toAntBytes(neoBikeVersions[7]);
				break;
			}
			case 11: {
				data = antBytes.toAntBytes(neoTraining);
				break;
			}
			case 12: {
				data = antBytes.toAntBytes(tacxSetting);
				break;
			}
			case 13: {
				data = antBytes.toAntBytes(manufacturerInformation);
				break;
			}
			case 14: {
				// Set on every pass through slot 14, so the error page always reports this fault.
				neoError.capasitiveSensorInterfaceFault = true;
				data = antBytes.toAntBytes(neoError);
				break;
			}
		}

		if (data != null) {
			send(data);
		}

		// Wraps after the last slot: 14 becomes 15, which resets to 0.
		rotationCounter++;

		if (rotationCounter > 14) {
			rotationCounter = 0;
		}
	}

	private void send(byte[] data) {
		// Wraps the raw page with the fixed bytes 0x4e and 5, then delivers it as an FEC_RX update
		// with no error, as a trainer notification would arrive.
		byte[] wrappedData = FECUtil.wrapDataMessage(data, (byte) 0x4e, (byte) 5);
		mockBluetoothDeviceWrapper.onCharacteristicUpdated(TacxUUIDs.FEC_RX, wrappedData, null);
	}

	@Override
	public boolean isSticky() {
		return true;
	}

	// Reads the outer dfuMode and delay fields, so changes to them apply to live writes.
	class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {

		public MockBluetoothDeviceWrapper(LeRemoteDevice remoteDevice, String name) {
			super(remoteDevice, name);
		}


		@Override
		public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
			if (dfuMode) return false;
			// Outside DFU mode, any characteristic is reported present only under the FEC brake
			// service.
			return serviceUuid.equals(TacxUUIDs.FEC_BRAKE_SERVICE);
		}


		@Override
		public boolean writeDataToCharacteristic(@Nonnull UUID serviceUuid, @Nonnull UUID characteristicUuid, @Nonnull byte[] data) {
			try {
				// If the sleep is interrupted, the write is reported as failed.
				return mockFirmwareUpdate(serviceUuid, characteristicUuid, data);
			} catch (InterruptedException e) {
				return false;
			}
		}


		@SuppressWarnings({"checkstyle:MagicNumber", "unused"})
		public boolean mockFirmwareUpdate(UUID serviceUuid, UUID characteristicUuid, byte[] data) throws InterruptedException {

			// Any data is accepted after the optional delay.
			if (delay > 0) Thread.sleep(delay);

			return true;
		}
	}
}
