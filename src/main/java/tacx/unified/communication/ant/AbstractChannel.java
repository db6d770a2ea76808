/*
 * Base ANT channel that decodes incoming frames, tracks the channel's state and passes events on
 * to registered listeners. onReceived sends a decoded ChannelStatus to setState, reacts to a
 * ChannelResponse, and turns raw broadcast or acknowledged data into a per-device ChannelSetting
 * and payload for the listeners. setState maps each new state onto the opened, tracking,
 * searching, closed, assigned and unassigned callbacks, which set the open flag and notify
 * delegates under a read lock. Subclasses supply release, requestChannelState and getAntDevice. A
 * one-shot Timer closes the channel when a low-priority search runs longer than timeoutMS.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nullable;

import tacx.unified.communication.ant.antmessages.ChannelID;
import tacx.unified.communication.ant.antmessages.ChannelResponse;
import tacx.unified.communication.ant.antmessages.ChannelStatus;
import tacx.unified.communication.ant.antmessages.ExtendedDataMessage;

public abstract class AbstractChannel implements AntChannel {
	/**
	 * Emptied on EVENT_RX_FAIL_GO_TO_SEARCH; nothing else in this class adds to it or reads it.
	 */
	protected final ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();

	/**
	 * Timer and task are guarded by lowPrioritySearchLock, replaced on each startSearchTimer and
	 * set to null by stopSearchTimer.
	 */
	@Nullable private Timer lowPrioritySearchTimer;
	@Nullable protected TimerTask lowPrioritySearchTask;
	private final Lock lowPrioritySearchLock = new ReentrantLock();

	private final ReadWriteLock delegateReadWriteLock = new ReentrantReadWriteLock();
	/**
	 * A plain HashSet, so every access goes through delegateReadWriteLock; adding the same
	 * listener twice keeps one entry.
	 */
	private final HashSet<AntChannelListener> delegates = new HashSet<>();

	private ChannelStatus.State state;
	protected ChannelSetting channelSettings = new ChannelSetting(0, 0, 0, 0, 0);
	/**
	 * Set by timeoutSearch and used once by onClosed, which then reports onSearchTimedOut.
	 */
	protected boolean searchTimedout = false;
	/**
	 * Stays 0 until setLowPrioritySearchTimeout is called, and with a delay of 0 the Timer runs
	 * the timeout task at once.
	 */
	protected long timeoutMS = 0;
	private boolean backgroundScanEnabled = false;
	private boolean rssiEnabled = true;
	private boolean open = false;

	public AntBytes antBytes;

	/**
	 * The channel starts UNASSIGNED, and the registered classes are the only messages fromAntBytes
	 * decodes; a decoded ChannelID is ignored by onReceived.
	 */
	public AbstractChannel() {
		state = ChannelStatus.State.UNASSIGNED;

		antBytes = new AntBytesImpl();
		antBytes.register(ChannelResponse.class);
		antBytes.register(ChannelStatus.class);
		antBytes.register(ChannelID.class);
	}

	@Override
	public ChannelStatus.State getState() {
		return state;
	}

	/**
	 * An equal state returns early, so each callback fires once per transition. For example,
	 * ASSIGNED after SEARCHING calls onClosed, while ASSIGNED after UNASSIGNED calls onAssigned.
	 */
	public void setState(ChannelStatus.State state) {
		// prevent doubling
		if(this.state != null && this.state.equals(state)) return;

		ChannelStatus.State previous = this.state;

		this.state = state;
		switch(state) {
			case TRACKING:
				onOpened();
				onTracking();
				break;
			case SEARCHING:
				onOpened();
				onSearching();
				break;
			case ASSIGNED:
				if(previous.equals(ChannelStatus.State.TRACKING) || previous.equals(ChannelStatus.State.SEARCHING)) {
					// If a channel sends a closed event, and we do a request channel state, we get assigned, so we can onClose
					onClosed();
				} else {
					onAssigned();
				}
				break;

			case UNASSIGNED:
				// Resources are released before listeners hear onUnassigned.
				release();
				onUnassigned();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean isBackgroundEnabledScan() {
		return backgroundScanEnabled;
	}

	@Override
	public void setBackgroundEnabledScan(boolean backgroundScan) {
		this.backgroundScanEnabled = backgroundScan;
	}

	@Override
	public boolean isRssiEnabled() {
		return rssiEnabled;
	}

	@Override
	public void setRssiEnabled(boolean rssiEnabled) {
		this.rssiEnabled = rssiEnabled;
	}

	@Override
	public void addDelegate(AntChannelListener delegate) {
		delegateReadWriteLock.writeLock().lock();
		try {
			delegates.add(delegate);
		} finally {
			delegateReadWriteLock.writeLock().unlock();
		}
	}

	@Override
	public void removeDelegate(AntChannelListener delegate) {
		delegateReadWriteLock.writeLock().lock();
		try {
			delegates.remove(delegate);
		} finally {
			delegateReadWriteLock.writeLock().unlock();
		}
	}

	/**
	 * Maps the outcome of an acknowledged send to onTxCompleted or onTxFailed for each delegate.
	 */
	public void acknowledgedDataSent(boolean succes) {
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				if (succes) {
					delegate.onTxCompleted(this);
				} else {
					delegate.onTxFailed(this);
				}
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	public void onReceived(byte[] data, int rssi) {

		if(getState().equals(ChannelStatus.State.SEARCHING) && !isBackgroundEnabledScan()) {
			// While searching in the foreground, request a fresh channel status.
			requestChannelState();
		}

		// Frames of an unregistered type come back null and are sorted by their first byte; any
		// other unknown frame is dropped.
		Object result = antBytes.fromAntBytes(data);

		if (result == null) {
			if (data[0] == (byte) 0x4e) {
				// broadcast data
				receiveData(data);
			} else if (data[0] == (byte) 0x4f) {
				// acknowledged data
				receiveData(data);
			}
		} else {
			if (result instanceof ChannelResponse) {
				handleChannelResponse((ChannelResponse) result);
			} else if (result instanceof ChannelStatus) {
				setState(((ChannelStatus) result).getState());
			}
		}
	}

	@Override
	public void receiveData(ChannelSetting channelSetting, byte[] data, int rssi) {
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onDataReceived(this, channelSetting, data, rssi);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	@Override
	@Deprecated
	public boolean isOpen() {
		return open;
	}

	@Deprecated
	public void setOpen(boolean open) {
		this.open = open;
	}

	/**
	 * Delegates are notified first, then the device's background scan is marked available again,
	 * then any pending search timeout is reported.
	 */
	protected void onClosed() {
		open = false;
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onClosed(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
		if (isBackgroundEnabledScan()) {
			getAntDevice().setBackGroundScanAvailable(true);
		}

		if (searchTimedout) {
			// The flag is cleared before the callback, so a timeout is reported only once.
			searchTimedout = false;
			onSearchTimedOut();
		}

	}

	protected void onOpened() {
		open = true;
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onOpened(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
		// While a background-scan channel is open, the device's background scan is marked
		// unavailable; onClosed reverses this.
		if (isBackgroundEnabledScan()) {
			getAntDevice().setBackGroundScanAvailable(false);
		}
	}

	public void onUnassigned() {
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onUnassigned(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	protected void onAssigned() {
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onAssigned(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	protected void onSearchTimedOut() {
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onSearchTimedOut(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	@Override
	public ChannelSetting getChannelSetting() {
		return channelSettings;
	}

	@Override
	public void setChannelID(int deviceID, int deviceType, int transmissionType) {
		channelSettings.setDeviceNumber(deviceID);
		channelSettings.setDeviceType(deviceType);
		channelSettings.setTransmissionType(transmissionType);
	}

	@Override
	public void setChannelRF(int rf) {
		channelSettings.setFrequency(rf);

	}

	@Override
	public void setChannelPeriod(int channelPeriod) {
		channelSettings.setPeriod(channelPeriod);
	}

	public abstract void release();

	public abstract void requestChannelState();

	public abstract AntDevice getAntDevice();

	/**
	 * Runs on the Timer thread. The flag is set before close() so that the onClosed which follows
	 * the later ASSIGNED state can report the timeout.
	 */
	public void timeoutSearch() {
		stopSearchTimer();
		searchTimedout = true;
		close();
	}

	/**
	 * Any earlier timer is cancelled so that only one timeout is pending. A new Timer is built
	 * each time because a cancelled Timer cannot schedule again.
	 */
	public void startSearchTimer() {
		lowPrioritySearchLock.lock();
		try {
			if(lowPrioritySearchTimer != null)
				lowPrioritySearchTimer.cancel();

			lowPrioritySearchTask = new TimerTask() {
				@Override
				public void run() {
					timeoutSearch();
				}
			};
			lowPrioritySearchTimer = new Timer();
			lowPrioritySearchTimer.schedule(lowPrioritySearchTask, timeoutMS);
		} finally {
			lowPrioritySearchLock.unlock();
		}
	}

	@Override
	public void setLowPrioritySearchTimeout(int searchTimeout) {
		// The input is capped at 4 and multiplied by 2500 ms: 3 gives 7500 ms, and 10 is capped to
		// 4, giving 10000 ms.
		timeoutMS = ( Math.min(4, searchTimeout) * 2500 );
	}

	private void handleChannelResponse(ChannelResponse channelResponse) {

		// Most events only ask for a fresh state, and the ChannelStatus that comes back drives
		// setState; transmit results go straight to listeners.
		switch (channelResponse.getMessageCode()) {
			case EVENT_TRANSFER_TX_COMPLETED:
				acknowledgedDataSent(true);
				break;
			case EVENT_TRANSFER_TX_FAILED:
				acknowledgedDataSent(false);
				break;

			case EVENT_RX_FAIL_GO_TO_SEARCH:
				queue.clear();
				requestChannelState();
				break;

			case EVENT_RX_SEARCH_TIMEOUT:
				// Listeners hear the timeout at once, before the refreshed state arrives.
				onSearchTimedOut();
				requestChannelState();
				break;

			case EVENT_CHANNEL_CLOSED:
				requestChannelState();
				break;
			case RESPONSE_NO_ERROR:

				// some commands which will force channel state updates.
				switch (channelResponse.getmessageID2()) {
					case OPEN_CHANNEL:
						requestChannelState();
						break;

					case ASSIGN_CHANNEL:
						requestChannelState();
						break;

					case UNASSIGN_CHANNEL:
						requestChannelState();
						break;

					case SEARCH_LOW_PRIORITY_TIMEOUT:
						requestChannelState();
						break;
					default:
						break;
				}
				break;

			case CHANNEL_IN_WRONG_STATE:
				requestChannelState();
				break;

			default:
				break;
		}
	}

	/**
	 * Rebuilds the sender's identity from the extended bytes and forwards the payload alone.
	 */
	private void receiveData(byte[] data) {

		// Extract flags
		byte[] extendedData = ANTUtil.getExtendedData(data);
		// Without the high bit of the flag byte there is no device ID, so the frame is not
		// delivered.
		if ((extendedData[0] & 0x80) == 0) {
			// no extension byte
			return;
		}

		ExtendedDataMessage m = antBytes.instanceFromAntBytes(ExtendedDataMessage.class, extendedData);
		int deviceNumber = m.deviceNumber;
		int deviceType = m.deviceType;
		int transmissionType = m.transmissionType;

		// Builds a setting for the sending device from this channel's settings and the decoded
		// device number, type and transmission type.
		ChannelSetting channelSetting = channelSettings.create(deviceNumber, deviceType, transmissionType);

		byte[] payload = ANTUtil.getPayload(data);

		// send message to all registered.
		receiveData(channelSetting, payload, 0);
	}

	/**
	 * Called from setState after onOpened, so listeners see onOpened before onTracking.
	 */
	private void onTracking() {
		// Stop the search timer in case it is still running.
		stopSearchTimer();
		open = true;

		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onTracking(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	private void onSearching() {
		open = true;
		delegateReadWriteLock.readLock().lock();
		try {
			for (AntChannelListener delegate : delegates) {
				delegate.onSearching(this);
			}
		} finally {
			delegateReadWriteLock.readLock().unlock();
		}
	}

	/**
	 * Can be called when no timer exists; the task reference is cleared either way.
	 */
	private void stopSearchTimer() {
		lowPrioritySearchLock.lock();
		try {
			if(lowPrioritySearchTimer != null) {
				lowPrioritySearchTimer.cancel();
				lowPrioritySearchTimer = null;
			}
			lowPrioritySearchTask = null;
		} finally {
			lowPrioritySearchLock.unlock();
		}
	}
}
