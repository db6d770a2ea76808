/*
 * Shared layout for the landscape phone GPS dashboards, whose subclasses differ only in column and
 * row counts. Power is anchored at the top-left, with speed and RPM stacked under it. Heart rate
 * and calories fill the cells beside those two, so the metrics take two columns and three rows.
 * The slope graph goes at the end of power's row, and climb info goes in the row after it when
 * there is data. Each spec is derived from an earlier one, so the order of the blocks matters.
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

public class GpsLandscapePhoneGrid extends PartiallyVisibleGrid {

    /**
     * columns and rows size the grid. columns is also passed directly to the slope graph and climb
     * info placement calls.
     */
    public GpsLandscapePhoneGrid(final int columns,
                                 final int rows,
                                 @Nonnull final GridSpec gridSpec,
                                 @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                 @Nonnull final ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
                                 @Nonnull final ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
                                 @Nonnull final ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
                                 final boolean isHrAvailable) {

        super(columns, rows, gridSpec);

        final VariableUnitTypeViewModel powerViewModel = shuffleUnitTypeViewModelPrototypeFactory.shufflePowerMedium();
        // Root of every other spec in this constructor. Speed and RPM chain down from it, and the
        // slope graph row comes from it.
        final UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(0, 0, powerViewModel.getStyle());
        addVisibleWhenTransparentGridItem(new GridItem<>(powerViewModel, powerLayoutSpec));

        final VariableUnitTypeViewModel speedViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        final GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec, speedViewModel.getStyle());
        // Metrics other than power are registered as hidden when transparent, so in that mode only
        // power, the graph and climb info show.
        addHiddenWhenTransparentGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        final VariableUnitTypeViewModel rpmViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleRPM();
        final GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(speedLayoutSpec, rpmViewModel.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // Decides which row calories joins. Without heart rate, calories sits beside speed and RPM
        // stands alone in its row. With heart rate, heart rate takes the cell beside speed and
        // this is moved to RPM.
        GridItem.LayoutSpec lastRowLayoutSpec = speedLayoutSpec;

        if (isHrAvailable) {
            // HR goes beside speed, energy then goes beside RPM
            final VariableUnitTypeViewModel hrViewModel = shuffleUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
            final GridItem.LayoutSpec hrLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(speedLayoutSpec, hrViewModel.getStyle());
            addHiddenWhenTransparentGridItem(new GridItem<>(hrViewModel, hrLayoutSpec));
            lastRowLayoutSpec = rpmLayoutSpec;
        }

        final VariableUnitTypeViewModel energyViewModel = unitTypeViewModelPrototypeFactory.calories();
        // Calories comes from the plain prototype factory rather than the shuffle factory used for
        // the other metrics.
        final GridItem.LayoutSpec energyLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(lastRowLayoutSpec, energyViewModel.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(energyViewModel, energyLayoutSpec));

        final ModernTrainingSlopeGraphViewModel slopeGraphViewModel = slopeGraphViewModelFactory.build(true);
        // Positioned from power's spec and the columns argument, with the fixed SETPOINT style
        // instead of one read from the graph model.
        final GridItem.LayoutSpec slopeGraphLayoutSpec =  UnitTypeViewModelLayoutSpec.lastInTheRow(powerLayoutSpec, columns, AbstractUnitTypeViewModel.Style.SETPOINT);
        addVisibleWhenTransparentGridItem(new GridItem<>(slopeGraphViewModel, slopeGraphLayoutSpec));

        // Without climb data, no climb item is added. When there is data, its spec is derived from
        // the slope graph's, so this must come after the graph.
        if (climbInfoViewModelFactory.hasData()) {
            final ModernTrainingClimbInfoViewModel climbInfoViewModel = climbInfoViewModelFactory.build();
            final GridItem.LayoutSpec climbInfoLayoutSpec =  UnitTypeViewModelLayoutSpec.lastInTheNextRow(slopeGraphLayoutSpec, columns, AbstractUnitTypeViewModel.Style.CLIMB_INFO);
            addVisibleWhenTransparentGridItem(new GridItem<>(climbInfoViewModel, climbInfoLayoutSpec));
        }
    }

}
