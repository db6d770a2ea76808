/*
 * Base class for training pages that contain a message list. It passes the usual page dependencies
 * on to ModernTrainingPageViewModel and ties the injected MessageListViewModel to the page's
 * lifecycle. Starting the page runs the page's own start work and then starts the list. Stopping
 * runs the page's stop work and then stops the list.
 */
package tacx.unified.training.ui.training.modern.messages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public abstract class BaseMessageTrainingPageViewModel<O extends ModernTrainingPageObservable> extends ModernTrainingPageViewModel<O>
{
	/**
	 * Supplied from outside; this page drives its start and stop.
	 */
	private final MessageListViewModel mMessageListViewModel;

	/**
	 * The page container, navigation, observable and container view model may be null. The message
	 * list view model must not be.
	 */
	protected BaseMessageTrainingPageViewModel(@Nullable final ModernTrainingContainerInterposer pageContainer,
											   @Nullable final ModernTrainingPageNavigation pageNavigation,
											   @SuppressWarnings("NullableProblems") @Nullable final O viewModelObservable,
											   @Nullable final ModernTrainingViewModel containerViewModel,
											   @Nonnull final TrainingAppStateManager trainingAppStateManager,
											   @Nonnull final ThreadManager threadManager,
											   @Nonnull final ResourceManager resourceManager,
											   @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
											   @Nonnull final MessageListViewModel messageListViewModel)
	{
		super(pageContainer, pageNavigation, viewModelObservable, containerViewModel, trainingAppStateManager,
				threadManager, resourceManager, unitTypeViewModelPrototypeFactory);
		mMessageListViewModel = messageListViewModel;
	}

	@Nonnull
	public MessageListViewModel getMessageListViewModel()
	{
		return mMessageListViewModel;
	}

	@Override
	protected void onStart()
	{
		// Super runs first so the page is set up before the list starts.
		super.onStart();
		mMessageListViewModel.start();
	}

	@Override
	protected void onStop()
	{
		// Keeps the same super-first order as onStart, so the list is stopped last.
		super.onStop();
		mMessageListViewModel.stop();
	}
}
