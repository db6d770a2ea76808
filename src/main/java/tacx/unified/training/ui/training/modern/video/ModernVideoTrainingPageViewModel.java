/*
 * View model for the video training page. It extends the base video page model with the pieces
 * specific to video. The public constructor gets each dependency from the global instance managers
 * and forwards to the package-private constructor. That constructor hands the shared collaborators
 * to the base class and keeps the shuffle, slope and climb factories for building the grid. After
 * the base class handles an overlay status change, the status is sent on to the observable, and
 * each start logs the video training screen to analytics. An elevation graph view model is built
 * once, at construction, and only when workout edge navigation is enabled.
 */
package tacx.unified.training.ui.training.modern.video;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadManager;

public class ModernVideoTrainingPageViewModel extends BaseVideoPageViewModel<ModernVideoTrainingPageObservable> {

    /**
     * Screen reported to analytics on every onStart; the same for all instances.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.TRAINING_VIDEO;
    private final AnalyticsManager mAnalyticsManager;

    private final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory;

    private final ModernTrainingSlopeGraphViewModelFactory mSlopeGraphViewModelFactory;
    private final ModernTrainingClimbInfoViewModelFactory mClimbInfoViewModelFactory;

    /**
     * Either built in the constructor or null for the whole life of the object, so callers of
     * getElevationGraphViewModel must handle null.
     */
    @Nullable private final ModernTrainingMenuPlotViewModel mElevationGraphViewModel;

    /**
     * Entry point used outside tests: resolves each collaborator from the TrainingInstanceManager
     * or InstanceManager singletons and creates new factories and a new MessageListViewModel for
     * each page. VideoPointAnimation::new serves as the VideoPointAnimationFactory, because its
     * three-argument constructor matches build.
     */
    public ModernVideoTrainingPageViewModel(@Nullable ModernTrainingContainerInterposer interposer,
                                            @Nullable ModernTrainingPageNavigation navigation,
                                            @Nullable ModernVideoTrainingPageObservable observable,
                                            @Nonnull ModernTrainingViewModel model) {
        // Arguments follow the order of the package-private constructor, not the super call. For
        // example, the settings manager is second here but last in the base-class call.
        this(interposer, navigation, observable, model,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ShuffleUnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                new ModernTrainingClimbInfoViewModelFactory(),
                VideoPointAnimation::new,
                TrainingInstanceManager.getInstance().jwtTokenController(),
                new MessageListViewModel(),
                TrainingInstanceManager.getInstance().getDirectoryManager(),
                TrainingInstanceManager.getInstance().getVideoDownloadManager(),
                TrainingInstanceManager.analyticsManager(),
                new ModernTrainingMainGraphViewModelFactory(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    /**
     * Package-private constructor that takes every dependency explicitly, so each one can be
     * swapped out. Parameters prefixed with m end up in this class's fields. The main graph
     * factory and feature manager are used only during construction and are not kept. All the
     * others go to the base class.
     */
    ModernVideoTrainingPageViewModel(ModernTrainingContainerInterposer interposer, ModernTrainingPageNavigation navigation,
                                     ModernVideoTrainingPageObservable observable, ModernTrainingViewModel model,
                                     TrainingAppStateManager trainingAppStateManager,
                                     TrainingSettingsManager trainingSettingsManager,
                                     ThreadManager threadManager,
                                     ResourceManager resourceManager,
                                     UserManager userManager,
                                     UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                     ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                                     ModernTrainingSlopeGraphViewModelFactory mSlopeGraphViewModelFactory,
                                     ModernTrainingClimbInfoViewModelFactory mClimbInfoViewModelFactory,
                                     VideoPointAnimationFactory videoPointAnimationFactory,
                                     JwtTokenController jwtTokenController,
                                     MessageListViewModel messageListViewModel,
                                     DirectoryManager directoryManager,
                                     VideoDownloadManager videoDownloadManager,
                                     @Nonnull AnalyticsManager mAnalyticsManager,
                                     @Nonnull ModernTrainingMainGraphViewModelFactory mainGraphViewModelFactory,
                                     @Nonnull TrainingFeatureManager trainingFeatureManager) {
        // The unit-type factory passed here is not stored in this class; generateGridImpl reads it
        // back through the inherited mUnitTypeViewModelPrototypeFactory.
        super(interposer, navigation, observable, model, trainingAppStateManager, threadManager, resourceManager,
                unitTypeViewModelPrototypeFactory, messageListViewModel, userManager, videoPointAnimationFactory,
                jwtTokenController, directoryManager, videoDownloadManager, trainingSettingsManager);
        this.mShuffleUnitTypeViewModelPrototypeFactory = mShuffleUnitTypeViewModelPrototypeFactory;
        this.mSlopeGraphViewModelFactory = mSlopeGraphViewModelFactory;
        this.mClimbInfoViewModelFactory = mClimbInfoViewModelFactory;
        this.mAnalyticsManager = mAnalyticsManager;
        // The flag is read once, so a later change does not add or remove the graph for a page
        // that already exists. The main graph factory is called only when the flag is on.
        if (trainingFeatureManager.isWorkoutEdgeNavigationEnabled()) {
            this.mElevationGraphViewModel = mainGraphViewModelFactory.build();
        } else {
            this.mElevationGraphViewModel = null;
        }
    }

    /**
     * Builds the video layout for the given spec by passing the inherited unit-type factory and
     * this class's three factories to GridPrototypeFactory.video. The enabled flag goes through
     * unchanged.
     */
    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec spec,
                                                    boolean enabled) {
        return GridPrototypeFactory.video(spec,
                mUnitTypeViewModelPrototypeFactory,
                mShuffleUnitTypeViewModelPrototypeFactory,
                mSlopeGraphViewModelFactory,
                mClimbInfoViewModelFactory, enabled);
    }

    @Override protected void updateOverlayStatus(@Nonnull ModernTrainingOverlayStatusDelegate.OverlayStatus status) {
        // Calls the base handling first, then sends the same status to the observable through
        // notifyObserver.
        super.updateOverlayStatus(status);
        notifyObserver(observable -> observable.onOverlayStatusChanged(status));
    }

    @Override public void onStart() {
        // Base start runs first. The screen view is then logged on every call, so a page started
        // twice reports twice.
        super.onStart();
        mAnalyticsManager.viewScreen(SCREEN);
    }

    @Nullable
    public ModernTrainingMenuPlotViewModel getElevationGraphViewModel() {
        return mElevationGraphViewModel;
    }

}
