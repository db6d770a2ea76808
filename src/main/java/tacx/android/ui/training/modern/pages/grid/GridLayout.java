/*
 * Lays out the view models of a Grid as square cells of one size on a fixed number of rows and
 * columns. setGrid turns each grid item into a child view through the adapter registered for its
 * view model's class, records the item's layout spec for that child and ties the child's
 * visibility to the item's overlay status. onMeasure derives the cell size from the width, or from
 * the height when the rows would not fit, centering the grid with extra side padding, then sizes
 * each child to its span; onLayout places children at their cell origins. Both passes do nothing
 * until a grid with columns has been set.
 */
package tacx.android.ui.training.modern.pages.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tacx.android.ui.training.modern.pages.common.WorkoutInfoAdapter;
import tacx.android.ui.training.modern.pages.common.climbwidget.ClimbWidgetAdapter;
import tacx.android.ui.training.modern.pages.dashboard.structured.StructuredIndicatorAdapter;
import tacx.android.ui.training.modern.pages.graph.slope.SlopeGraphAdapter;
import tacx.android.ui.training.modern.pages.indicators.IndicatorsAdapter;
import tacx.android.ui.training.modern.pages.indicators.UnitStaticsAdapter;
import tacx.android.ui.training.modern.pages.indicators.UnitStatisticListIndicatorAdapter;
import tacx.android.ui.training.modern.pages.warmup.FreeWarmupPlaceholderViewmodelAdapter;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridItemObserver;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmupPlaceholderViewModel;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeViewModel;
import tacx.unified.ui.base.ViewModel;

/**
 * Class which sets up a View for a {@link Grid} coordinating with {@link GridLayoutViewModelAdapter}s to
 * manage the subViews of a {@link GridItem}.
 */
public class GridLayout extends ViewGroup {

    /**
     * Mirrors overlay status changes onto one child view; the view is held weakly so a registered
     * callback does not keep a removed child reachable.
     */
    private static class GridItemVisibilityObserver extends Observable.OnPropertyChangedCallback {
        private final WeakReference<View> mViewRef;

        GridItemVisibilityObserver(View view) {
            mViewRef = new WeakReference<>(view);
        }

        @Override public void onPropertyChanged(Observable sender, int propertyId) {
            View view = mViewRef.get();
            if (view != null) {
                // The sender is the overlay status field this callback was registered on in
                // setGrid, hence the unchecked cast.
                ObservableField<ModernTrainingOverlayStatusDelegate.OverlayStatus> observableField =
                        (ObservableField) sender;
                boolean isVisible =
                        observableField.get() != ModernTrainingOverlayStatusDelegate.OverlayStatus.INVISIBLE;
                view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Maps each child view to its cell position and span so both passes can look up a child's
     * spec; findEmptyCell adds entries for children that arrive without one.
     */
    private final Map<View, GridItem.LayoutSpec> mGridItemsLayouts = new HashMap<>();
    private final List<GridItemObserver> mGridItemObservers = new ArrayList<>();
    /**
     * Adapters are keyed by exact view model class; several unit type classes share the
     * IndicatorsAdapter type, each with its own instance.
     */
    private final Map<Class<? extends ViewModel>, GridLayoutViewModelAdapter<? extends ViewModel>>
            mViewModelAdapters = new HashMap<>();

    private int mColumnCount = 0;
    /**
     * Horizontal padding added on each side when cells are sized by height, so the narrower grid
     * is centered.
     */
    private int mExtraPadding = 0;
    private int mItemSize = 0;
    private int mRowCount = 0;
    private int mSpacing = 0;

    /**
     * Padding captured at construction; the base to which performMeasure adds or from which it
     * removes the centering padding, so repeated measures do not stack it.
     */
    private int mPaddingBottom;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;

    /**
     * Static form that delegates to setGrid, for callers holding only the view and the grid.
     */
    public static void setGrid(GridLayout gridLayout, Grid grid) {
        gridLayout.setGrid(grid);
    }

    /**
     * Constructor
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    public GridLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public GridLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     */
    public GridLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mColumnCount == 0) {
            return;
        }

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            GridItem.LayoutSpec layoutSpec = mGridItemsLayouts.get(child);

            if (layoutSpec != null) {
                // Cells sit a fixed step of item size plus spacing apart from the current padding,
                // which includes any centering padding: with item size 242 and spacing 10, column
                // 2 starts 504 px in. Fractional positions are truncated before multiplying.
                int x1 = getPaddingStart() + (int) layoutSpec.getX() * (mItemSize + mSpacing);

                int y1 = getPaddingTop() + (int) layoutSpec.getY() * (mItemSize + mSpacing);
                // Uses the exact size set in onMeasure; a child for which measuring found no free
                // cell has no spec and is not laid out.
                child.layout(x1, y1, x1 + child.getMeasuredWidth(), y1 + child.getMeasuredHeight());
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets View set a measured size from the specs first; performMeasure reads it back through
        // getMeasuredWidth and getMeasuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without a grid there is nothing to size, and calculateWidthBasedItemSize would divide by
        // zero.
        if (mColumnCount == 0) {
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        performMeasure(widthMode, heightMode);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            GridItem.LayoutSpec layoutSpec = mGridItemsLayouts.get(child);

            if (layoutSpec == null) {
                // A child added without a spec gets the first free 1x1 cell, which is remembered
                // for later passes.
                layoutSpec = findEmptyCell(child);
            }

            if (layoutSpec != null) {
                float widthPercentage = layoutSpec.getColSpan();
                // Spans count the spacing between covered cells but not at the edges: a two-column
                // span with item size 242 and spacing 10 is 2 * 242 + 1 * 10 = 494 px.
                double width = widthPercentage * mItemSize +
                        (widthPercentage - 1) * mSpacing;
                // Clamped at zero, since a span of zero with spacing 10 would give -10.
                width = Math.max(width, 0);

                float heightPercentage = layoutSpec.getRowSpan();
                double height = heightPercentage * mItemSize + (heightPercentage - 1) * mSpacing;
                height = Math.max(height, 0);
                child.measure(
                        MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY)
                );
            }
        }
    }

