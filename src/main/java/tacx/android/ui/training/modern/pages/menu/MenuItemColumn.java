/*
 * Vertical LinearLayout that shows menu item views in a column and pads it with weighted empty
 * Space views, so the items sit at the top, bottom or centre of a fixed number of slots. Alignment
 * and slots per column come from XML attributes when they are given; otherwise they are CENTER and
 * one. setMenuItems rebuilds every child from scratch, and setAlignment replays the current list
 * through it. The static setMenuItems also hides the column when the list is null or empty.
 */
package tacx.android.ui.training.modern.pages.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tacx.android.R;
import tacx.unified.training.ui.common.MenuItemViewModel;

public class MenuItemColumn extends LinearLayout {

    private static final int DEFAULT_ITEMS_PER_COLUMN = 1;
    @SuppressWarnings("unused")
    private static final float EXTRA_WEIGHT_ALIGNMENT = 2.0f;

    /**
     * Builds the bound view for each item; every constructor creates it after any parseAttrs call.
     */
    private final MenuItemViewModelAdapter mMenuItemViewModelAdapter;

    public enum Alignment {
        TOP,
        BOTTOM,
        CENTER
    }

    private Alignment mAlignment = Alignment.CENTER;

    private int mItemsPerColumn = DEFAULT_ITEMS_PER_COLUMN;

    /**
     * Private copy of the items last shown, kept so setAlignment can rebuild the column without
     * the caller passing the list again.
     */
    private List<MenuItemViewModel> mMenuItems = new ArrayList<>();

    /**
     * Takes a raw List, so its elements are only assumed to be MenuItemViewModel; an element of
     * another type fails with ClassCastException during the rebuild loop.
     */
    public static void setMenuItems(final MenuItemColumn menuItemRow, final List menuItems) {
        menuItemRow.setMenuItems(menuItems);
        if (menuItems == null || menuItems.isEmpty()) {
            menuItemRow.setVisibility(GONE);
        } else {
            menuItemRow.setVisibility(VISIBLE);
        }
    }

    /**
     * This constructor skips parseAttrs, so the defaults CENTER and one slot apply.
     */
    public MenuItemColumn(final Context context) {
        super(context);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);
    }

    public MenuItemColumn(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);
    }

    public MenuItemColumn(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);
    }

    public void setAlignment(final Alignment alignment) {
        mAlignment = alignment;
        // A copy is passed because setMenuItems clears mMenuItems before it reads its argument;
        // passing mMenuItems itself would empty the list first.
        setMenuItems(new ArrayList<>(mMenuItems));
    }

    public void setMenuItems(final List<MenuItemViewModel> menuItems) {
        mMenuItems.clear();
        mMenuItems.addAll(menuItems == null ? Collections.emptyList() : menuItems);

        removeAllViews();

        // Free slots set the spacer weight. With 4 slots and 1 item this is 3, halved to 1.5 for
        // CENTER, giving one spacer of weight 1.5 above the item and one below. With as many items
        // as slots or more, it is zero or negative and no spacer is added.
        float numberOfEmptySpacesItemsMinusTwo = mItemsPerColumn - mMenuItems.size();
        if (mAlignment == Alignment.CENTER) {
            numberOfEmptySpacesItemsMinusTwo /= 2;
        }

        // TOP skips the leading spacer so the items start at the top; CENTER and BOTTOM add it.
        if (numberOfEmptySpacesItemsMinusTwo > 0.0f && mAlignment != Alignment.TOP) {
            addSpace(numberOfEmptySpacesItemsMinusTwo);
        }

        for (final MenuItemViewModel item : mMenuItems) {
            addMenuItem(item);
        }

        // BOTTOM skips the trailing spacer; with TOP all free weight goes after the items.
        if (numberOfEmptySpacesItemsMinusTwo > 0.0f && mAlignment != Alignment.BOTTOM) {
            addSpace(numberOfEmptySpacesItemsMinusTwo);
        }
    }

    private void addSpace(final float numberOfEmptySpaces) {
        final Space emptySpace = new Space(getContext());
        // Height 0 means only the weight sizes the spacer; spacers and items (weight 1 each) share
        // the leftover height in proportion to their weights.
        final LayoutParams layoutParams = new LayoutParams(1, 0);
        layoutParams.weight = numberOfEmptySpaces;
        addView(emptySpace, layoutParams);
    }

    private void addMenuItem(final MenuItemViewModel viewModel) {
        final View menuItem = mMenuItemViewModelAdapter.getMenuItemView(viewModel);
        // Items the adapter cannot inflate return null and are skipped, but they were still
        // counted in the free-slot calculation above.
        if (menuItem != null) {
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.0f;
            addView(menuItem, layoutParams);
        }
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable
                .MenuItemColumn);
        // Attribute index 0 is read as an Alignment ordinal, so only 0 to 2 are valid and any
        // other value throws ArrayIndexOutOfBoundsException; index 1 is the slot count.
        mAlignment = Alignment.values()[a.getInt(0, Alignment.CENTER.ordinal())];
        mItemsPerColumn = a.getInt(1, DEFAULT_ITEMS_PER_COLUMN);
        a.recycle();
    }
}
