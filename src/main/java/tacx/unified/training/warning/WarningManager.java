/*
 * Tracks the state of three warnings, for connection, peripheral and account, and tells registered
 * listeners whenever one changes. Peripheral callbacks rerun the connection and accessory
 * verifiers over the current peripheral list, while login and logout drive the account warning.
 * Every state change goes through setWarningToState, which runs on the main thread via
 * ThreadManager and refuses certain transitions so that a user's dismissal is not undone by a
 * system reset. Listeners receive the fixed list of warning types and read each state back with
 * getWarningState.
 */
package tacx.unified.training.warning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.training.warning.verifiers.AccessoriesVerifier;
import tacx.unified.training.warning.verifiers.SetupConnectionVerifier;

public class WarningManager implements UserManagerDelegate, PeripheralManagerDelegate
{
	/**
	 * Package-visible list of listeners; each one is told on registration and on every accepted
	 * state change.
	 */
	final List<WarningManagerDelegate> mDelegates;

	/**
	 * Fixed order of warning types, filled once in the constructor; this same list is handed to
	 * every listener.
	 */
	private final List<WarningType> mWarningsList;

	private final Map<WarningType, WarningState> mWarningStates;

	private final AccessoriesVerifier mAccessoriesVerifier;

	private final SetupConnectionVerifier mConnectionVerifier;

	private final PeripheralManager mPeripheralManager;

	private final ThreadManager mThreadManager;

	/*
	 * Lifecycle
	 */

	public WarningManager(PeripheralManager peripheralManager, UserManager userManager,
	                      ThreadManager threadManager)
	{
		mDelegates = new ArrayList<>();

		mWarningsList = new ArrayList<>();

		mWarningStates = new HashMap<>();

		mAccessoriesVerifier = new AccessoriesVerifier();

		mConnectionVerifier = new SetupConnectionVerifier();

		mPeripheralManager = peripheralManager;

		mThreadManager = threadManager;

		// Init
		mWarningsList.add(WarningType.CONNECTION_WARNING);
		mWarningsList.add(WarningType.PERIPHERAL_WARNING);
		mWarningsList.add(WarningType.ACCOUNT_WARNING);
		for (WarningType warning : mWarningsList)
		{
			// Every warning starts as SHOWN, so getWarningState returns non-null for all three
			// types.
			mWarningStates.put(warning, WarningState.SHOWN);
		}

		// Listeners
		peripheralManager.addDelegate(this);
		// Registering with both managers makes this object receive their peripheral and login
		// callbacks.
		userManager.addDelegate(this);
	}

	/*
	 * Delegate
	 */

	public void addDelegate(WarningManagerDelegate delegate)
	{
		mDelegates.add(delegate);

		// The new listener gets the warning list immediately, before any state change happens.
		delegate.onWarningsUpdated(mWarningsList);
	}

	public void removeDelegate(WarningManagerDelegate delegate)
	{
		mDelegates.remove(delegate);
	}

	/*
	 * Actions
	 */

	public WarningState getWarningState(WarningType warningType)
	{
		return mWarningStates.get(warningType);
	}

	public void setWarningToState(final WarningType warningType, final WarningState targetState)
	{
		// The state is read and written only inside the main-thread task, which keeps the check
		// and the update together.
		mThreadManager.runOnMain(() ->
		{
			final boolean isSameState = mWarningStates.get(warningType) == targetState;
			final boolean isResettingUserDismissedToSystem =
					targetState == WarningState.SHOWN && mWarningStates.get(warningType) == WarningState.USER_DISMISSED;
			final boolean isOverwritingSystemWithUserDismissed =
					targetState == WarningState.USER_DISMISSED && mWarningStates.get(warningType) == WarningState.SYSTEM_DISMISSED;
			// Three transitions are refused: to the same state, from USER_DISMISSED to SHOWN, and
			// from SYSTEM_DISMISSED to USER_DISMISSED. For example, once the user dismisses the
			// connection warning, a later verifier result of SHOWN is ignored. A SYSTEM_DISMISSED
			// result is accepted, though, and a SHOWN after that displays the warning again.
			if (!isSameState && !isResettingUserDismissedToSystem && !isOverwritingSystemWithUserDismissed)
			{
				mWarningStates.put(warningType, targetState);
				for (WarningManagerDelegate delegate : mDelegates)
				{
					delegate.onWarningsUpdated(mWarningsList);
				}
			}
		});
	}

	/*
	 * Peripheral Manager Delegate
	 */

	private void validateDeviceConnections()
	{
		WarningState connectionState;
		WarningState accessoryState;

		// A selected demo peripheral dismisses both device warnings outright, without running the
		// verifiers.
		if (mPeripheralManager.getDemoPeripheral() != null && mPeripheralManager.getDemoPeripheral().isSelected())
		{
			connectionState = WarningState.SYSTEM_DISMISSED;
			accessoryState = WarningState.SYSTEM_DISMISSED;
		} else
		{
			// Otherwise both verifiers check the same list, which includes the demo peripheral,
			// and each one yields the state for its own warning.
			List<Peripheral> updatedPeripherals = mPeripheralManager.getAllPeripheralsAndDemo();
			connectionState = mConnectionVerifier.verify(updatedPeripherals);
			accessoryState = mAccessoriesVerifier.verify(updatedPeripherals);
		}

		setWarningToState(WarningType.CONNECTION_WARNING, connectionState);
		setWarningToState(WarningType.PERIPHERAL_WARNING, accessoryState);
	}

	/**
	 * Every peripheral callback, including characteristic data changes, reruns the full
	 * validation; setWarningToState skips notification when the result is unchanged.
	 */
	@Override
	public void peripheralManagerListChanged(@Nonnull PeripheralManager peripheralManager)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralConnecting(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralConnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralUpdated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralDidFailToConnect(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, int errorCode)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent event)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralCalibrationStateChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull CalibrationState calibrationState)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralCharacteristicChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID characteristicUUID, @Nonnull byte[] data)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
	{
		validateDeviceConnections();
	}

	@Override
	public void peripheralUnableToSubscribe(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID serviceUUID, @Nonnull UUID characteristicUUID)
	{
		validateDeviceConnections();
	}

	/*
	 * User Manager Delegate
	 */

	@Override
	public void loggedIn()
	{
		// Login dismisses the account warning as a system action, and logout shows it again. A
		// user-dismissed account warning therefore stays hidden on logout unless a login has first
		// moved it to SYSTEM_DISMISSED.
		setWarningToState(WarningType.ACCOUNT_WARNING, WarningState.SYSTEM_DISMISSED);
	}

	@Override
	public void loggedOut()
	{
		setWarningToState(WarningType.ACCOUNT_WARNING, WarningState.SHOWN);
	}

	@Override
	public void sessionExpired() {}

	@Override
	public void userProfileLoaded(UserProfile userProfile) {}
}
