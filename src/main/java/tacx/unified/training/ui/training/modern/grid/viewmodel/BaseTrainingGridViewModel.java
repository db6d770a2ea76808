/*
 * Shared base for the GPS and video training grid view models. It holds the three extra factories
 * those grids hand to GridPrototypeFactory, alongside the inherited unit-type factory. The public
 * constructors build fresh default factories, while the protected one takes them from the caller,
 * such as a subclass supplying its own instances.
 */
package tacx.unified.training.ui.training.modern.grid.viewmodel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;

public class BaseTrainingGridViewModel extends GridViewModel {
    /**
     * Passed through to grid generation for the shuffle unit-type cells; set once in the
     * constructor and never reassigned.
     */
    protected final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory;
    protected final ModernTrainingSlopeGraphViewModelFactory mSlopeGraphViewModelFactory;
    protected final ModernTrainingClimbInfoViewModelFactory mClimbInfoViewModelFactory;

    /**
     * Leaves the training view model null, so the page view model is built without one.
     */
    public BaseTrainingGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer) {
        this(containerViewModelInterposer,
                null,
                new ShuffleUnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                new ModernTrainingClimbInfoViewModelFactory()
        );
    }

    /**
     * Same default factories as the single-argument form, but ties the grid to the given training
     * view model.
     */
    public BaseTrainingGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer,
                                     @Nonnull ModernTrainingViewModel modernTrainingViewModel) {
        this(containerViewModelInterposer,
                modernTrainingViewModel,
                new ShuffleUnitTypeViewModelPrototypeFactory(),
                new ModernTrainingSlopeGraphViewModelFactory(),
                new ModernTrainingClimbInfoViewModelFactory());
    }

    /**
     * Both public constructors end here. The training view model may be null, but the three
     * factories must not be, because subclasses pass them straight into GridPrototypeFactory.
     */
    protected BaseTrainingGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer,
                                        @Nullable ModernTrainingViewModel modernTrainingViewModel,
                                        @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                        @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                                        @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory) {
        super(containerViewModelInterposer, modernTrainingViewModel);
        mShuffleUnitTypeViewModelPrototypeFactory = shuffleUnitTypeViewModelPrototypeFactory;
        mSlopeGraphViewModelFactory = slopeGraphViewModelFactory;
        mClimbInfoViewModelFactory = climbInfoViewModelFactory;
    }
}
