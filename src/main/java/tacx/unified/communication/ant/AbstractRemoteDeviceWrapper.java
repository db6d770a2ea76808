/*
 * Base for a remote device link that sends outgoing writes through a FIFO queue one at a time,
 * leaving the actual write to subclasses through writeQueuedCharacteristic. addToQueue either
 * merges a new write into an unsent queued entry of the same message type or appends it, notifies
 * delegates of the new size and starts sending when the queue was empty. Delegates are held in a
 * WeakReferenceList, and the remaining methods return shared managers from InstanceManager.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.le.LeUtil;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.ConfigurationValues;
import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.logging.LogManager;
import tacx.unified.util.weak.WeakReferenceList;

public abstract class AbstractRemoteDeviceWrapper implements RemoteDeviceWrapper {

	/**
	 * ArrayDeque is not thread-safe, so access goes through queueReadWriteLock.
	 */
	protected final Queue<BaseWriteData> writeQueue = new ArrayDeque<>();

	protected final WeakReferenceList<RemoteWrapperDelegate> delegates = new WeakReferenceList<>();
	protected final ReadWriteLock queueReadWriteLock = new ReentrantReadWriteLock();
	private boolean reconnect = true;

	public AbstractRemoteDeviceWrapper() {
	}

	@Override
	public void addDelegate(@Nonnull RemoteWrapperDelegate delegate) {
		delegates.add(delegate);
	}

	@Override
	public void removeDelegate(@Nonnull RemoteWrapperDelegate delegate) {
		delegates.remove(delegate);
	}

	public boolean queueIsEmpty() {
		queueReadWriteLock.readLock().lock();
		try {
			return writeQueue.isEmpty();
		} finally {
			queueReadWriteLock.readLock().unlock();
		}
	}

	/**
	 * One queued write. The sent flag is set when the entry is handed to
	 * writeQueuedCharacteristic.
	 */
	public static class BaseWriteData {
		public @Nullable byte[] data;
		public final boolean withResponse;
		public final boolean resent;
		public final @Nullable Class messageType;
		private boolean sent = false;

		public BaseWriteData(@Nonnull byte[] data, boolean withResponse, boolean resent, @Nullable Class messageType) {
			this.data = data;
			this.withResponse = withResponse;
			this.resent = resent;
			this.messageType = messageType;
		}

		public void markAsSent() {
			sent = true;
		}

		/**
		 * True only for a typed, not-yet-sent entry of the same message type, so a newer value can
		 * replace a pending one; a null messageType never matches.
		 */
		public boolean sampleLast(@Nonnull BaseWriteData next) {
			return
					messageType != null &&
					messageType.equals(next.messageType) &&
					!sent;
		}
	}

	public abstract void writeQueuedCharacteristic(BaseWriteData data);

	/**
	 * Always returns true. When the queue holds exactly 10 entries in APPLICATION mode, the queued
	 * bytes are logged as hex and an exception is reported, but the write still goes ahead.
	 */
	protected boolean addToQueue(@Nonnull BaseWriteData data) {

		queueReadWriteLock.writeLock().lock();
		try {
			if(writeQueue.size() == 10 && getPeripheralMode() != null && getPeripheralMode().equals(PeripheralMode.APPLICATION)) {
				for (BaseWriteData i : writeQueue) {
					crashReporterManager().log(LeUtil.bytesToHexString(i.data));
				}
				crashReporterManager().report(new RemoteDeviceWrapperException("queue too long. size: " + writeQueue.size()));
			}

			// Example: with [A (type X, sent), B (type X, unsent)], a new X write replaces B's
			// data; nothing is appended and no queue-change event fires.
			if(data.messageType != null) {
				for (BaseWriteData queued : writeQueue) {
					if (queued.sampleLast(data)) {
						queued.data = data.data;
						return true;
					}
				}
			}

			writeQueue.add(data);
			onQueueChanged();
			// A size of 1 means the queue was empty and nothing was being sent; otherwise the head
			// entry is already being sent.
			if (writeQueue.size() == 1) {
				sendFirst();
			}

		} finally {
			queueReadWriteLock.writeLock().unlock();
		}
		return true;
	}

	public void onQueueChanged() {
		delegates.notify(delegate -> delegate.onQueueChanged(this, writeQueue.size()));
	}

	/**
	 * Peeks without removing, and marks the head as sent so that no later merge overwrites data
	 * already being written.
	 */
	protected void sendFirst() {
		queueReadWriteLock.writeLock().lock();
		try {
			if (writeQueue.size() > 0) {
				BaseWriteData first = writeQueue.element();
				first.markAsSent();
				writeQueuedCharacteristic(first);
			}
		} finally {
			queueReadWriteLock.writeLock().unlock();
		}
	}

	/**
	 * Delegates are not told of the change through onQueueChanged.
	 */
	protected void clearQueue() {
		queueReadWriteLock.writeLock().lock();
		try {
			writeQueue.clear();
		} finally {
			queueReadWriteLock.writeLock().unlock();
		}
	}

	public static class RemoteDeviceWrapperException extends Exception {
		public RemoteDeviceWrapperException(String message) {
			super(message);
		}
	}

	@Override
	public boolean isReconnectEnabled() {
		return reconnect;
	}

	@Override
	public void setReconnectEnabled(boolean reconnect) {
		this.reconnect = reconnect;
	}

	protected @Nonnull CrashReporterManager crashReporterManager() {
		return InstanceManager.crashReporterManager();
	}

	protected @Nonnull
	PeripheralManager peripheralManager() {
		return InstanceManager.peripheralManager();
	}

	protected @Nonnull ConfigurationValues configurationValues() {
		return InstanceManager.configurationValues();
	}

	protected @Nonnull ThreadManager threadManager() {
		return InstanceManager.threadManager();
	}

	protected @Nonnull
	LogManager logManager() {
		return InstanceManager.logManager();
	}

	protected boolean isIos() {
		return InstanceManager.isIos();
	}

}
