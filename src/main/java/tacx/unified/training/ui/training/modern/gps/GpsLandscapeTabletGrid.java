/*
 * Builds the GPS landscape tablet layout by adding unit-type and graph view models to the
 * partially visible grid, each placed relative to an earlier item's layout spec. Power, speed and
 * RPM form a chain down one column from the origin. Heart rate and calories continue rows from
 * that chain, the slope graph ends the first row, and climb info sits in the row below the slope
 * graph when the factory has data. Power, the slope graph and climb info are registered through
 * addVisibleWhenTransparentGridItem; the others go through addHiddenWhenTransparentGridItem.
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

public class GpsLandscapeTabletGrid extends PartiallyVisibleGrid
{
    public GpsLandscapeTabletGrid(
            int colCount,
            int rowCount,
            @Nonnull GridSpec gridSpec,
            @Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            @Nonnull ShuffleUnitTypeViewModelPrototypeFactory shuffleUnitTypeViewModelPrototypeFactory,
            @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            @Nonnull ModernTrainingClimbInfoViewModelFactory climbInfoViewModelFactory,
            boolean hasHeartrate)
    {
        // getColCount, read below to place the right-hand items, comes from the superclass, so it
        // must be set up before any item is positioned.
        super(colCount, rowCount, gridSpec);

        VariableUnitTypeViewModel powerMedium = shuffleUnitTypeViewModelPrototypeFactory.shufflePowerMedium();
        // Power is the anchor at 0,0; every other spec in this constructor derives from it, either
        // directly or through the chain of specs built from it.
        UnitTypeViewModelLayoutSpec powerMediumLayoutSpec = UnitTypeViewModelLayoutSpec.generate(
                0.0F, 0.0F, powerMedium.getStyle());
        addVisibleWhenTransparentGridItem(new GridItem<>(powerMedium, powerMediumLayoutSpec));

        VariableUnitTypeViewModel speed = shuffleUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(
                powerMediumLayoutSpec, speed.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(speed, speedLayoutSpec));

        VariableUnitTypeViewModel rpm = shuffleUnitTypeViewModelPrototypeFactory.shuffleRPM();
        GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(
                speedLayoutSpec, rpm.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(rpm, rpmLayoutSpec));

        // Calories is placed after this spec. Without heart rate it is speed, so calories sits
        // beside speed; with heart rate, heart rate takes the slot beside speed and calories moves
        // beside RPM instead.
        GridItem.LayoutSpec previousLayoutSpec = speedLayoutSpec;
        if (hasHeartrate)
        {
            VariableUnitTypeViewModel heartrate = shuffleUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
            GridItem.LayoutSpec heartrateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(
                    previousLayoutSpec, heartrate.getStyle());
            addHiddenWhenTransparentGridItem(new GridItem<>(heartrate, heartrateLayoutSpec));
            previousLayoutSpec = rpmLayoutSpec;
        }

        VariableUnitTypeViewModel calories = unitTypeViewModelPrototypeFactory.calories();
        GridItem.LayoutSpec caloriesLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(
                previousLayoutSpec, calories.getStyle());
        addHiddenWhenTransparentGridItem(new GridItem<>(calories, caloriesLayoutSpec));

        // The slope graph is positioned from the power spec's row and the column count, not from
        // the chain, so the optional items above do not move it.
        ModernTrainingSlopeGraphViewModel slopeGraphViewModel = slopeGraphViewModelFactory.build(true);
        GridItem.LayoutSpec setpointLayoutSpec = UnitTypeViewModelLayoutSpec.lastInTheRow(
                powerMediumLayoutSpec, getColCount(), AbstractUnitTypeViewModel.Style.SETPOINT);
        addVisibleWhenTransparentGridItem(new GridItem<>(slopeGraphViewModel, setpointLayoutSpec));

        // When the factory reports no data, no item is added below the slope graph.
        if (climbInfoViewModelFactory.hasData())
        {
            ModernTrainingClimbInfoViewModel climbInfoViewModel = climbInfoViewModelFactory.build();
            GridItem.LayoutSpec climbInfoLayoutSpec = UnitTypeViewModelLayoutSpec.lastInTheNextRow(
                    setpointLayoutSpec, getColCount(), AbstractUnitTypeViewModel.Style.CLIMB_INFO);
            addVisibleWhenTransparentGridItem(new GridItem<>(climbInfoViewModel, climbInfoLayoutSpec));
        }
    }
}
