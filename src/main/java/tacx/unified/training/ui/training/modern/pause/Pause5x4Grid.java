/*
 * Workout pause grid five columns wide and four rows high. The five-tile metric block is anchored
 * at column 1, row 0, and below it sits a workout info panel with a fixed layout. The layouts
 * chain from one another, so the step order must be kept.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Pause5x4Grid extends PartiallyVisibleGrid {

    public Pause5x4Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory prototypeFactory,
            ModernTrainingWorkoutInfoViewModelFactory workoutInfoFactory) {
        super(5, 4, gridSpec);

        VariableUnitTypeViewModel power = prototypeFactory.powerMedium();
        // The anchor sits at column 1 instead of 0 as in Pause3x4Grid, and every derived position
        // shifts with it.
        UnitTypeViewModelLayoutSpec powerLayout = UnitTypeViewModelLayoutSpec.generate(
                1, 0, power.getStyle());
        addGridItem(new GridItem<>(power, powerLayout));


        VariableUnitTypeViewModel speed = prototypeFactory.speed();
        GridItem.LayoutSpec speedLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayout,
                speed.getStyle());
        addGridItem(new GridItem<>(speed, speedLayout));

        VariableUnitTypeViewModel rpm = prototypeFactory.rpm();
        // Placed relative to power, so rpm's line starts under power. Heart rate and calories then
        // follow rpm in that line.
        GridItem.LayoutSpec rpmLayout = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayout,
                rpm.getStyle());
        addGridItem(new GridItem<>(rpm, rpmLayout));

        VariableUnitTypeViewModel heartrate = prototypeFactory.heartrate();
        GridItem.LayoutSpec heartrateLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayout,
                heartrate.getStyle());
        addGridItem(new GridItem<>(heartrate, heartrateLayout));

        VariableUnitTypeViewModel calories = prototypeFactory.calories();
        GridItem.LayoutSpec caloriesLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(
                heartrateLayout, calories.getStyle());
        addGridItem(new GridItem<>(calories, caloriesLayout));

        ModernTrainingWorkoutInfoViewModel workoutInfoVM =
                workoutInfoFactory.pause();

        // The literal first value, 1, mirrors the power anchor's column. If the anchor moves, this
        // value must be changed by hand, because it is not derived from the metric layouts.
        GridItem.LayoutSpec workoutInfoLayout = new GridItem.LayoutSpec(1, 2, 3, 2);
        addGridItem(new GridItem<>(workoutInfoVM, workoutInfoLayout));
    }
}
