/*
 * View model for one row in the peripheral list, backed by either a real peripheral or a
 * placeholder text. While started, it listens to its peripheral through an inner delegate. Every
 * peripheral event and every newly attached observer trigger the same refresh, which posts the
 * name and connection state to the observer on the main thread.
 */
package tacx.unified.training.ui.training.modern.peripherals;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.peripherallist.ConnectionState;

public class ModernPeripheralItemViewModel extends BaseViewModel<ModernPeripheralItemObservable>
{
	private final Peripheral mPeripheral;
	private final String mPlaceholder;
	private final ThreadManager mThreadManager;
	private final PeripheralDelegate mPeripheralDelegate;
	private final Runnable mPressedAction;

	public ModernPeripheralItemViewModel(Peripheral peripheral, Runnable action)
	{
		this(InstanceManager.threadManager(), peripheral, null, action);
	}

	public ModernPeripheralItemViewModel(String placeholder, Runnable action)
	{
		this(InstanceManager.threadManager(), null, placeholder, action);
	}

	/**
	 * The public constructors pass either a peripheral with a null placeholder or a placeholder
	 * with a null peripheral; this one also takes the thread manager directly.
	 */
	ModernPeripheralItemViewModel(ThreadManager threadManager, Peripheral peripheral, String placeholder, Runnable action)
	{
		mPeripheral = peripheral;
		mThreadManager = threadManager;
		mPlaceholder = placeholder;
		mPeripheralDelegate = new PeripheralDelegateImpl(this);
		mPressedAction = action;
	}

	/**
	 * The observer is read once and captured, so a null observer drops the update instead of
	 * queueing it. A ready peripheral shows as CONNECTED and any other peripheral as DISCONNECTED;
	 * with no peripheral, the placeholder text is shown as disconnected.
	 */
	private void updatePeripheral(Peripheral peripheral)
	{
		ModernPeripheralItemObservable observable = getViewModelObservable();
		if (observable != null)
		{
			mThreadManager.runOnMain(() ->
									 {
										 if (peripheral != null)
										 {
											 observable.onNameChanged(peripheral.getNameWithoutWirelessID());
											 observable.onConnectionStateChanged(peripheral.isReady() ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED);
										 }
										 else
										 {
											 observable.onNameChanged(mPlaceholder);
											 observable.onConnectionStateChanged(ConnectionState.DISCONNECTED);
										 }
									 });
		}
	}

	@Override
	protected void onStart()
	{
		if (mPeripheral != null)
		{
			mPeripheral.addDelegate(mPeripheralDelegate);
		}
	}

	@Override
	public void setViewModelObservable(ModernPeripheralItemObservable viewModelObservable)
	{
		// Pushes the current state at once, so a newly attached view does not wait for the next
		// peripheral event.
		super.setViewModelObservable(viewModelObservable);
		updatePeripheral(mPeripheral);
	}

	@Override
	protected void onStop()
	{
		if (mPeripheral != null)
		{
			mPeripheral.removeDelegate(mPeripheralDelegate);
		}
	}

	public int getId()
	{
		// Hashes the peripheral address, or the placeholder text when there is no peripheral, so
		// two placeholders with equal text get equal ids.
		return (mPeripheral != null ? mPeripheral.getAddress() : mPlaceholder).hashCode();
	}

	public void onPressed()
	{
		if (mPressedAction != null)
		{
			mPressedAction.run();
		}
	}

	String getPlaceholder()
	{
		return mPlaceholder;
	}

	/**
	 * Holds its owner through BaseInnerClass and drops the event when getOwner returns null. Each
	 * of the three callbacks recomputes the full state from the peripheral it receives.
	 */
	private static class PeripheralDelegateImpl implements PeripheralDelegate
	{
		private final BaseInnerClass<ModernPeripheralItemViewModel> mOwnerWrapper;

		PeripheralDelegateImpl(final ModernPeripheralItemViewModel owner)
		{
			mOwnerWrapper = new BaseInnerClass<>(owner);
		}

		@Override
		public void peripheralUpdated(@Nonnull Peripheral peripheral)
		{
			updatePeripheral(peripheral);
		}

		@Override
		public void peripheralDisconnected(@Nonnull Peripheral peripheral)
		{
			updatePeripheral(peripheral);
		}

		@Override
		public void peripheralReady(@Nonnull Peripheral peripheral)
		{
			updatePeripheral(peripheral);
		}

		private void updatePeripheral(Peripheral peripheral)
		{
			ModernPeripheralItemViewModel owner = mOwnerWrapper.getOwner();
			if (owner == null)
			{
				return;
			}

			owner.updatePeripheral(peripheral);
		}
	}
}
