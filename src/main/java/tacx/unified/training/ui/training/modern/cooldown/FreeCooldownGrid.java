/*
 * Shared layout for free cooldown grids, used without a workout info panel. It builds power,
 * speed, rpm, then heart rate or calories, then cooldown duration. Each spec is derived from an
 * earlier spec plus the tile's style, so the order of construction is required. Subclasses choose
 * only the grid size and the column where power starts.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeCooldownGrid
        extends PartiallyVisibleGrid {

    public FreeCooldownGrid(int numberOfColumns,
                            int numberOfRows,
                            @Nonnull final GridSpec gridSpec,
                            int startColumn,
                            @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                            boolean hasHeartRate) {
        // Passes the column and row counts through unchanged, so a subclass's size reaches the
        // base grid as given.
        super(numberOfColumns, numberOfRows, gridSpec);

        final VariableUnitTypeViewModel powerViewModel = unitTypeViewModelFactory.powerMedium();
        // StartColumn positions power, and through chaining every later tile. For example, 2
        // places power at column 2, row 0.
        final UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(startColumn, 0,
                    powerViewModel.getStyle());
        addGridItem(new GridItem<>(powerViewModel, powerLayoutSpec));

        final VariableUnitTypeViewModel speedViewModel = unitTypeViewModelFactory.speed();
        final GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec,
                speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        final VariableUnitTypeViewModel rpmViewModel = unitTypeViewModelFactory.rpm();
        // Rpm chains from power rather than speed, so the speed tile's style does not move it.
        final GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec,
                rpmViewModel.getStyle());
        addGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // Final, and assigned in exactly one branch, because the duration tile is positioned from
        // whichever tile was chosen.
        final GridItem.LayoutSpec sensorLayoutSpec;

        // Without heart rate, calories fills the same slot, keeping the tile count the same.
        if (hasHeartRate) {
            final VariableUnitTypeViewModel heartrateViewModel = unitTypeViewModelFactory
                    .heartrate();
            sensorLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, heartrateViewModel.getStyle());
            addGridItem(new GridItem<>(heartrateViewModel, sensorLayoutSpec));
        } else {
            final VariableUnitTypeViewModel caloriesViewModel = unitTypeViewModelFactory.calories();
            sensorLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, caloriesViewModel.getStyle());
            addGridItem(new GridItem<>(caloriesViewModel, sensorLayoutSpec));
        }

        final VariableUnitTypeViewModel cooldownDurationViewModel =
                unitTypeViewModelFactory.cooldownDuration();
        // Placed after the sensor tile, so its position depends on which branch ran.
        final GridItem.LayoutSpec cooldownDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(sensorLayoutSpec,
                cooldownDurationViewModel.getStyle());
        addGridItem(new GridItem<>(cooldownDurationViewModel, cooldownDurationLayoutSpec));
    }
}
