/*
 * Builds the GPS dashboard on a 4-column, 5-row partially visible grid. Power is anchored at the
 * top-left cell. Speed, RPM, optional heart rate and calories are then chained one below another
 * with nextInTheColumn, each spec derived from the one before, so the order of the additions fixes
 * their positions. The slope graph goes at the end of power's row, and climb info, when there is
 * data, goes in the row after the graph. Power, the graph and climb info stay visible when the
 * grid is transparent, while the stacked metrics are hidden.
 */
package tacx.unified.training.ui.training.modern.gps;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Gps4x5Grid extends PartiallyVisibleGrid {

    /**
     * Passed to the superclass as the grid width. The graph and climb info positions read the
     * width back through getColCount().
     */
    private static final int COLUMNS = 4;

    /**
     * <pre>
     * 4x5 grid:
     * |0 1 2 3 |
     * |4 5 6 7 |
     * |8 9 0 1 |
     * |2 3 4 5 |
     * |6 7 8 9 |
     * </pre>
     */
    public Gps4x5Grid(@Nonnull final GridSpec gridSpec,
                      @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                      @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                      @Nonnull final ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                      @Nonnull final ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                      final boolean isHrAvailable) {

        super(COLUMNS, 5, gridSpec);

        final VariableUnitTypeViewModel powerViewModel = shuffleUnitTypeViewModelPrototypeFactory.shufflePowerMedium();
        // Every later metric spec descends from this top-left anchor through the column chain, and
        // the slope graph row is taken from it too, so it has to be built first.
        final UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(0, 0, powerViewModel.getStyle());
        addVisibleWhenTransparentGridItem(new GridItem<>(powerViewModel, powerLayoutSpec));

        final VariableUnitTypeViewModel speedViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        final GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec, speedViewModel.getStyle());
        // From here down, each metric under power is registered as hidden when transparent. This
        // leaves only power and the graphs showing in that mode.
        addHiddenWhenTransparentGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        final VariableUnitTypeViewModel rpmViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleRPM();
        final GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(speedLayoutSpec, rpmViewModel.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // Tracks the lowest metric placed so far. Calories then lands under heart rate when heart
        // rate is present and directly under RPM when it is not.
        GridItem.LayoutSpec lastColLayoutSpec = rpmLayoutSpec;

        if (isHrAvailable) {
            final VariableUnitTypeViewModel hrViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
            lastColLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(lastColLayoutSpec, hrViewModel.getStyle());
            addHiddenWhenTransparentGridItem(new GridItem<>(hrViewModel, lastColLayoutSpec));
        }

        // Calories comes from the plain prototype factory, while the other metrics come from the
        // shuffle factory.
        final VariableUnitTypeViewModel energyViewModel = unitTypeViewModelPrototypeFactory.calories();
        final GridItem.LayoutSpec energyLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(lastColLayoutSpec, energyViewModel.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(energyViewModel, energyLayoutSpec));

        final ModernTrainingSlopeGraphViewModel slopeGraphViewModel = slopeGraphViewModelFactory.build(true);
        // Built from power's spec and the column count, with the fixed SETPOINT style rather than
        // a style read from the graph model.
        final GridItem.LayoutSpec slopeGraphLayoutSpec =  UnitTypeViewModelLayoutSpec.lastInTheRow(powerLayoutSpec, getColCount(), AbstractUnitTypeViewModel.Style.SETPOINT);
        addVisibleWhenTransparentGridItem(new GridItem<>(slopeGraphViewModel, slopeGraphLayoutSpec));

        // Climb info is positioned from the slope graph's spec, so it must follow it. Without
        // climb data, no climb item is added.
        if (climbInfoViewModelFactory.hasData()) {
            final ModernTrainingClimbInfoViewModel climbInfoViewModel = climbInfoViewModelFactory.build();
            final GridItem.LayoutSpec climbInfoLayoutSpec =  UnitTypeViewModelLayoutSpec.lastInTheNextRow(slopeGraphLayoutSpec, getColCount(), AbstractUnitTypeViewModel.Style.CLIMB_INFO);
            addVisibleWhenTransparentGridItem(new GridItem<>(climbInfoViewModel, climbInfoLayoutSpec));
        }
    }

}
