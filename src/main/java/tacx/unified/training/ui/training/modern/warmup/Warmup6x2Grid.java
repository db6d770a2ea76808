/*
 * Builds the warmup layout on a wider grid of 6 columns and 2 rows. The workout info panel is
 * added first with fixed numbers. The unit-type cells are then placed relative to a power anchor
 * at generate(3, 0). Speed follows power in its row, rpm is next in power's column, and heart rate
 * and warmup duration follow rpm along its row. Each relative spec comes from an earlier one, so
 * the creation order matters. The anchor's column is a literal chosen to sit beside the panel, not
 * one computed from the panel's spec.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridItem.LayoutSpec;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

/**
 * WARMUP grid with 6 columns and 2 rows.
 */
public class Warmup6x2Grid extends PartiallyVisibleGrid {

    /**
     * Instantiate grid contents (WorkoutInfoViewModels and UnitTypeViewModels) contained in the grid and add them to the grid itself.
     */
    public Warmup6x2Grid(
            GridSpec gridSpec,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
            ResourceManager resourceManager) {
        // The grid is sized first. Every spec below has to fit inside these 6 columns and 2 rows.
        super(6, 2, gridSpec);

        // add workout info view model
        ModernTrainingWorkoutInfoViewModel workoutInfoViewModel = workoutInfoViewModelFactory.warmup(resourceManager);
        // The info panel is added first, from literal values. Because the power anchor does not
        // read this spec, changing it does not move the cells beside it.
        LayoutSpec workoutInfoLayoutSpec = new LayoutSpec(0, 0, 3, 2);
        addGridItem(new GridItem<>(workoutInfoViewModel, workoutInfoLayoutSpec));

        // add power - medium on the first row, next to workout info
        VariableUnitTypeViewModel powerMediumViewModel = unitTypeViewModelPrototypeFactory.powerMedium();
        // Column 3 is typed by hand to sit next to the info panel, as the comment above says. If
        // the panel's spec changes, this value must be changed to match, or the cells may overlap.
        UnitTypeViewModelLayoutSpec powerMediumLayoutSpec = UnitTypeViewModelLayoutSpec.generate(3, 0, powerMediumViewModel.getStyle());
        addGridItem(new GridItem<>(powerMediumViewModel, powerMediumLayoutSpec));

        // add speed to the first row
        VariableUnitTypeViewModel speedViewModel = unitTypeViewModelPrototypeFactory.speed();
        // Speed is derived from power's spec, so it moves along with the anchor.
        LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerMediumLayoutSpec, speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        // add rpm to the second row
        VariableUnitTypeViewModel rpmViewModel = unitTypeViewModelPrototypeFactory.rpm();
        // Rpm is derived from power's spec, not speed's, so it shares power's column instead of
        // following speed.
        LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerMediumLayoutSpec, rpmViewModel.getStyle());
        addGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // add heart rate to the second row
        VariableUnitTypeViewModel heartrateViewModel = unitTypeViewModelPrototypeFactory.heartrate();
        // Heart rate chains from rpm, so it moves whenever rpm does.
        LayoutSpec heartrateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, heartrateViewModel.getStyle());
        addGridItem(new GridItem<>(heartrateViewModel, heartrateLayoutSpec));

        // add warmup duration
        VariableUnitTypeViewModel warmupDurationViewModel = unitTypeViewModelPrototypeFactory.warmupDuration();
        // Warmup duration chains from heart rate and is the last cell on rpm's row.
        LayoutSpec warmupDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(heartrateLayoutSpec, warmupDurationViewModel.getStyle());
        addGridItem(new GridItem<>(warmupDurationViewModel, warmupDurationLayoutSpec));
    }
}
