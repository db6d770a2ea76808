/*
 * Builds a testing video dashboard grid of the given size that holds two items. A medium power
 * unit view sits at the origin. Next to it in the same row, a slope graph is added through the
 * visible-when-transparent path. The subclasses in this package only fix the column and row
 * counts.
 */
package tacx.unified.training.ui.settings.testing.grid;

import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class TestingDashboardVideoGrid extends PartiallyVisibleGrid {

    public TestingDashboardVideoGrid(GridSpec gridSpec,
                                     UnitTypeViewModelPrototypeFactory unitTypeFactory,
                                     ModernTrainingSlopeGraphViewModelFactory modernTrainingSlopeGraphViewModelFactory,
                                     int columns, int rows) {
        super(columns, rows, gridSpec);

        VariableUnitTypeViewModel varPower = unitTypeFactory.powerMedium();
        // The power item is anchored at 0, 0 with its own style; its spec is kept so that the
        // graph can be placed relative to it.
        UnitTypeViewModelLayoutSpec neighbourSpec = UnitTypeViewModelLayoutSpec.generate(0f, 0f, varPower.getStyle());
        addGridItem(new GridItem<>(varPower, neighbourSpec));

        ModernTrainingSlopeGraphViewModel modernTrainingSlopeGraphViewModel = modernTrainingSlopeGraphViewModelFactory.build(true);
        // The graph's slot is derived from the power item's spec but laid out with the SETPOINT
        // style, not the style of the graph itself.
        GridItem.LayoutSpec unitTypeSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(neighbourSpec, AbstractUnitTypeViewModel.Style.SETPOINT);
        addVisibleWhenTransparentGridItem(new GridItem<>(modernTrainingSlopeGraphViewModel, unitTypeSpec));
    }
}
