/*
 * Lays out a structured cooldown on six columns by two rows. The workout info panel comes first,
 * at fixed values, and the metric tiles follow, anchored at column 3. Power, speed, rpm, heart
 * rate or calories, and duration are chained in that order. Each spec is derived from an earlier
 * spec plus the tile's style, so the sequence must be kept.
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

public class Cooldown6x2Grid
        extends PartiallyVisibleGrid {

    public Cooldown6x2Grid(@Nonnull final GridSpec gridSpec,
                           @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                           @Nonnull final ModernTrainingWorkoutInfoViewModelFactory trainingWorkoutInfoViewModelFactory,
                           boolean hasHeartRate) {
        // Same column and row slots that FreeCooldownGrid passes: 6 columns, 2 rows.
        super(6, 2, gridSpec);

        final ModernTrainingWorkoutInfoViewModel cooldownViewModel =
                trainingWorkoutInfoViewModelFactory.cooldown();
        // Fixed values starting at column 0, independent of the metric tiles.
        final GridItem.LayoutSpec cooldownLayoutSpec = new GridItem.LayoutSpec(0, 0, 3, 2);
        addGridItem(new GridItem<>(cooldownViewModel, cooldownLayoutSpec));

        final VariableUnitTypeViewModel powerViewModel = unitTypeViewModelFactory.powerMedium();
        // Power starts at column 3, so the metric tiles take the columns after the info panel's
        // starting value of 0 plus 3.
        final UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(3, 0,
                powerViewModel.getStyle());
        addGridItem(new GridItem<>(powerViewModel, powerLayoutSpec));

        final VariableUnitTypeViewModel speedViewModel = unitTypeViewModelFactory.speed();
        final GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec,
                speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        final VariableUnitTypeViewModel rpmViewModel = unitTypeViewModelFactory.rpm();
        // Rpm is derived from power's spec, so changing power's start moves rpm with it.
        final GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec,
                rpmViewModel.getStyle());
        addGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // Final, and assigned in exactly one branch. The duration tile below is placed relative to
        // it.
        final GridItem.LayoutSpec sensorLayoutSpec;

        // If there is no heart rate, the calories tile takes the same chained position.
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
