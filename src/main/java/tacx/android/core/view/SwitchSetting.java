/*
 * Wraps an inflated switch-setting layout in a LinearLayout and hands each setter to one bound
 * child view: the icon by drawable name, the label text, the switch state and its listener, and
 * the divider's visibility. The binding is inflated and attached to this view in the constructor,
 * and every setter relies on it.
 */
package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.SwitchSettingBinding;

/**
 * A setting switched on or off: an icon, a label, the switch, and a divider.
 */
public class SwitchSetting extends LinearLayout {

    private final SwitchSettingBinding mBinding;

    public SwitchSetting(Context context) {
        this(context, null);
    }

    public SwitchSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = SwitchSettingBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setIcon(@Nullable String iconName) {
        final int iconId = ResourcesUtils.getDrawableId(getContext(), iconName);
        mBinding.switchSettingIcon.setImageResource(iconId);
        // An id of 0, Android's value for no resource, hides the icon, and setImageResource(0)
        // above has already cleared any earlier image.
        mBinding.switchSettingIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
    }

    public void setLabel(@Nullable String label) {
        mBinding.switchSettingLabel.setText(label);
    }

    public void setChecked(boolean checked) {
        if (mBinding.switchSettingSwitch.isChecked() != checked) {
            // The switch calls any listener set through setOnCheckedChangeListener when its state
            // changes, so a call from code can fire it too.
            mBinding.switchSettingSwitch.setChecked(checked);
        }
    }

    public boolean isChecked() {
        return mBinding.switchSettingSwitch.isChecked();
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        // The listener is attached to the inner switch, so the CompoundButton it receives is that
        // switch, not this layout.
        mBinding.switchSettingSwitch.setOnCheckedChangeListener(listener);
    }

    public void setDividerBottom(boolean dividerBottom) {
        mBinding.switchSettingDivider.setVisibility(dividerBottom ? View.VISIBLE : View.GONE);
    }
}