    /**
     * Sets a {@link Grid} for this GridLayout.
     * It removes all views from this GridLayout and reinitialize all layout parameters and the grid
     * layout in case another grid was already set
     * @param grid The grid to be set
     */
    public void setGrid(Grid grid) {
        // Rebuilds from scratch: old children, specs and observers are dropped before the new
        // grid's items are added.
        removeAllViews();
        mColumnCount = grid.getColCount();
        mRowCount = grid.getRowCount();
        mSpacing = grid.getGridSpec().getSpacing().getWidth().intValue();
        mGridItemsLayouts.clear();
        mGridItemObservers.clear();
        for (int i = 0, c = grid.getSize(); i < c; i++) {
            GridItem gridItem = grid.getGridItem(i);
            //noinspection unchecked
            GridLayoutViewModelAdapter gridLayoutViewModelAdapter =
                    mViewModelAdapters.get(gridItem.getViewModel().getClass());
            // Lookup uses the exact runtime class, so a view model with no adapter registered for
            // that class gets no view and no cell.
            if (gridLayoutViewModelAdapter != null) {
                //noinspection unchecked
                View view = gridLayoutViewModelAdapter.getViewFor(this, gridItem);
                // Reuses the item's observer when it has one; an existing observer of another type
                // fails this cast.
                AndroidGridItemObserver observer =
                        (AndroidGridItemObserver) gridItem.getViewModelObservable();
                if (observer == null) {
                    observer = new AndroidGridItemObserver();
                    gridItem.setViewModelObserver(observer);
                }
                // Initial visibility comes from the item's current status, since the callback
                // below only reacts to later changes.
                boolean isVisible =
                        gridItem.getOverlayStatus() != ModernTrainingOverlayStatusDelegate.OverlayStatus.INVISIBLE;
                view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
                GridItemVisibilityObserver onPropertyChangedCallback =
                        new GridItemVisibilityObserver(view);
                observer.getOverlayStatus().addOnPropertyChangedCallback(onPropertyChangedCallback);

                mGridItemObservers.add(observer);
                addView(view);
                mGridItemsLayouts.put(view, grid.getGridItem(i).getLayoutSpec());
            }
        }
    }

    /**
     * Cell size that makes all rows fit the measured height: with height 400, no padding, 2 rows
     * and spacing 10, (400 - 10) / 2 = 195.
     */
    private int calculateHeightBasedItemSize() {
        return (getMeasuredHeight() - mPaddingTop - mPaddingBottom - (mSpacing * (mRowCount - 1)))
                / mRowCount;
    }

    /**
     * Cell size that makes all columns fill the measured width: with width 1000, no padding, 4
     * columns and spacing 10, (1000 - 30) / 4 = 242, the remainder dropped by integer division.
     */
    private int calculateWidthBasedItemSize() {
        int width = getMeasuredWidth();
        return (width - mPaddingLeft - mPaddingRight - (mSpacing * (mColumnCount - 1)))
                / mColumnCount;
    }

