/*
 * Builds the pause screen layout: a grid created with dimensions 6 and 2 that holds a pause info
 * block and five live metric tiles. Each tile's layout comes from an earlier tile's layout plus
 * the tile's own model style, so placement is a chain. Power is anchored at 3, 0 and speed follows
 * it in its row. Rpm sits below power in its column, and heart rate and calories follow rpm along
 * that next row. Changing one tile's style can therefore move every tile chained after it.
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

public class Pause6x2Grid extends PartiallyVisibleGrid
{
	public Pause6x2Grid(final GridSpec gridSpec,
						final UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
						final ModernTrainingWorkoutInfoViewModelFactory modernTrainingWorkoutInfoViewModelFactory)
	{
		super(6, 2, gridSpec);

		ModernTrainingWorkoutInfoViewModel pauseInfoModel = modernTrainingWorkoutInfoViewModelFactory.pause();
		// The values 0, 0, 3, 2 anchor the pause info at the grid origin; the power tile below is
		// anchored at 3, 0, the same 3 used here as the third argument.
		GridItem.LayoutSpec pauseInfoLayout = new GridItem.LayoutSpec(0, 0, 3, 2);
		addGridItem(new GridItem<>(pauseInfoModel, pauseInfoLayout));

		VariableUnitTypeViewModel powerMediumModel = unitTypeViewModelPrototypeFactory.powerMedium();
		final UnitTypeViewModelLayoutSpec powerMediumLayout = UnitTypeViewModelLayoutSpec.generate(3, 0, powerMediumModel.getStyle());
		addGridItem(new GridItem<>(powerMediumModel, powerMediumLayout));

		VariableUnitTypeViewModel speedModel = unitTypeViewModelPrototypeFactory.speed();
		// Speed and rpm are both derived from the power layout, while heart rate and calories
		// chain off rpm, so reordering these steps changes which anchor each tile uses.
		final GridItem.LayoutSpec speedLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(powerMediumLayout, speedModel.getStyle());
		addGridItem(new GridItem<>(speedModel, speedLayout));

		VariableUnitTypeViewModel rpmModel = unitTypeViewModelPrototypeFactory.rpm();
		final GridItem.LayoutSpec rpmLayout = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerMediumLayout, rpmModel.getStyle());
		addGridItem(new GridItem<>(rpmModel, rpmLayout));

		VariableUnitTypeViewModel heartrateModel = unitTypeViewModelPrototypeFactory.heartrate();
		final GridItem.LayoutSpec heartrateLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayout, heartrateModel.getStyle());
		addGridItem(new GridItem<>(heartrateModel, heartrateLayout));

		VariableUnitTypeViewModel caloriesModel = unitTypeViewModelPrototypeFactory.calories();
		GridItem.LayoutSpec caloriesLayout = UnitTypeViewModelLayoutSpec.nextInTheRow(heartrateLayout, caloriesModel.getStyle());
		addGridItem(new GridItem<>(caloriesModel, caloriesLayout));
	}
}
