/*
 * Backs the modern training dashboard page by choosing the page title and deciding which dashboard
 * grid layout to build for the current training. The public constructor gathers shared managers
 * and fresh factories. The protected constructor keeps the three dashboard-specific factories and
 * passes everything else to the message-page base class. The title and grid methods both check
 * mIsDoingFreeTraining before reading the training app state manager, so free training takes
 * priority over the workout name and over the training type. The free-training setpoint type,
 * reached through the parent modern training view model, supplies the title id.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.messages.BaseMessageTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointType;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class ModernDashboardTrainingPageViewModel extends BaseMessageTrainingPageViewModel<ModernTrainingPageObservable> {

    /**
     * Passed only to the GPS-based dashboard layout, the one layout that receives a slope graph
     * factory.
     */
    private final ModernTrainingSlopeGraphViewModelFactory mSlopeGraphViewModelFactory;
    /**
     * Passed only to the structured dashboard layout, which builds its structured indicator from
     * it.
     */
    private final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory;
    /**
     * Handed to each of the three grid layouts built in generateGridImpl.
     */
    private final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory;

    public ModernDashboardTrainingPageViewModel(@Nullable final ModernTrainingPageNavigation pageNavigation,
                                                @Nullable final ModernTrainingPageObservable pageObservable,
                                                @Nullable final ModernTrainingViewModel modernTrainingViewModel) {

        // Uses the shared training app state manager, thread manager and resource manager, but
        // creates new factories and a new message list for each page instance, so two pages never
        // share a message list.
        this(pageNavigation, pageObservable, modernTrainingViewModel,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.threadManager(), InstanceManager.resourceManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                new StructuredIndicatorViewModelFactory(),
                new ShuffleUnitTypeViewModelPrototypeFactory(),
                new MessageListViewModel());
    }

    /**
     * Takes every collaborator explicitly so callers can supply their own; navigation, observable
     * and the parent view model may be null, and the others must not be.
     */
    protected ModernDashboardTrainingPageViewModel(@Nullable final ModernTrainingPageNavigation pageNavigation,
                                                   @Nullable final ModernTrainingPageObservable pageObservable,
                                                   @Nullable final ModernTrainingViewModel modernTrainingViewModel,
                                                   @Nonnull final TrainingAppStateManager trainingAppStateManager,
                                                   @Nonnull final ThreadManager threadManager,
                                                   @Nonnull final ResourceManager resourceManager,
                                                   @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                   @Nonnull final ModernTrainingSlopeGraphViewModelFactory modernTrainingSlopeGraphViewModelFactory,
                                                   @Nonnull final StructuredIndicatorViewModelFactory structuredIndicatorViewModelFactory,
                                                   @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                                   @Nonnull final MessageListViewModel messageListViewModel) {

        // The first base-class argument is always null for this page; the remaining arguments are
        // forwarded in the order received.
        super(null, pageNavigation, pageObservable, modernTrainingViewModel, trainingAppStateManager,
                threadManager, resourceManager, unitTypeViewModelPrototypeFactory, messageListViewModel);

        this.mSlopeGraphViewModelFactory = modernTrainingSlopeGraphViewModelFactory;
        this.mStructuredIndicatorViewModelFactory = structuredIndicatorViewModelFactory;
        this.mShuffleUnitTypeViewModelPrototypeFactory = shuffleUnitTypeViewModelPrototypeFactory;
    }

    /**
     * During free training this returns the base title; otherwise it returns the current workout's
     * name, or null when the app state context holds no workout.
     */
    @Override
    public String getPageTitle() {
        if (mIsDoingFreeTraining) {
            return super.getPageTitle();
        }

        // The workout is read from the current app state on every call, so the title follows
        // whatever workout the state holds at that moment.
        final Workout workout = mTrainingAppStateManager.currentState().getContext().getWorkout();
        return workout != null ? workout.getName() : null;
    }

    /**
     * Returns the title of the free-training setpoint type, or an empty string when the parent
     * view model reference yields null or reports no type.
     */
    @Override
    protected String getPageTitleId() {
        final FreeTrainingSetpointType type = freeTrainingSetpointType();
        return type != null ? type.title() : "";
    }

    /**
     * The graph list model is built once, before branching, and shared by whichever layout is
     * chosen. Free training is tested before the training type, so free training on a GPS-based
     * type still gets the free dashboard.
     */
    @Override
    protected PartiallyVisibleGrid generateGridImpl(final GridSpec spec, final boolean showHeartrate) {
        final UnitStatisticListViewModel model = generateDashboardGraphsViewModel(showHeartrate);
        if (mIsDoingFreeTraining) {
            return GridPrototypeFactory.freeDashboard(
                    spec, mUnitTypeViewModelPrototypeFactory, mShuffleUnitTypeViewModelPrototypeFactory, model, showHeartrate);
        } else if (mTrainingAppStateManager.currentUsedTrainingType().isGpsBased()) {
            return GridPrototypeFactory.dashboard(
                    spec, mUnitTypeViewModelPrototypeFactory, mShuffleUnitTypeViewModelPrototypeFactory,
                    mSlopeGraphViewModelFactory, model, showHeartrate);
        } else {
            // Every remaining training type falls through to the structured layout, the only one
            // given the structured indicator factory.
            return GridPrototypeFactory.structuredDashboard(spec, mUnitTypeViewModelPrototypeFactory,
                    model, mStructuredIndicatorViewModelFactory,
                    mShuffleUnitTypeViewModelPrototypeFactory, showHeartrate);
        }
    }

    /**
     * Returns null when the parent view model reference yields null, which getPageTitleId turns
     * into an empty string.
     */
    private FreeTrainingSetpointType freeTrainingSetpointType() {
        final ModernTrainingViewModel viewModel = this.mModernTrainingViewModel.get();
        if (viewModel == null) return null;
        return viewModel.getFreeTrainingSetpointManager().getSetpointType();
    }

}
