package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.List;

/**
 * A row of segments of which one is selected; a tap on a segment selects it and tells the listener its index.
 */
public class SegmentedRadioButton extends RadioGroup {

    /**
     * Told the index of the segment the user selects.
     */
    public interface OnSelectedListener {
        void onSelected(int index);
    }

    @Nullable
    private OnSelectedListener mOnSelectedListener;

    private boolean mUpdating;

    public SegmentedRadioButton(Context context) {
        this(context, null);
    }

    public SegmentedRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener((group, checkedId) -> {
            final int index = indexOfChild(findViewById(checkedId));
            if (!mUpdating && index >= 0 && mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(index);
            }
        });
    }

    /**
     * Binds the segments' titles and the selected index; null titles leave the segments as they are.
     */
    @BindingAdapter({"entries", "selectedIndex"})
    public static void setEntries(SegmentedRadioButton view, @Nullable List<String> entries, int selectedIndex) {
        if (entries != null) {
            view.setEntries(entries.toArray(new CharSequence[0]), selectedIndex);
        }
    }

    public void setOnSelectedListener(@Nullable OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Shows one segment per title, the one at the index selected; this tells the listener nothing.
     */
    public void setEntries(CharSequence[] entries, int selectedIndex) {
        mUpdating = true;
        try {
            removeAllViews();
            if (entries == null) {
                return;
            }
            for (int i = 0; i < entries.length; i++) {
                final RadioButton segment = createSegment(entries[i]);
                addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                segment.setChecked(i == selectedIndex);
            }
        } finally {
            mUpdating = false;
        }
    }

    /**
     * @return a segment with the title, centred, without the radio circle.
     */
    protected RadioButton createSegment(CharSequence title) {
        final RadioButton segment = new RadioButton(getContext());
        segment.setId(generateViewId());
        segment.setButtonDrawable(null);
        segment.setGravity(Gravity.CENTER);
        segment.setText(title);
        return segment;
    }
}
