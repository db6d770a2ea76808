/*
 * Lays out a portrait dashboard without a slope graph on a PartiallyVisibleGrid. Speed sits at the
 * top at column portraitGridTopOneSlotGapX, cadence follows it, then either heart rate or
 * calories, and the unit statistic list goes under speed. Each spec is derived from the one
 * before, and the list reads the speed spec, so the steps must run in this order. The 3x3 and 5x3
 * subclasses fix the size and the gap.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeDashboardPortraitGrid extends PartiallyVisibleGrid {

    public FreeDashboardPortraitGrid(int rows, int columns, GridSpec gridSpecification, int portraitGridTopOneSlotGapX,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory, UnitStatisticListViewModel unitListViewModel,
            boolean showHeartRate) {

        super(rows, columns, gridSpecification);

        VariableUnitTypeViewModel speed = shuffledUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        // Speed sits at y 0, with x taken from the gap argument, and is sized by its style.
        GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.generate(portraitGridTopOneSlotGapX, 0, speed.getStyle());

        addGridItem(new GridItem<>(speed, speedLayoutSpec));

        VariableUnitTypeViewModel cadence = shuffledUnitTypeViewModelPrototypeFactory.shuffleRPM();
        GridItem.LayoutSpec cadenceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(speedLayoutSpec, cadence.getStyle());

        addGridItem(new GridItem<>(cadence, cadenceLayoutSpec));
        
        // Both branches place their tile right after cadence, so exactly one of heart rate or
        // calories fills that slot.
        if (showHeartRate) {
            VariableUnitTypeViewModel heratrate = shuffledUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
            GridItem.LayoutSpec heartRateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(cadenceLayoutSpec, heratrate.getStyle());
    
            addGridItem(new GridItem<>(heratrate, heartRateLayoutSpec));
        } else {

            VariableUnitTypeViewModel distanceViewModel = unitTypeViewModelPrototypeFactory.calories();
            GridItem.LayoutSpec distanceUnitLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(cadenceLayoutSpec, distanceViewModel.getStyle());
    
            addGridItem(new GridItem<>(distanceViewModel, distanceUnitLayoutSpec));
        }

        // The list starts at the gap column directly under speed and spans 3 and 2. For example,
        // speed at y 0 with a row span of 1 puts the list at y 1.
        GridItem.LayoutSpec unitListLayputSpec = new GridItem.LayoutSpec(portraitGridTopOneSlotGapX, speedLayoutSpec.getY() + speedLayoutSpec.getRowSpan(), 3, 2);
        addGridItem(new GridItem<>(unitListViewModel, unitListLayputSpec));
    }

}
