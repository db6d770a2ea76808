/*
 * Fills a partially visible grid of the given size with five metric tiles: power, speed, rpm,
 * heart rate and calories. Each tile's layout is derived from an earlier layout plus the new
 * tile's style, so the order of construction matters. Speed follows power in row 0. Rpm starts the
 * next position down the column under power. Heart rate and calories then follow rpm in its row.
 * Subclasses fix only the grid size and the starting column.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreePauseGrid extends PartiallyVisibleGrid {

    public FreePauseGrid(int columnSpan, int rowSpan, GridSpec gridSpec, int startingColumn,
            UnitTypeViewModelPrototypeFactory prototypeFactory) {
        super(columnSpan, rowSpan, gridSpec);

        VariableUnitTypeViewModel power = prototypeFactory.powerMedium();
        // Power is the only tile placed by absolute coordinates, at the caller's startingColumn in
        // row 0. Every other position is derived from it, so moving this anchor shifts the whole
        // block.
        UnitTypeViewModelLayoutSpec powerLayout = UnitTypeViewModelLayoutSpec.generate(
                startingColumn, 0, power.getStyle());
        addGridItem(new GridItem<>(power, powerLayout));


        VariableUnitTypeViewModel speed = prototypeFactory.speed();
        GridItem.LayoutSpec speedLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayout,
                speed.getStyle());
        addGridItem(new GridItem<>(speed, speedLayout));

        VariableUnitTypeViewModel rpm = prototypeFactory.rpm();
        // Derived from powerLayout rather than speedLayout, so the second line of tiles begins
        // under power and not under speed.
        GridItem.LayoutSpec rpmLayout = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayout,
                rpm.getStyle());
        addGridItem(new GridItem<>(rpm, rpmLayout));

        VariableUnitTypeViewModel heartrate = prototypeFactory.heartrate();
        GridItem.LayoutSpec heartrateLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayout,
                heartrate.getStyle());
        addGridItem(new GridItem<>(heartrate, heartrateLayout));

        VariableUnitTypeViewModel calories = prototypeFactory.calories();
        // Chained from heartrateLayout, which gives three tiles in rpm's line: rpm, then heart
        // rate, then calories.
        GridItem.LayoutSpec caloriesLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(
                heartrateLayout, calories.getStyle());
        addGridItem(new GridItem<>(calories, caloriesLayout));
    }

}
