/*
 * Chooses and builds the grid layout for each training screen from a GridSpec's interface idiom,
 * orientation and screen geometry, and returns a newly constructed PartiallyVisibleGrid. Each
 * public method receives the view-model factories and flags its grids need and passes them
 * straight to the grid constructors. Most methods wrap their constructors in GridCreator lambdas
 * and hand them to selectGridBasedOnIdiomAndOrientation, so only the chosen grid is built.
 * testing, gps and video switch inline instead, because they split phone landscape by aspect ratio
 * and tablet landscape by screen width. The class holds only two constants, so calls share no
 * state and can come in any order.
 */
package tacx.unified.training.ui.training.modern.grid;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo12x5Grid;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo4x5Grid;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo6x5Grid;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo7x3Grid;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo8x5Grid;
import tacx.unified.training.ui.settings.testing.grid.TestingDashboardVideo9x3Grid;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.cooldown.Cooldown3x4Grid;
import tacx.unified.training.ui.training.modern.cooldown.Cooldown5x4Grid;
import tacx.unified.training.ui.training.modern.cooldown.Cooldown6x2Grid;
import tacx.unified.training.ui.training.modern.cooldown.FreeCooldown3x2Grid;
import tacx.unified.training.ui.training.modern.cooldown.FreeCooldown5x2Grid;
import tacx.unified.training.ui.training.modern.cooldown.FreeCooldown7x2Grid;
import tacx.unified.training.ui.training.modern.dashboard.Dashboard10x6Grid;
import tacx.unified.training.ui.training.modern.dashboard.Dashboard3x4Grid;
import tacx.unified.training.ui.training.modern.dashboard.Dashboard6x2Grid;
import tacx.unified.training.ui.training.modern.dashboard.Dashboard8x6Grid;
import tacx.unified.training.ui.training.modern.dashboard.FreeDashboard3x3Grid;
import tacx.unified.training.ui.training.modern.dashboard.FreeDashboard6x5Grid;
import tacx.unified.training.ui.training.modern.dashboard.FreeDashboard7x2Grid;
import tacx.unified.training.ui.training.modern.dashboard.FreeDashboard8x5Grid;
import tacx.unified.training.ui.training.modern.dashboard.StructuredDashboard3x4Grid;
import tacx.unified.training.ui.training.modern.dashboard.StructuredDashboard6x2Grid;
import tacx.unified.training.ui.training.modern.dashboard.StructuredDashboard6x6Grid;
import tacx.unified.training.ui.training.modern.dashboard.StructuredDashboard8x6Grid;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.gps.Gps12x5Grid;
import tacx.unified.training.ui.training.modern.gps.Gps4x5Grid;
import tacx.unified.training.ui.training.modern.gps.Gps6x5Grid;
import tacx.unified.training.ui.training.modern.gps.Gps7x3Grid;
import tacx.unified.training.ui.training.modern.gps.Gps8x5Grid;
import tacx.unified.training.ui.training.modern.gps.Gps9x3Grid;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.pause.FreePause3x2Grid;
import tacx.unified.training.ui.training.modern.pause.FreePause5x2Grid;
import tacx.unified.training.ui.training.modern.pause.FreePause7x2Grid;
import tacx.unified.training.ui.training.modern.pause.Pause3x4Grid;
import tacx.unified.training.ui.training.modern.pause.Pause5x4Grid;
import tacx.unified.training.ui.training.modern.pause.Pause6x2Grid;
import tacx.unified.training.ui.training.modern.video.Video12x5Grid;
import tacx.unified.training.ui.training.modern.video.Video4X5Grid;
import tacx.unified.training.ui.training.modern.video.Video6X5Grid;
import tacx.unified.training.ui.training.modern.video.Video7x3Grid;
import tacx.unified.training.ui.training.modern.video.Video8X5Grid;
import tacx.unified.training.ui.training.modern.video.Video9x3Grid;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmup3x3Grid;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmup5x3Grid;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmup6x2Grid;
import tacx.unified.training.ui.training.modern.warmup.Warmup3x4Grid;
import tacx.unified.training.ui.training.modern.warmup.Warmup5x4Grid;
import tacx.unified.training.ui.training.modern.warmup.Warmup6x2Grid;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

