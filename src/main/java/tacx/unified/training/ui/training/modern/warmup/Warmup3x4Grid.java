/*
 * Builds the workout warmup grid of three columns by four rows. Power, speed, cadence, heart rate
 * and warmup duration each get a layout spec chained from an earlier one and built from the
 * reading's style, and the warmup workout info fills the lower two rows across all three columns.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Warmup3x4Grid extends PartiallyVisibleGrid
{
    public Warmup3x4Grid(GridSpec gridSpec,
                         UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                         ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
                         ResourceManager resourceManager)
    {
        super(3, 4, gridSpec);

        // Power and speed in the first row; cadence, heart rate and warmup duration below power.
        VariableUnitTypeViewModel power = unitTypeViewModelPrototypeFactory.powerMedium();
        // Power is pinned to column 0, row 0; unlike the free warmup block the start is fixed, and
        // each later reading's position derives from this spec, so changing it moves all five
        // cells.
        UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(0.0F, 0.0F, power.getStyle());
        addGridItem(new GridItem<>(power, powerLayoutSpec));

        VariableUnitTypeViewModel speed = unitTypeViewModelPrototypeFactory.speed();
        GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec, speed.getStyle());
        addGridItem(new GridItem<>(speed, speedLayoutSpec));

        VariableUnitTypeViewModel rpm = unitTypeViewModelPrototypeFactory.rpm();
        // Chaining from power's spec rather than speed's starts the next row, and heart rate and
        // warmup duration then chain from cadence.
        GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec, rpm.getStyle());
        addGridItem(new GridItem<>(rpm, rpmLayoutSpec));

        VariableUnitTypeViewModel heartrate = unitTypeViewModelPrototypeFactory.heartrate();
        GridItem.LayoutSpec heartrateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, heartrate.getStyle());
        addGridItem(new GridItem<>(heartrate, heartrateLayoutSpec));

        VariableUnitTypeViewModel warmupDuration = unitTypeViewModelPrototypeFactory.warmupDuration();
        GridItem.LayoutSpec warmupDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(heartrateLayoutSpec, warmupDuration.getStyle());
        addGridItem(new GridItem<>(warmupDuration, warmupDurationLayoutSpec));

        ModernTrainingWorkoutInfoViewModel workoutInfoViewModel = workoutInfoViewModelFactory.warmup(resourceManager);
        // Column 0, row 2, spanning 3 columns and 2 rows: the full width of rows 2 and 3 of this
        // four-row grid.
        GridItem.LayoutSpec workoutInfoLayoutSpec = new GridItem.LayoutSpec(0.0F, 2.0F, 3.0F, 2.0F);
        addGridItem(new GridItem<>(workoutInfoViewModel, workoutInfoLayoutSpec));
    }
}
