/*
 * Shows a labelled spinner over a list of arbitrary items and reports the item the user picks to
 * one listener. setItemsAndSelection replaces the items and selection while a guard flag is up.
 * The last known position is tracked so that the spinner's own selection callbacks, including
 * those after a new adapter or setSelection, don't reach the listener as user picks.
 */
package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.SpinnerSettingBinding;

/**
 * A setting picked from a list: an icon, a label, the list as a spinner, and a divider.
 */
public class SpinnerSetting extends LinearLayout {

    /**
     * Told the item the user picks.
     */
    public abstract static class OnItemSelectedWrapper {
        public abstract void onItemSelected(Object item);
    }

    private final SpinnerSettingBinding mBinding;

    private final List<Object> mItems = new ArrayList<>();

    @Nullable
    private OnItemSelectedWrapper mOnItemSelected;

    /**
     * True while setItemsAndSelection runs; selection callbacks during that time update the
     * position but are not forwarded.
     */
    private boolean mUpdating;

    /**
     * The position last seen selected. A callback for the same position is ignored, which drops
     * the spinner's repeat of a selection set in code.
     */
    private int mSelectedPosition = AdapterView.INVALID_POSITION;

    public SpinnerSetting(Context context) {
        this(context, null);
    }

    public SpinnerSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = SpinnerSettingBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.spinnerSettingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final int lastPosition = mSelectedPosition;
                mSelectedPosition = position;
                // A pick is forwarded only outside an update, only for a changed position, and
                // only for a position within mItems.
                if (!mUpdating && position != lastPosition && mOnItemSelected != null && position < mItems.size()) {
                    mOnItemSelected.onItemSelected(mItems.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows the items, the given one selected; this tells the listener nothing.
     */
    public static <T> void setItemsAndSelection(SpinnerSetting view, @Nullable List<T> items, @Nullable T selection) {
        view.mUpdating = true;
        try {
            view.mItems.clear();
            if (items != null) {
                view.mItems.addAll(items);
            }
            final ArrayAdapter<Object> adapter = new ArrayAdapter<>(view.getContext(),
                    android.R.layout.simple_spinner_item, view.mItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            view.mBinding.spinnerSettingSpinner.setAdapter(adapter);
            // indexOf compares with equals; a null or unknown selection leaves whatever position
            // the spinner holds for the new adapter.
            final int index = view.mItems.indexOf(selection);
            if (index >= 0) {
                view.mBinding.spinnerSettingSpinner.setSelection(index, false);
            }
            // Recorded now so the callback the spinner later delivers for this position matches
            // and is not sent to the listener.
            view.mSelectedPosition = view.mBinding.spinnerSettingSpinner.getSelectedItemPosition();
        } finally {
            // Runs in finally so the flag is cleared even if setting the adapter throws.
            view.mUpdating = false;
        }
    }

    public void setIcon(@Nullable String iconName) {
        final int iconId = ResourcesUtils.getDrawableId(getContext(), iconName);
        mBinding.spinnerSettingIcon.setImageResource(iconId);
        mBinding.spinnerSettingIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
    }

    public void setLabel(@Nullable String label) {
        mBinding.spinnerSettingLabel.setText(label);
    }

    public void setDividerBottom(boolean dividerBottom) {
        mBinding.spinnerSettingDivider.setVisibility(dividerBottom ? View.VISIBLE : View.GONE);
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedWrapper onItemSelected) {
        mOnItemSelected = onItemSelected;
    }
}