/**
 * Static factory methods only; every call constructs a fresh grid and nothing is cached between
 * calls.
 */
public class GridPrototypeFactory {
    /**
     * Limit on GridSpec.getAspectRatio (short side over long side) that splits the phone landscape
     * layouts in testing, gps and video: above it the 7x3 grid is chosen, at or below it the 9x3
     * grid. For 1920x1080 the ratio is 1080/1920 = 0.5625, so 7x3; for 2400x1080 it is 0.45, so
     * 9x3. A ratio of exactly 0.5 goes to 9x3 because the test is strict.
     */
    private static final float ASPECT_RATIO_THRESHOLD = 0.5f;

    /**
     * Only the width of this size is read. In testing, gps and video, a non-portrait tablet whose
     * screen width is at least 1366 gets the 12x5 grid and a narrower one gets 8x5. The height
     * 1024 is not used by any check in this class.
     */
    public static final SizeInteger BIG_TABLET_SIZE_THRESHOLD = new SizeInteger(1366, 1024);

    /**
     * Warmup layout. Landscape on any idiom gives Warmup6x2Grid, portrait on a phone gives
     * Warmup3x4Grid, and portrait on a tablet or desktop gives Warmup5x4Grid. All three get the
     * same four arguments, and the lambdas defer construction so the unchosen grids are never
     * created.
     */
    @Nonnull
    public static PartiallyVisibleGrid warmup(@Nonnull final GridSpec gridSpec,
                                              @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                              @Nonnull final ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
                                              @Nonnull final ResourceManager resourceManager) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new Warmup6x2Grid(gridSpec, unitTypeViewModelPrototypeFactory, workoutInfoViewModelFactory, resourceManager),
            () -> new Warmup3x4Grid(gridSpec, unitTypeViewModelPrototypeFactory, workoutInfoViewModelFactory, resourceManager),
            () -> new Warmup5x4Grid(gridSpec, unitTypeViewModelPrototypeFactory, workoutInfoViewModelFactory, resourceManager));
    }

    /**
     * Same three-way choice as warmup, using the FreeWarmup grids. The trainingType is handed
     * unchanged to whichever grid is built.
     */
    @Nonnull
    public static PartiallyVisibleGrid freeWarmup(@Nonnull final GridSpec gridSpec,
                                                  @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                  @Nonnull final TrainingType trainingType) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new FreeWarmup6x2Grid(gridSpec, unitTypeViewModelPrototypeFactory, trainingType),
            () -> new FreeWarmup3x3Grid(gridSpec, unitTypeViewModelPrototypeFactory, trainingType),
            () -> new FreeWarmup5x3Grid(gridSpec, unitTypeViewModelPrototypeFactory, trainingType));
    }

    /**
     * Testing layout, chosen inline because both phone landscape and tablet landscape have two
     * sizes. Phone: portrait gives 4x5, otherwise 7x3 when the aspect ratio is above 0.5, else
     * 9x3. Tablet: portrait gives 6x5, otherwise 12x5 when the width is at least 1366, else 8x5.
     * Desktop: portrait gives 6x5, otherwise always 12x5.
     */
    @Nonnull
    public static PartiallyVisibleGrid testing(@Nonnull final GridSpec gridSpec,
                                               @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                               @Nonnull final ModernTrainingSlopeGraphViewModelFactory modernTrainingGraphViewModelFactory) {
        // A null idiom makes this switch throw NullPointerException. Any idiom other than PHONE,
        // TABLET and DESKTOP reaches the default branch.
        switch (gridSpec.getInterfaceIdiom()) {
            case PHONE:
                // Only PORTRAIT is tested here, so any other orientation value falls through to
                // the landscape choices below. The selector helper works the other way round and
                // tests for LANDSCAPE.
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new TestingDashboardVideo4x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                }

                // A spec with zero width or height has an aspect ratio of 1, so it lands on 7x3.
                if (gridSpec.getAspectRatio() > ASPECT_RATIO_THRESHOLD) {
                    return new TestingDashboardVideo7x3Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                } else {
                    return new TestingDashboardVideo9x3Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                }

            case TABLET:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new TestingDashboardVideo6x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                }

                // Widths are compared and heights ignored. For example, 1366x1024 gives 1366 >=
                // 1366 and picks 12x5, while 1280x800 picks 8x5.
                if (gridSpec.getScreenSize().getWidth() >= BIG_TABLET_SIZE_THRESHOLD.getWidth()) {
                    return new TestingDashboardVideo12x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                } else {
                    return new TestingDashboardVideo8x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                }

            // Desktop portrait uses the same grid as tablet portrait. Desktop landscape skips the
            // width test below, so it gets 12x5 however narrow the screen is.
            case DESKTOP:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new TestingDashboardVideo6x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);
                }

                return new TestingDashboardVideo12x5Grid(gridSpec, unitTypeViewModelPrototypeFactory, modernTrainingGraphViewModelFactory);

            // Reached only for an idiom outside the three cases above. The throw also lets the
            // method compile without a trailing return.
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    /**
     * GPS layout, following the same idiom, orientation, aspect-ratio and width rules as testing
     * but with the Gps grid classes. All eight constructor calls pass the same six arguments in
     * the same order, including the shuffle factory, the climb-info factory and
     * enableClimbInfoGrid. A new parameter therefore has to be added to every call.
     */
    @Nonnull
    public static PartiallyVisibleGrid gps(@Nonnull final GridSpec gridSpec,
                                           @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                           @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                           @Nonnull final ModernTrainingSlopeGraphViewModelFactory modernTrainingGraphViewModelFactory,
                                           @Nonnull final ModernTrainingClimbInfoViewModelFactory modernTrainingClimbInfoViewModelFactory,
                                           final boolean enableClimbInfoGrid) {
        // A null idiom throws NullPointerException here before any grid is built.
        switch (gridSpec.getInterfaceIdiom()) {
            case PHONE:
                // Any orientation other than PORTRAIT continues to the landscape split below.
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Gps4x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                // For example, 2340x1080 gives 1080/2340, about 0.46, so the result is Gps9x3Grid.
                // A 1920x1080 phone gives 0.5625 and Gps7x3Grid.
                if (gridSpec.getAspectRatio() > ASPECT_RATIO_THRESHOLD) {
                    return new Gps7x3Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                } else {
                    return new Gps9x3Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

            // Tablet portrait and desktop portrait both use Gps6x5Grid.
            case TABLET:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Gps6x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                // Screen width only: 1366 or wider gives Gps12x5Grid, anything narrower gives
                // Gps8x5Grid.
                if (gridSpec.getScreenSize().getWidth() >= BIG_TABLET_SIZE_THRESHOLD.getWidth()) {
                    return new Gps12x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                } else {
                    return new Gps8x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

            // Desktop has no width test, so every non-portrait desktop gets Gps12x5Grid.
            case DESKTOP:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Gps6x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                return new Gps12x5Grid(gridSpec,
                    unitTypeViewModelPrototypeFactory,
                    shuffleUnitTypeViewModelPrototypeFactory,
                    modernTrainingGraphViewModelFactory,
                    modernTrainingClimbInfoViewModelFactory,
                    enableClimbInfoGrid);

            // Reached only for an idiom other than PHONE, TABLET or DESKTOP.
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    /**
     * Dashboard layout through the four-creator selector, so phone landscape (Dashboard6x2Grid)
     * and tablet or desktop landscape (Dashboard10x6Grid) differ. Phone portrait gets
     * Dashboard3x4Grid and tablet or desktop portrait gets Dashboard8x6Grid. The two tablet-sized
     * grids take only the spec, graph factory and statistic list, so the unit-type factories and
     * enableGraphModule reach the phone grids only.
     */
    @Nonnull
    public static PartiallyVisibleGrid dashboard(@Nonnull final GridSpec gridSpec,
                                                 @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                 @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                                 @Nonnull final ModernTrainingSlopeGraphViewModelFactory modernTrainingGraphViewModelFactory,
                                                 @Nonnull final UnitStatisticListViewModel unitStatisticListViewModel,
                                                 final boolean enableGraphModule) {
        // Creator order is phone landscape, tablet landscape, phone portrait, tablet portrait.
        // Swapping two lambdas still compiles, because all of them are GridCreator, but the wrong
        // layout would then appear on that device.
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new Dashboard6x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                modernTrainingGraphViewModelFactory,
                unitStatisticListViewModel,
                enableGraphModule),
            () -> new Dashboard10x6Grid(gridSpec,
                modernTrainingGraphViewModelFactory,
                unitStatisticListViewModel),
            () -> new Dashboard3x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                modernTrainingGraphViewModelFactory,
                unitStatisticListViewModel,
                enableGraphModule),
            () -> new Dashboard8x6Grid(gridSpec,
                modernTrainingGraphViewModelFactory,
                unitStatisticListViewModel));
    }

    /**
     * Structured dashboard layout through the four-creator selector: StructuredDashboard6x2Grid
     * for phone landscape, 8x6 for tablet or desktop landscape, 3x4 for phone portrait and 6x6 for
     * tablet or desktop portrait. includeGraph and both unit-type factories go only to the two
     * phone grids.
     */
    @Nonnull
    public static PartiallyVisibleGrid structuredDashboard(@Nonnull final GridSpec gridSpec,
                                                           @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                           @Nonnull final UnitStatisticListViewModel unitStatisticListViewModel,
                                                           @Nonnull final StructuredIndicatorViewModelFactory structuredIndicatorViewModelFactory,
                                                           @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                                           final boolean includeGraph) {
        // Argument order follows the four-creator overload: phone landscape, tablet landscape,
        // phone portrait, tablet portrait.
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new StructuredDashboard6x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                unitStatisticListViewModel,
                structuredIndicatorViewModelFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                includeGraph),
            () -> new StructuredDashboard8x6Grid(gridSpec,
                unitStatisticListViewModel,
                structuredIndicatorViewModelFactory),
            () -> new StructuredDashboard3x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                unitStatisticListViewModel,
                structuredIndicatorViewModelFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                includeGraph),
            () -> new StructuredDashboard6x6Grid(gridSpec,
                unitStatisticListViewModel,
                structuredIndicatorViewModelFactory));
    }

    /**
     * Free dashboard layout through the four-creator selector: FreeDashboard7x2Grid for phone
     * landscape, 8x5 for tablet or desktop landscape, 3x3 for phone portrait and 6x5 for tablet or
     * desktop portrait. includeJumpButton is passed only to FreeDashboard3x3Grid, so it changes
     * nothing on the other three layouts. The tablet grids receive only the spec and the statistic
     * list.
     */
    @Nonnull
    public static PartiallyVisibleGrid freeDashboard(@Nonnull final GridSpec gridSpec,
                                                     @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                     @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                                     @Nonnull final UnitStatisticListViewModel unitStatisticListViewModel,
                                                     boolean includeJumpButton) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new FreeDashboard7x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                unitStatisticListViewModel),
            () -> new FreeDashboard8x5Grid(gridSpec,
                unitStatisticListViewModel),
            () -> new FreeDashboard3x3Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                shuffleUnitTypeViewModelPrototypeFactory,
                unitStatisticListViewModel,
                includeJumpButton),
            () -> new FreeDashboard6x5Grid(gridSpec,
                unitStatisticListViewModel));
    }

    /**
     * Cooldown layout through the three-creator selector: Cooldown6x2Grid for landscape on any
     * idiom, 3x4 for phone portrait and 5x4 for tablet or desktop portrait. includeNextWorkout and
     * both factories go to whichever grid is built.
     */
    @Nonnull
    public static PartiallyVisibleGrid cooldown(@Nonnull final GridSpec gridSpec,
                                                @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                @Nonnull final ModernTrainingWorkoutInfoViewModelFactory modernTrainingWorkoutInfoViewModelFactory,
                                                final boolean includeNextWorkout) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new Cooldown6x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory,
                includeNextWorkout),
            () -> new Cooldown3x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory,
                includeNextWorkout),
            () -> new Cooldown5x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory,
                includeNextWorkout));
    }

    /**
     * Free cooldown layout: FreeCooldown7x2Grid for landscape on any idiom, 3x2 for phone portrait
     * and 5x2 for tablet or desktop portrait. couldContinue is passed through unchanged.
     */
    @Nonnull
    public static PartiallyVisibleGrid freeCooldown(@Nonnull final GridSpec gridSpec,
                                                    @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                    final boolean couldContinue) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new FreeCooldown7x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                couldContinue),
            () -> new FreeCooldown3x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                couldContinue),
            () -> new FreeCooldown5x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                couldContinue));
    }

    /**
     * Pause layout: Pause6x2Grid for landscape on any idiom, 3x4 for phone portrait and 5x4 for
     * tablet or desktop portrait, each built with the unit-type and workout-info factories.
     */
    @Nonnull
    public static PartiallyVisibleGrid pause(@Nonnull final GridSpec gridSpec,
                                             @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                             @Nonnull final ModernTrainingWorkoutInfoViewModelFactory modernTrainingWorkoutInfoViewModelFactory) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new Pause6x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory),
            () -> new Pause3x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory),
            () -> new Pause5x4Grid(gridSpec,
                unitTypeViewModelPrototypeFactory,
                modernTrainingWorkoutInfoViewModelFactory));
    }

    /**
     * Free pause layout: FreePause7x2Grid for landscape, 3x2 for phone portrait and 5x2 for tablet
     * or desktop portrait. These grids need only the spec and the unit-type factory.
     */
    @Nonnull
    public static PartiallyVisibleGrid freePause(@Nonnull final GridSpec gridSpec,
                                                 @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory) {
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            () -> new FreePause7x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory),
            () -> new FreePause3x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory),
            () -> new FreePause5x2Grid(gridSpec,
                unitTypeViewModelPrototypeFactory));
    }

    //region <Multi Idiom and Orientation>

    @FunctionalInterface
    private interface GridCreator {
        /**
         * Builds and returns a new grid when invoked. The selector calls at most one creator per
         * selection, so constructors of grids that are not chosen never run.
         */
        PartiallyVisibleGrid get();
    }

    /**
     * Three-creator form for screens whose landscape grid is the same on every idiom. It passes
     * landscapeGridCreator into both the phone and tablet landscape slots of the four-creator
     * overload.
     */
    private static PartiallyVisibleGrid selectGridBasedOnIdiomAndOrientation(final GridSpec gridSpec,
                                                                             final GridCreator landscapeGridCreator,
                                                                             final GridCreator phonePortraitGridCreator,
                                                                             final GridCreator tabletPortraitGridCreator) {
        // The same creator object is passed twice on purpose; only one slot is ever invoked, so it
        // still builds a single grid.
        return selectGridBasedOnIdiomAndOrientation(gridSpec,
            landscapeGridCreator,
            landscapeGridCreator,
            phonePortraitGridCreator,
            tabletPortraitGridCreator);
    }

    /**
     * Maps idiom and orientation to one of the four creators and invokes it, returning that
     * creator's grid as is. DESKTOP shares the tablet creators with TABLET.
     */
    private static PartiallyVisibleGrid selectGridBasedOnIdiomAndOrientation(final GridSpec gridSpec,
                                                                             final GridCreator phoneLandscapeGridCreator,
                                                                             final GridCreator tabletLandscapeGridCreator,
                                                                             final GridCreator phonePortraitGridCreator,
                                                                             final GridCreator tabletPortraitGridCreator) {
        // A null idiom throws NullPointerException at this switch before any creator runs.
        switch (gridSpec.getInterfaceIdiom()) {
            case PHONE:
                // Only LANDSCAPE selects a landscape creator; PORTRAIT and any other orientation
                // value take the portrait creator.
                if (gridSpec.getOrientation() == InterfaceOrientation.LANDSCAPE) {
                    return phoneLandscapeGridCreator.get();
                } else {
                    return phonePortraitGridCreator.get();
                }

            case TABLET:
            case DESKTOP:
                if (gridSpec.getOrientation() == InterfaceOrientation.LANDSCAPE) {
                    return tabletLandscapeGridCreator.get();
                } else {
                    return tabletPortraitGridCreator.get();
                }

            // Any other idiom value throws IllegalStateException with the idiom's name, and no
            // grid is built.
            default:
                throw new IllegalStateException("Invalid interface idiom found: " + gridSpec.getInterfaceIdiom().name());
        }
    }

    //endregion

    @Nonnull
    public static PartiallyVisibleGrid video(@Nonnull final GridSpec gridSpec,
                                             @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                             @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                             @Nonnull final ModernTrainingSlopeGraphViewModelFactory modernTrainingGraphViewModelFactory,
                                             @Nonnull final ModernTrainingClimbInfoViewModelFactory modernTrainingClimbInfoViewModelFactory,
                                             final boolean enableClimbInfoGrid) {
        // Video layout with the same rules as gps: phone portrait 4X5, phone landscape 7x3 or 9x3
        // by aspect ratio, tablet portrait 6X5, tablet landscape 12x5 or 8X5 by width, desktop
        // portrait 6X5 and desktop landscape always 12x5. Every call passes the same six
        // arguments.
        switch (gridSpec.getInterfaceIdiom()) {
            case PHONE:
                // Any orientation other than PORTRAIT falls through to the aspect-ratio split.
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Video4X5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                // For example, 1920x1080 gives 0.5625 and Video7x3Grid; 2400x1080 gives 0.45 and
                // Video9x3Grid.
                if (gridSpec.getAspectRatio() > ASPECT_RATIO_THRESHOLD) {
                    return new Video7x3Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                } else {
                    return new Video9x3Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

            // A null orientation is not PORTRAIT, so it would also continue to the width test.
            case TABLET:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Video6X5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                // For example, a 1366-wide screen picks Video12x5Grid and a 1280-wide screen picks
                // Video8X5Grid.
                if (gridSpec.getScreenSize().getWidth() >= BIG_TABLET_SIZE_THRESHOLD.getWidth()) {
                    return new Video12x5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                } else {
                    return new Video8X5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

            // Desktop portrait reuses the tablet portrait grid.
            case DESKTOP:
                if (gridSpec.getOrientation() == InterfaceOrientation.PORTRAIT) {
                    return new Video6X5Grid(gridSpec,
                        unitTypeViewModelPrototypeFactory,
                        shuffleUnitTypeViewModelPrototypeFactory,
                        modernTrainingGraphViewModelFactory,
                        modernTrainingClimbInfoViewModelFactory,
                        enableClimbInfoGrid);
                }

                // No width check for desktop, unlike the tablet branch above.
                return new Video12x5Grid(gridSpec,
                    unitTypeViewModelPrototypeFactory,
                    shuffleUnitTypeViewModelPrototypeFactory,
                    modernTrainingGraphViewModelFactory,
                    modernTrainingClimbInfoViewModelFactory,
                    enableClimbInfoGrid);

            // Reached only for an idiom other than PHONE, TABLET or DESKTOP.
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }
}
