/*
 * Lays out a structured cooldown on five columns by four rows. It builds the same tiles in the
 * same chained order as the three-column version, but starts at column 1 instead of 0. Each tile's
 * layout comes from an earlier tile's spec plus the tile's own style. Power is the anchor, and the
 * heart-rate-or-calories slot positions the duration tile. The workout info panel is placed with
 * fixed values that share power's column of 1.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Cooldown5x4Grid
        extends PartiallyVisibleGrid {

    public Cooldown5x4Grid(@Nonnull final GridSpec gridSpec,
                           @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                           @Nonnull final ModernTrainingWorkoutInfoViewModelFactory trainingWorkoutInfoViewModelFactory,
                           boolean hasHeartRate) {
        // Same column and row slots that FreeCooldownGrid passes: 5 columns, 4 rows.
        super(5, 4, gridSpec);

        final VariableUnitTypeViewModel powerViewModel = unitTypeViewModelFactory.powerMedium();
        // Starting at column 1 shifts every chained tile one column right, compared with the
        // three-column layout.
        final UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(1, 0,
                powerViewModel.getStyle());
        addGridItem(new GridItem<>(powerViewModel, powerLayoutSpec));

        final VariableUnitTypeViewModel speedViewModel = unitTypeViewModelFactory.speed();
        final GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec,
                speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        final VariableUnitTypeViewModel rpmViewModel = unitTypeViewModelFactory.rpm();
        // Rpm chains from power, not speed, so it keeps power's column offset.
        final GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec,
                rpmViewModel.getStyle());
        addGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // Must be assigned in exactly one branch, because the duration tile is positioned from it.
        final GridItem.LayoutSpec sensorLayoutSpec;

        // Without heart rate, calories takes the same position, so the tile count stays the same.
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
        final GridItem.LayoutSpec cooldownDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(sensorLayoutSpec,
                cooldownDurationViewModel.getStyle());
        addGridItem(new GridItem<>(cooldownDurationViewModel, cooldownDurationLayoutSpec));

        final ModernTrainingWorkoutInfoViewModel cooldownViewModel =
                trainingWorkoutInfoViewModelFactory.cooldown();
        // Fixed values whose first value, 1, equals power's start column, so the panel lines up
        // with the tiles above it.
        final GridItem.LayoutSpec cooldownLayoutSpec = new GridItem.LayoutSpec(1, 2, 3, 2);
        addGridItem(new GridItem<>(cooldownViewModel, cooldownLayoutSpec));
    }
}
