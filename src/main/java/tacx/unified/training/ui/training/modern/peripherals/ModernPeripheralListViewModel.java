/*
 * Keeps the list of peripheral rows shown during training: optional placeholder rows for missing
 * heart rate, trainer or cadence, then the selected peripherals, with the brake peripheral last.
 * Starting it registers a delegate on the peripheral manager and builds the list. Each manager
 * event rebuilds the whole list from scratch, stopping the old rows first. Tapping any row may
 * pause the warmup and then opens the connection screen.
 */
package tacx.unified.training.ui.training.modern.peripherals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class ModernPeripheralListViewModel extends BaseNavigationViewModel<ModernPeripheralListNavigation, ModernPeripheralListObservable>
{
	private final ThreadManager mThreadManager;
	private final PeripheralManager mPeripheralManager;
	/**
	 * Rows owned by this view model: each is started when added and stopped on the next rebuild or
	 * in onStop. Observers and getSelectedPeripherals receive this same instance.
	 */
	private final ArrayList<ModernPeripheralItemViewModel> selectedPeripherals = new ArrayList<>();
	private final ResourceManager mResourceManager;
	private final TrainingManager mTrainingManager;
	private final PeripheralManagerDelegate mPeripheralManagerDelegate;
	private final Collection<PlaceHolderType> mPlaceHolderTypes;
	private final boolean mShowContinueWorkoutButton;

	public ModernPeripheralListViewModel(Collection<PlaceHolderType> placeHolderTypes, boolean showContinueWorkoutButton)
	{
		this(InstanceManager.threadManager(), InstanceManager.peripheralManager(), InstanceManager.resourceManager(), TrainingInstanceManager.trainingManager(), placeHolderTypes, showContinueWorkoutButton);
	}

	ModernPeripheralListViewModel(ThreadManager threadManager, PeripheralManager peripheralManager, ResourceManager resourceManager, TrainingManager trainingManager, Collection<PlaceHolderType> placeHolderTypes, boolean showContinueWorkoutButton)
	{
		super(null);
		mThreadManager = threadManager;
		mPeripheralManager = peripheralManager;
		mResourceManager = resourceManager;
		mTrainingManager = trainingManager;
		mPeripheralManagerDelegate = new PeripheralManagerDelegateImpl(this);
		mPlaceHolderTypes = placeHolderTypes;
		mShowContinueWorkoutButton = showContinueWorkoutButton;
	}

	private void updatePeripheralList(PeripheralManager peripheralManager)
	{
		ModernPeripheralListObservable listObservable = getViewModelObservable();
		// Old rows are stopped before clearing so that their peripheral delegates are removed and
		// replaced rows stop listening.
		for (ModernPeripheralItemViewModel oldItem : selectedPeripherals)
		{
			oldItem.stop();
		}
		selectedPeripherals.clear();

		if (mPlaceHolderTypes.contains(PlaceHolderType.NO_HEARTH_RATE) && !peripheralManager.hasSelectedCapability(Capability.GET_HEART_RATE))
		{
			addPlaceHolder(PlaceHolderType.NO_HEARTH_RATE.getIconName(), this::onPeripheralTapped);
		}

		// The trainer and cadence placeholders exclude each other. With NO_TRAINER and NO_CADENCE
		// requested and no GET_WATT capability selected, only the trainer row is added, even if
		// rpm is also missing. The cadence row can appear only when the trainer placeholder was
		// not added.
		if (mPlaceHolderTypes.contains(PlaceHolderType.NO_TRAINER) && !peripheralManager.hasSelectedCapability(Capability.GET_WATT))
		{
			addPlaceHolder(PlaceHolderType.NO_TRAINER.getIconName(), this::onPeripheralTapped);
		}
		else if (mPlaceHolderTypes.contains(PlaceHolderType.NO_CADENCE) && !peripheralManager.hasSelectedCapability(Capability.GET_RPM))
		{
			addPlaceHolder(PlaceHolderType.NO_CADENCE.getIconName(), this::onPeripheralTapped);
		}

		// The brake peripheral is skipped inside the loop so that it can be appended after all
		// other selected peripherals, including demo ones.
		Peripheral brakePeripheral = peripheralManager.selectedBrakePeripheral();
		for (Peripheral peripheral : peripheralManager.getAllPeripheralsAndDemo())
		{
			if (peripheral.isSelected() && !peripheral.equals(brakePeripheral))
			{
				ModernPeripheralItemViewModel peripheralItem = new ModernPeripheralItemViewModel(peripheral, this::onPeripheralTapped);
				peripheralItem.start();
				selectedPeripherals.add(peripheralItem);
			}
		}

		if (brakePeripheral != null)
		{
			ModernPeripheralItemViewModel brakePeripheralItem = new ModernPeripheralItemViewModel(brakePeripheral, this::onPeripheralTapped);
			brakePeripheralItem.start();
			selectedPeripherals.add(brakePeripheralItem);
		}

		// The observer receives the field itself rather than a copy, so a list it keeps will
		// change with later rebuilds.
		notifyObserver(observable -> {
			observable.onListChanged(selectedPeripherals);
		});
	}

	/**
	 * Placeholder rows are started like real ones, but with no peripheral they register no
	 * delegate.
	 */
	private void addPlaceHolder(final String resourceKey, final Runnable action)
	{
		String name = mResourceManager.getStringByKey(resourceKey);
		ModernPeripheralItemViewModel heartrate = new ModernPeripheralItemViewModel(name, action);
		heartrate.start();
		selectedPeripherals.add(heartrate);
	}

	public List<ModernPeripheralItemViewModel> getSelectedPeripherals()
	{
		return selectedPeripherals;
	}

	@Override
	protected void onStart()
	{
		// The delegate is added before the first build, so a change arriving in between still
		// triggers a rebuild.
		mPeripheralManager.addDelegate(mPeripheralManagerDelegate);

		updatePeripheralList(mPeripheralManager);
	}

	@Override
	protected void onStop()
	{
		mPeripheralManager.removeDelegate(mPeripheralManagerDelegate);

		// Rows are stopped but left in the list; the next onStart rebuilds the list and stops them
		// again first.
		for (ModernPeripheralItemViewModel peripheralItemViewModel : selectedPeripherals)
		{
			peripheralItemViewModel.stop();
		}
	}

	private void onPeripheralTapped()
	{
		// Warmup is paused only while the training timer reports warmup. Navigation then follows
		// the flag given at construction and is skipped when no navigation is attached.
		if (mTrainingManager.getTrainingTimer().isInWarmup())
		{
			mTrainingManager.pauseWarmup();
		}

		ModernPeripheralListNavigation navigation = getNavigation();
		if (navigation != null)
		{
			if (mShowContinueWorkoutButton)
			{
				navigation.showConnectionScreenWithContinueWorkoutButton();
			}
			else
			{
				navigation.showConnectionScreenWithoutContinueWorkoutButton();
			}
		}
	}

	/**
	 * Each constant's string serves as an icon name and, in addPlaceHolder, as the resource key
	 * for the row's label.
	 */
	public enum PlaceHolderType
	{
		NO_CADENCE("no_cadence"),
		NO_HEARTH_RATE("no_heart_rate"),
		NO_TRAINER("no_trainer");

		private final String mIconName;

		PlaceHolderType(String iconName)
		{
			mIconName = iconName;
		}

		public String getIconName()
		{
			return mIconName;
		}
	}

	/**
	 * Forwards all four manager events to a full rebuild of the owner's list, and ignores the
	 * event when BaseInnerClass yields no owner.
	 */
	private static class PeripheralManagerDelegateImpl implements PeripheralManagerDelegate
	{
		private final BaseInnerClass<ModernPeripheralListViewModel> mOwnerWrapper;

		PeripheralManagerDelegateImpl(final ModernPeripheralListViewModel owner)
		{
			mOwnerWrapper = new BaseInnerClass<>(owner);
		}

		@Override
		public void peripheralManagerListChanged(@Nonnull PeripheralManager peripheralManager)
		{
			updateList(peripheralManager);
		}

		@Override
		public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
		{
			updateList(peripheralManager);
		}

		@Override
		public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral)
		{
			updateList(peripheralManager);
		}

		@Override
		public void peripheralCapabilitiesChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull EnumSet<Capability> capabilities)
		{
			updateList(peripheralManager);
		}

		private void updateList(PeripheralManager peripheralManager)
		{
			ModernPeripheralListViewModel helper = mOwnerWrapper.getOwner();
			if (helper == null)
			{
				return;
			}

			helper.updatePeripheralList(peripheralManager);
		}
	}
}
