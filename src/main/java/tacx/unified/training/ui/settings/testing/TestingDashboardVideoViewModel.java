/*
 * Video training page for the testing dashboard: it reuses the base video page model and replaces
 * only the grid, which GridPrototypeFactory.testing builds. The public constructor takes every
 * collaborator from the shared instance managers, while the package-private one accepts them as
 * arguments and passes most of them straight to the base class. The slope graph factory is the
 * only dependency stored here, and it is read only when the grid is generated.
 */
package tacx.unified.training.ui.settings.testing;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridPrototypeFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.training.modern.video.BaseVideoPageViewModel;
import tacx.unified.training.ui.training.modern.video.VideoPointAnimation;
import tacx.unified.training.ui.training.modern.video.VideoPointAnimationFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadManager;

public class TestingDashboardVideoViewModel extends BaseVideoPageViewModel<TestingDashboardVideoObservable> {

    @Nonnull
    private final ModernTrainingSlopeGraphViewModelFactory mModernTrainingSlopeGraphViewModelFactory;

    /**
     * Uses the shared managers, a fresh factory each for unit types and slope graphs, and the
     * VideoPointAnimation constructor as the animation factory.
     */
    public TestingDashboardVideoViewModel(@Nullable final TestingDashboardVideoObservable observer) {
        this(observer,
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.threadManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                VideoPointAnimation::new,
                TrainingInstanceManager.getInstance().jwtTokenController(),
                TrainingInstanceManager.getInstance().getDirectoryManager(),
                TrainingInstanceManager.getInstance().getVideoDownloadManager());
    }

    /**
     * Lets every collaborator be supplied directly, so the page can be built without the shared
     * instance managers.
     */
    TestingDashboardVideoViewModel(@Nullable final TestingDashboardVideoObservable observer,
                                @Nonnull final TrainingAppStateManager trainingAppStateManager,
                                @Nonnull final TrainingSettingsManager trainingSettingsManager,
                                @Nonnull final ThreadManager threadManager,
                                @Nonnull final ResourceManager resourceManager,
                                @Nonnull final UserManager userManager,
                                @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                @Nonnull final ModernTrainingSlopeGraphViewModelFactory mModernTrainingSlopeGraphViewModelFactory,
                                @Nonnull final VideoPointAnimationFactory videoPointAnimationFactory,
                                @Nonnull final JwtTokenController jwtTokenController,
                                @Nonnull final DirectoryManager directoryManager,
                                @Nonnull final VideoDownloadManager videoDownloadManager) {
        // The first, second and fourth base arguments are null here, and each instance gets its
        // own MessageListViewModel.
        super(null, null, observer, null, trainingAppStateManager, threadManager, resourceManager, unitTypeViewModelPrototypeFactory, new MessageListViewModel(),
                userManager, videoPointAnimationFactory, jwtTokenController, directoryManager, videoDownloadManager, trainingSettingsManager);
        // The parameter has the same name as the field, so this. is required; without it the
        // parameter would be assigned to itself and the final field would stay unassigned, which
        // does not compile.
        this.mModernTrainingSlopeGraphViewModelFactory = mModernTrainingSlopeGraphViewModelFactory;
    }

    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull final GridSpec spec, boolean landscape) {
        return GridPrototypeFactory.testing(spec, mUnitTypeViewModelPrototypeFactory, mModernTrainingSlopeGraphViewModelFactory);
    }
}
