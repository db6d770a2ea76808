package tacx.unified.training.ui.training.modern.grid;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;

/**
 * Specific UnitTypeViewModel {@link tacx.unified.training.ui.training.modern.grid.GridItem.LayoutSpec}.
 */
public class UnitTypeViewModelLayoutSpec extends GridItem.LayoutSpec {
    /**
     * The spans always come from the style, so callers never pass them.
     */
    @Nonnull
    public static GridItem.LayoutSpec nextInTheColumn(@Nonnull final GridItem.LayoutSpec layoutSpec, @Nonnull final AbstractUnitTypeViewModel.Style style) {
        return GridItem.LayoutSpec.nextInTheColumn(layoutSpec, colSpan(style), rowSpan(style));
    }

    @Nonnull
    public static GridItem.LayoutSpec nextInTheRow(@Nonnull final GridItem.LayoutSpec layoutSpec, @Nonnull final AbstractUnitTypeViewModel.Style style) {
        return GridItem.LayoutSpec.nextInTheRow(layoutSpec, colSpan(style), rowSpan(style));
    }

    /**
     * Determines the layout spec for <code>UnitTypeViewModel</code>, which is the last viewModel of this row column-wise.
     *
     * @param layoutSpec The layout spec.
     * @param totalCols  The total number of columns visible for the current layout.
     * @param style      The <code>UnitTypeViewModelStyle</code>.
     * @return new <code>LayoutSpec</code> for the viewModel of this column-wise.
     */
    @Nonnull
    public static GridItem.LayoutSpec lastInTheRow(@Nonnull final GridItem.LayoutSpec layoutSpec, final float totalCols, @Nonnull final AbstractUnitTypeViewModel.Style style) {
        final float cs = colSpan(style);
        // This right-aligns the item on the given spec's row. With 4 columns and a MEDIUM style, x
        // = 4 - 2 = 2, so the item fills columns 2 and 3.
        return new UnitTypeViewModelLayoutSpec(totalCols - cs, layoutSpec.getY(), style);
    }

    /**
     * Determines the layout spec for <code>UnitTypeViewModel</code>, which is the last viewModel of the next row column-wise.
     *
     * @param layoutSpec The layout spec.
     * @param totalCols  The total number of columns visible for the current layout.
     * @param style      The <code>UnitTypeViewModelStyle</code>.
     * @return new <code>LayoutSpec</code> for the viewModel of this column-wise.
     */
    @Nonnull
    public static GridItem.LayoutSpec lastInTheNextRow(@Nonnull final GridItem.LayoutSpec layoutSpec, final float totalCols, @Nonnull final AbstractUnitTypeViewModel.Style style) {
        final float cs = colSpan(style);
        // This places the item below the given spec by that spec's own row span, right-aligned as
        // in lastInTheRow. A spec at y 1 with rowSpan 2 puts this item at y 3.
        return new UnitTypeViewModelLayoutSpec(totalCols - cs, layoutSpec.getY() + layoutSpec.getRowSpan(), style);
    }

    @Nonnull
    public static UnitTypeViewModelLayoutSpec generate(float x, float y, @Nonnull final AbstractUnitTypeViewModel.Style style) {
        return new UnitTypeViewModelLayoutSpec(x, y, style);
    }

    private UnitTypeViewModelLayoutSpec(float x, float y, AbstractUnitTypeViewModel.Style style) {
        super(x, y, colSpan(style), rowSpan(style));
    }

    private UnitTypeViewModelLayoutSpec(float x, float y, float colSpan, float rowSpan) {
        super(x, y, colSpan, rowSpan);
    }

    /**
     * MEDIUM and SETPOINT take two columns by one row. LARGE and CLIMB_INFO take two by two, since
     * rowSpan also gives them 2. Every other style takes one cell.
     */
    private static float colSpan(AbstractUnitTypeViewModel.Style style) {
        switch (style) {
            case LARGE:
            case SETPOINT:
            case CLIMB_INFO:
            case MEDIUM:
                return 2.0F;
            default:
                return 1.0F;
        }
    }

    private static float rowSpan(AbstractUnitTypeViewModel.Style style) {
        switch (style) {
            case LARGE:
            case CLIMB_INFO:
                return 2.0F;
            default:
                return 1.0F;
        }
    }
}
