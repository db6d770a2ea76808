/*
 * Workout pause grid three columns wide and four rows high. The same five-tile metric block as the
 * free pause grid is anchored at column 0, row 0, and a workout info panel is added with a fixed
 * layout. Each metric layout is derived from an earlier one plus the tile's style, so the order of
 * the steps matters.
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

public class Pause3x4Grid extends PartiallyVisibleGrid {

    public Pause3x4Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory prototypeFactory,
            ModernTrainingWorkoutInfoViewModelFactory workoutInfoFactory) {
        super(3, 4, gridSpec);

        VariableUnitTypeViewModel power = prototypeFactory.powerMedium();
        // Power is the absolute anchor at column 0, row 0, and the speed, rpm, heart rate and
        // calories positions are all derived from it.
        UnitTypeViewModelLayoutSpec powerLayout = UnitTypeViewModelLayoutSpec.generate(
                0, 0, power.getStyle());
        addGridItem(new GridItem<>(power, powerLayout));


        VariableUnitTypeViewModel speed = prototypeFactory.speed();
        GridItem.LayoutSpec speedLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayout,
                speed.getStyle());
        addGridItem(new GridItem<>(speed, speedLayout));

        VariableUnitTypeViewModel rpm = prototypeFactory.rpm();
        // Derived from powerLayout, so rpm begins the line under power. Heart rate and calories
        // then chain after rpm in that line.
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

        // Unlike the metric tiles, this layout is given as literal values instead of being derived
        // from earlier layouts, so it does not follow changes to the metric styles. Its first
        // value, 0, matches the power anchor's column.
        GridItem.LayoutSpec workoutInfoLayout = new GridItem.LayoutSpec(0, 2, 3, 2);
        addGridItem(new GridItem<>(workoutInfoVM, workoutInfoLayout));
    }

}
