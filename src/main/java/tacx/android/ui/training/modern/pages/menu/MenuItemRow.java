/*
 * Horizontal row of menu item views, padded with weighted empty Space views so the items sit left,
 * right or centred within a fixed number of slots (three by default). Alignment and slot count are
 * read from XML attributes when they are given. setMenuItems clears and rebuilds all children, and
 * setAlignment replays the stored list through it. The static setMenuItems also hides the row when
 * the list is null or empty.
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

public class MenuItemRow extends LinearLayout {

    /**
     * With three slots, a row holding fewer items gets spacers that fill the missing slots.
     */
    private static final int DEFAULT_ITEMS_PER_ROW = 3;

    private final MenuItemViewModelAdapter mMenuItemViewModelAdapter;

    public enum Alignment {
        LEFT,
        RIGHT,
        CENTER
    }

    private Alignment mAlignment = Alignment.CENTER;

    private int mItemsPerRow = DEFAULT_ITEMS_PER_ROW;

    /**
     * Private copy of the items shown, so setAlignment can rebuild the row without the caller's
     * list.
     */
    private List<MenuItemViewModel> mMenuItems = new ArrayList<>();

    /**
     * Raw List from binding; elements that are not MenuItemViewModel throw ClassCastException in
     * the rebuild loop.
     */
    public static void setMenuItems(final MenuItemRow menuItemRow, final List menuItems) {
        menuItemRow.setMenuItems(menuItems);
        if (menuItems == null || menuItems.isEmpty()) {
            menuItemRow.setVisibility(GONE);
        } else {
            menuItemRow.setVisibility(VISIBLE);
        }
    }

    /**
     * Without attributes, parseAttrs is skipped and CENTER with three slots applies.
     */
    public MenuItemRow(final Context context) {
        super(context);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);
    }

    public MenuItemRow(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);

    }

    public MenuItemRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
        mMenuItemViewModelAdapter = new MenuItemViewModelAdapter(context);
    }

    public void setAlignment(final Alignment alignment) {
        mAlignment = alignment;
        // Copy needed: setMenuItems clears mMenuItems before reading its argument.
        setMenuItems(new ArrayList<>(mMenuItems));
    }

    public void setMenuItems(final List<MenuItemViewModel> menuItems) {
        mMenuItems.clear();
        mMenuItems.addAll(menuItems == null ? Collections.emptyList() : menuItems);

        removeAllViews();

        // With three slots and one item, 2 free slots become weight 1 per side for CENTER; LEFT
        // puts weight 2 after the item and RIGHT puts it before. A full or overfull row gets no
        // spacers.
        float numberOfEmptySpaces = mItemsPerRow - mMenuItems.size();
        if (mAlignment == MenuItemRow.Alignment.CENTER) {
            numberOfEmptySpaces /= 2;
        }

        if (numberOfEmptySpaces > 0.0f && mAlignment != MenuItemRow.Alignment.LEFT) {
            addSpace(numberOfEmptySpaces);
        }

        for (final MenuItemViewModel item : mMenuItems) {
            addMenuItem(item);
        }

        if (numberOfEmptySpaces > 0.0f && mAlignment != MenuItemRow.Alignment.RIGHT) {
            addSpace(numberOfEmptySpaces);
        }
    }

    private void addSpace(final float numberOfEmptySpacesItemsMinusTwo) {
        final Space emptySpace = new Space(getContext());
        // Width 0 means only the weight sets the spacer's width along the row.
        final LayoutParams layoutParams = new LayoutParams(0, 1);
        layoutParams.weight = numberOfEmptySpacesItemsMinusTwo;
        addView(emptySpace, layoutParams);
    }

    private void addMenuItem(final MenuItemViewModel viewModel) {
        final View menuItem = mMenuItemViewModelAdapter.getMenuItemView(viewModel);
        if (menuItem != null) {
            // Items also use width 0 and weight 1, so widths divide purely by weight: one centred
            // item with spacers of weight 1 on each side takes the middle third of the row.
            final LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.0f;
            addView(menuItem, layoutParams);
        }
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable
                .MenuItemRow);
        // Attribute index 0 must be an Alignment ordinal from 0 to 2, or the array lookup throws;
        // index 1 is the slot count.
        mAlignment = Alignment.values()[a.getInt(0, Alignment.CENTER.ordinal())];
        mItemsPerRow = a.getInt(1, DEFAULT_ITEMS_PER_ROW);
        a.recycle();
    }
}
