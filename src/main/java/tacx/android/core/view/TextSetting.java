package tacx.android.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.TextSettingBinding;

/**
 * A setting entered as text: an icon, a label, the value in a text field with room for an error, and a divider.
 */
public class TextSetting extends LinearLayout {

    private final TextSettingBinding mBinding;

    @Nullable
    private TextViewBindingAdapter.AfterTextChanged mAfterTextChanged;

    public TextSetting(Context context) {
        this(context, null);
    }

    public TextSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = TextSettingBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.textSettingValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAfterTextChanged != null) {
                    mAfterTextChanged.afterTextChanged(s);
                }
            }
        });
    }

    public void setIcon(@Nullable String iconName) {
        final int iconId = ResourcesUtils.getDrawableId(getContext(), iconName);
        mBinding.textSettingIcon.setImageResource(iconId);
        mBinding.textSettingIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
    }

    public void setLabel(@Nullable String label) {
        mBinding.textSettingLabel.setText(label);
    }

    /**
     * Shows the value, unless the field already holds it (so typing isn't disturbed); no value is an empty field.
     */
    public void setValue(@Nullable String value) {
        if (!TextUtils.equals(mBinding.textSettingValue.getText(), value == null ? "" : value)) {
            mBinding.textSettingValue.setText(value);
        }
    }

    public void setError(@Nullable String error) {
        mBinding.textSettingValueHolder.setError(error);
    }

    public void setDividerBottom(boolean dividerBottom) {
        mBinding.textSettingDivider.setVisibility(dividerBottom ? View.VISIBLE : View.GONE);
    }

    public void setAfterTextChanged(@Nullable TextViewBindingAdapter.AfterTextChanged afterTextChanged) {
        mAfterTextChanged = afterTextChanged;
    }

    /**
     * Hands the text the field holds (e.g. restored with the screen) to the listener again.
     */
    public void restoreState() {
        if (mAfterTextChanged != null) {
            mAfterTextChanged.afterTextChanged(mBinding.textSettingValue.getText());
        }
    }
}
