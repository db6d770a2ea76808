/*
 * Base for view models: it logs creation, start and stop to the crash reporter under the concrete
 * class name, and keeps a started flag. Subclasses hook in through onStart, onStop and logInfo,
 * and get the thread manager passed at construction.
 */
package tacx.unified.ui.base;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.logging.CrashReporterManager;

public abstract class ViewModel {
	static final String LOG_TAG = "ViewModel";
	private static final String LOG_MESSAGE_CREATED = "created - ";
	private static final String LOG_MESSAGE_STARTED = "started - ";
	private static final String LOG_MESSAGE_STOPPED = "stopped - ";

	protected final CrashReporterManager mCrashReporterManager;
	private boolean mIsStarted = false;
	private final ThreadManager mThreadManager;

	//region Initialize

	ViewModel(CrashReporterManager crashReporterManager, ThreadManager threadManager) {
		mCrashReporterManager = crashReporterManager;
		// getCanonicalName can be null for anonymous or local subclasses, so the log line would
		// then read "null".
		crashReporterManager.log(LOG_TAG, LOG_MESSAGE_CREATED + getClass().getCanonicalName());
		mThreadManager = threadManager;
	}

	public ViewModel() {
		this(InstanceManager.crashReporterManager(), InstanceManager.threadManager());
	}

	public ViewModel(@Nonnull ThreadManager threadManager) {
		this(InstanceManager.crashReporterManager(), threadManager);
	}

	//endregion

	//region General

	public boolean isStarted() {
		return mIsStarted;
	}

	/**
	 * The flag is set before onStart, so subclass code in onStart already sees isStarted true.
	 */
	public void start() {
		mIsStarted = true;
		onStart();
		mCrashReporterManager.log(LOG_TAG, LOG_MESSAGE_STARTED + getClass().getCanonicalName() + logInfo());
	}

	@Nonnull
	protected String logInfo() {
		// Appended to the start and stop log lines; subclasses can override it to add details.
		return "";
	}

	protected void onStart() {
	}

	/**
	 * Runs onStop while the flag is still true and clears it afterwards, the reverse order of
	 * start.
	 */
	public void stop() {
		mCrashReporterManager.log(LOG_TAG, LOG_MESSAGE_STOPPED + getClass().getCanonicalName() + logInfo());
		onStop();
		mIsStarted = false;
	}

	protected void onStop() {
	}

	@Nonnull
	public ThreadManager getThreadManager() {
		return mThreadManager;
	}

	//endregion
}