    /**
     * Scans row by row, left to right, for the first cell not covered by any recorded spec's span
     * and claims it as a 1x1 cell for the child; returns null when every cell is covered.
     */
    private GridItem.LayoutSpec findEmptyCell(View child) {
        GridItem.LayoutSpec layoutSpec = null;
        for (int row = 0; row < mRowCount; row++) {
            for (int col = 0; col < mColumnCount; col++) {
                boolean free = true;
                for (GridItem.LayoutSpec currSpec : mGridItemsLayouts.values()) {
                    if (col >= currSpec.getX() && col < (currSpec.getX() + currSpec.getColSpan()) &&
                            row >= currSpec.getY() &&
                            row < (currSpec.getY() + currSpec.getRowSpan())) {
                        free = false;
                        break;
                    }
                }

                if (free) {
                    layoutSpec = new GridItem.LayoutSpec(col, row, 1, 1);
                    mGridItemsLayouts.put(child, layoutSpec);
                    break;
                }
            }

            if (layoutSpec != null) {
                break;
            }
        }
        return layoutSpec;
    }

    private void generateViewModelAdapters() {
        mViewModelAdapters.put(ConstantUnitTypeViewModel.class, new IndicatorsAdapter());
        mViewModelAdapters.put(DynamicUnitTypeViewModel.class, new IndicatorsAdapter());
        mViewModelAdapters.put(FreeWarmupPlaceholderViewModel.class, new FreeWarmupPlaceholderViewmodelAdapter());
        mViewModelAdapters.put(ModernTrainingClimbInfoViewModel.class, new ClimbWidgetAdapter());
        mViewModelAdapters.put(ModernTrainingSlopeGraphViewModel.class, new SlopeGraphAdapter());
        mViewModelAdapters.put(ModernTrainingWorkoutInfoViewModel.class, new WorkoutInfoAdapter());
        mViewModelAdapters.put(ShuffleUnitTypeViewModel.class, new IndicatorsAdapter());
        mViewModelAdapters.put(StructuredIndicatorViewModel.class, new StructuredIndicatorAdapter());
        mViewModelAdapters.put(UnitStatisticListViewModel.class, new UnitStatisticListIndicatorAdapter());
        mViewModelAdapters.put(VariableUnitTypeViewModel.class, new IndicatorsAdapter());
        mViewModelAdapters.put(UnitStatisticViewModel.class, new UnitStaticsAdapter());
    }

    private void init() {
        setClipToPadding(false);
        setClipChildren(false);
        generateViewModelAdapters();
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
    }

    private void performMeasure(int widthMode, int heightMode) {
        mItemSize = calculateWidthBasedItemSize();
        int availableHeight = getMeasuredHeight() - mPaddingTop - mPaddingBottom;
        int requiredHeight = (mItemSize * mRowCount) + (mSpacing * (mRowCount - 1));

        // With a flexible height the view takes the rows' height (shrinking under AT_MOST); 2 rows
        // of 242 with spacing 10 need 494 plus padding.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Under UNSPECIFIED the height always becomes the rows' height; under AT_MOST only
            // when that is less than the space offered, otherwise the height from super.onMeasure
            // stays. EXACTLY never changes it.
            if (heightMode == MeasureSpec.UNSPECIFIED || availableHeight > requiredHeight) {
                setMeasuredDimension(getMeasuredWidth(), requiredHeight + mPaddingTop + mPaddingBottom);
            }
        }


        // Compares against the possibly updated measured height: if width-based rows still
        // overflow it, cells are resized to fit the height and the unused width is split on both
        // sides; with width 1000, 4 columns and item size 195, (1000 - 810) / 2 = 95 per side.
        if (requiredHeight > getMeasuredHeight() - mPaddingTop - mPaddingBottom) {
            mItemSize = calculateHeightBasedItemSize();
            int requiredWidth = (mItemSize * mColumnCount) + (mSpacing * (mColumnCount - 1));

            mExtraPadding = (getMeasuredWidth() - mPaddingLeft - mPaddingRight - requiredWidth) / 2;

            // Applied on top of the captured base padding, so the padding onLayout reads includes
            // the centering offset.
            setPadding(mPaddingLeft + mExtraPadding, mPaddingTop, mPaddingRight + mExtraPadding,
                    mPaddingBottom);

        } else if (mExtraPadding != 0) {
            // When width-based sizing fits again, the base padding is restored to drop earlier
            // centering.
            setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        }

    }
}
