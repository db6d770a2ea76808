/*
 * Builds the warmup screen layout on a grid of 5 columns and 4 rows. The constructor takes view
 * models from the two factories, pairs each with a layout spec in a GridItem, and adds it to the
 * grid. Power is the anchor at generate(1, 0). Speed follows it in its row, rpm is placed next in
 * power's column, and heart rate and warmup duration follow rpm along its row. Each relative spec
 * is built from one made earlier, so the cells must be created in this order. Only the workout
 * info panel uses fixed numbers.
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
 * Warmup grid with 5 columns and 4 rows.
 */
public class Warmup5x4Grid extends PartiallyVisibleGrid {

    /**
     * Instantiate grid contents (WorkoutInfoViewModels and UnitTypeViewModels) contained in the grid and add them to the grid itself.
     */
    public Warmup5x4Grid(
            GridSpec gridSpec,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ModernTrainingWorkoutInfoViewModelFactory workoutInfoViewModelFactory,
            ResourceManager resourceManager) {
        // The column and row counts go to PartiallyVisibleGrid before any item is added, and
        // gridSpec is passed on unchanged.
        super(5, 4, gridSpec);

        // add power - medium on the first row
        VariableUnitTypeViewModel powerMediumViewModel = unitTypeViewModelPrototypeFactory.powerMedium();
        // Only this spec is placed by absolute position. The view model's style goes with it, as
        // it does for every unit-type cell, so that the spec can reflect that cell's style.
        UnitTypeViewModelLayoutSpec powerMediumLayoutSpec = UnitTypeViewModelLayoutSpec.generate(1, 0, powerMediumViewModel.getStyle());
        addGridItem(new GridItem<>(powerMediumViewModel, powerMediumLayoutSpec));

        // add speed to the first row
        VariableUnitTypeViewModel speedViewModel = unitTypeViewModelPrototypeFactory.speed();
        // Speed is derived from power's spec, so moving the anchor moves speed with it.
        LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerMediumLayoutSpec, speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, speedLayoutSpec));

        // add rpm to the second row
        VariableUnitTypeViewModel rpmViewModel = unitTypeViewModelPrototypeFactory.rpm();
        // Rpm is derived from power's spec, not speed's, so it takes power's column rather than
        // the end of the first row.
        LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerMediumLayoutSpec, rpmViewModel.getStyle());
        addGridItem(new GridItem<>(rpmViewModel, rpmLayoutSpec));

        // add heart rate to the second row
        VariableUnitTypeViewModel heartrateViewModel = unitTypeViewModelPrototypeFactory.heartrate();
        // This chains from rpm, so heart rate moves whenever rpm moves.
        LayoutSpec heartrateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, heartrateViewModel.getStyle());
        addGridItem(new GridItem<>(heartrateViewModel, heartrateLayoutSpec));

        // add warmup duration
        VariableUnitTypeViewModel warmupDurationViewModel = unitTypeViewModelPrototypeFactory.warmupDuration();
        // This chains from heart rate, so warmup duration ends up third on rpm's row.
        LayoutSpec warmupDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(heartrateLayoutSpec, warmupDurationViewModel.getStyle());
        addGridItem(new GridItem<>(warmupDurationViewModel, warmupDurationLayoutSpec));

        // add workout info view model
        ModernTrainingWorkoutInfoViewModel workoutInfoViewModel = workoutInfoViewModelFactory.warmup(resourceManager);
        // The info panel uses four literal values and is not derived from any cell. Moving the
        // power anchor leaves the panel where it is, so both may need editing together.
        LayoutSpec workoutInfoLayoutSpec = new LayoutSpec(1, 2, 3, 2);
        addGridItem(new GridItem<>(workoutInfoViewModel, workoutInfoLayoutSpec));
    }
}
