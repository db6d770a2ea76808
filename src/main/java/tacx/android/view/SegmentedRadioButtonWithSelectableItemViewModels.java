/*
 * Keeps a list of selectable items in step with the segments. setEntries copies the items and
 * shows their titles, with the selected item's segment checked. A user's tap comes back through
 * select, which toggles items until only the tapped one is selected.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;

/**
 * A {@link SegmentedRadioButton} whose segments are selectable items: the selected item's segment is selected,
 * and selecting a segment selects its item (and deselects the one that was).
 */
public class SegmentedRadioButtonWithSelectableItemViewModels extends SegmentedRadioButton {

    /**
     * Kept in segment order, so a segment index is an item index; replaced on every setEntries.
     */
    private final List<SelectableItemViewModel<?>> mItems = new ArrayList<>();

    public SegmentedRadioButtonWithSelectableItemViewModels(Context context) {
        this(context, null);
    }

    public SegmentedRadioButtonWithSelectableItemViewModels(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The superclass calls this only for user taps, not while setEntries rebuilds the
        // segments.
        setOnSelectedListener(this::select);
    }

    public <T> void setEntries(@Nullable List<SelectableItemViewModel<T>> items) {
        mItems.clear();
        if (items == null) {
            setEntries(new CharSequence[0], -1);
            return;
        }
        mItems.addAll(items);
        final CharSequence[] titles = new CharSequence[items.size()];
        int selectedIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            // A null title shows as an empty segment.
            titles[i] = Objects.toString(items.get(i).getTitle(), "");
            if (items.get(i).getIsSelected()) {
                // If several items are selected the last one is checked; if none are, -1 leaves
                // every segment unchecked.
                selectedIndex = i;
            }
        }
        setEntries(titles, selectedIndex);
    }

    private void select(int index) {
        for (int i = 0; i < mItems.size(); i++) {
            final SelectableItemViewModel<?> item = mItems.get(i);
            // Toggles only items whose state differs: with A selected and B tapped, A is toggled
            // off and B on.
            if ((i == index) != item.getIsSelected()) {
                item.toggleSelection();
            }
        }
    }
}
