/*
 * Shows a labelled slider whose values run from a chosen minimum to a maximum, though the SeekBar
 * itself counts from 0. The view keeps the minimum as an offset: the slider's progress plus mMin
 * is the shown value, both in the text field and in the value passed to the listener.
 */
package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.SeekBarSettingBinding;

/**
 * A setting picked with a slider: an icon, a label, the slider between a minimum and a maximum, the value, and a
 * divider.
 */
public class SeekBarSetting extends LinearLayout {

    private final SeekBarSettingBinding mBinding;

    /**
     * The offset added to the slider's progress; it is 0 until setMin is called.
     */
    private int mMin;

    @Nullable
    private SeekBarBindingAdapter.OnProgressChanged mOnProgressChanged;

    public SeekBarSetting(Context context) {
        this(context, null);
    }

    public SeekBarSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = SeekBarSettingBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.seekBarSettingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is shifted by the minimum, so progress 3 with minimum 10 shows and
                // reports 13. This also fires for changes made in code, with fromUser false.
                mBinding.seekBarSettingValue.setText(String.valueOf(progress + mMin));
                if (mOnProgressChanged != null) {
                    mOnProgressChanged.onProgressChanged(seekBar, progress + mMin, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setIcon(@Nullable String iconName) {
        final int iconId = ResourcesUtils.getDrawableId(getContext(), iconName);
        mBinding.seekBarSettingIcon.setImageResource(iconId);
        mBinding.seekBarSettingIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
    }

    public void setLabel(@Nullable String label) {
        mBinding.seekBarSettingLabel.setText(label);
    }

    /**
     * Sets the lowest value; the slider counts from it.
     */
    public void setMin(int min) {
        // Value and maximum are read with the old offset before mMin changes, then the slider
        // range is rebuilt so the same maximum and value stay. For example, max 20 with the
        // minimum moved from 0 to 5 gives a slider max of 15.
        final int value = getValue();
        final int max = getMax();
        mMin = min;
        // A maximum below the minimum gives an empty range rather than a negative slider maximum.
        mBinding.seekBarSettingSeekBar.setMax(Math.max(0, max - min));
        setValue(value);
    }

    public void setMax(int max) {
        mBinding.seekBarSettingSeekBar.setMax(Math.max(0, max - mMin));
    }

    public void setValue(int value) {
        // The SeekBar clamps progress to its range, so the text is set from getValue to show the
        // value the slider actually took.
        mBinding.seekBarSettingSeekBar.setProgress(value - mMin);
        mBinding.seekBarSettingValue.setText(String.valueOf(getValue()));
    }

    public int getValue() {
        return mBinding.seekBarSettingSeekBar.getProgress() + mMin;
    }

    private int getMax() {
        return mBinding.seekBarSettingSeekBar.getMax() + mMin;
    }

    public void setDividerBottom(boolean dividerBottom) {
        mBinding.seekBarSettingDivider.setVisibility(dividerBottom ? View.VISIBLE : View.GONE);
    }

    /**
     * @param onProgressChanged told each new value (from the minimum up), and whether the user moved the slider.
     */
    public void setOnProgressChangedListener(@Nullable SeekBarBindingAdapter.OnProgressChanged onProgressChanged) {
        mOnProgressChanged = onProgressChanged;
    }
}
