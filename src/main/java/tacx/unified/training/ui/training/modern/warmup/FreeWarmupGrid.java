/*
 * Shared layout for the free warmup grids: the constructor stores the unit-type factory and
 * training type, and subclass constructors then call the two helpers to place items on the
 * inherited grid. addPlaceHolderImage puts one placeholder view model over a given cell span.
 * addUnitTypeSubGrid lays out power, speed, cadence, heart rate and warmup duration as a block
 * whose cell positions are chained from the power cell. Both helpers read the stored fields, and
 * in Java a subclass constructor body runs only after this constructor has set them.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeWarmupGrid extends PartiallyVisibleGrid
{
    /**
     * Source of the five reading view models placed by addUnitTypeSubGrid.
     */
    private final UnitTypeViewModelPrototypeFactory mUnitTypeViewModelPrototypeFactory;
    /**
     * Handed to every placeholder so that its workout name follows the training type.
     */
    private final TrainingType mTrainingType;

    public FreeWarmupGrid(int columns,
                          int rows,
                          GridSpec gridSpec,
                          UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                          TrainingType trainingType)
    {
        super(columns, rows, gridSpec);
        mUnitTypeViewModelPrototypeFactory = unitTypeViewModelPrototypeFactory;
        mTrainingType = trainingType;
    }

    /**
     * Each call creates a fresh placeholder view model; column and row give the top-left cell and
     * the spans count cells, e.g. (0, 2, 3, 1) covers row 2, columns 0 to 2.
     */
    protected void addPlaceHolderImage(int column, int row, int columnSpan, int rowSpan)
    {
        FreeWarmupPlaceholderViewModel freeWarmupPlaceholderViewModel = new FreeWarmupPlaceholderViewModel(mTrainingType);
        GridItem gridItem = new GridItem<>(freeWarmupPlaceholderViewModel, new GridItem.LayoutSpec(column, row, columnSpan, rowSpan));
        addGridItem(gridItem);
    }

    /**
     * Only the horizontal start is a parameter, and the block always begins in row 0. Speed and
     * cadence take power's spec, heart rate takes cadence's and warmup duration takes heart
     * rate's, so these calls must stay in this order and changing the power spec moves all five
     * cells.
     */
    protected void addUnitTypeSubGrid(int startColumn)
    {
        // Power and speed in the first row; cadence, heart rate and warmup duration below power.
        VariableUnitTypeViewModel power = mUnitTypeViewModelPrototypeFactory.powerMedium();
        UnitTypeViewModelLayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.generate(startColumn, 0.0F, power.getStyle());
        addGridItem(new GridItem<>(power, powerLayoutSpec));

        VariableUnitTypeViewModel speed = mUnitTypeViewModelPrototypeFactory.speed();
        GridItem.LayoutSpec speedLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec, speed.getStyle());
        addGridItem(new GridItem<>(speed, speedLayoutSpec));

        VariableUnitTypeViewModel rpm = mUnitTypeViewModelPrototypeFactory.rpm();
        GridItem.LayoutSpec rpmLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec, rpm.getStyle());
        addGridItem(new GridItem<>(rpm, rpmLayoutSpec));

        VariableUnitTypeViewModel heartrate = mUnitTypeViewModelPrototypeFactory.heartrate();
        GridItem.LayoutSpec heartrateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(rpmLayoutSpec, heartrate.getStyle());
        addGridItem(new GridItem<>(heartrate, heartrateLayoutSpec));

        VariableUnitTypeViewModel warmupDuration = mUnitTypeViewModelPrototypeFactory.warmupDuration();
        GridItem.LayoutSpec warmupDurationLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(heartrateLayoutSpec, warmupDuration.getStyle());
        addGridItem(new GridItem<>(warmupDuration, warmupDurationLayoutSpec));
    }
}
