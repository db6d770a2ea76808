/*
 * Base type for bindings of the button_layout layout, carrying seven bindable values: four
 * paddings, a text colour, a text size and a ButtonSpec view model. The setters are abstract and
 * left to a subclass, while each getter returns the field as last stored, which may be null. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those resolve the binding for button_layout through ViewDataBinding.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.ui.base.ButtonSpec;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    /**
     * All values are boxed so null can stand for not set; the getters return them exactly as
     * stored.
     */
    @Bindable
    protected Float mPaddingBottom;

    @Bindable
    protected Float mPaddingEnd;

    @Bindable
    protected Float mPaddingStart;

    @Bindable
    protected Float mPaddingTop;

    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Float mTextSize;

    @Bindable
    protected ButtonSpec mViewModel;

    /**
     * No child views are held as fields; the layout is driven only through the bindable values
     * above.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter is abstract; the getters below only read back what the subclass stored in the
     * protected fields.
     */
    public abstract void setPaddingBottom(@Nullable Float paddingBottom);

    public abstract void setPaddingEnd(@Nullable Float paddingEnd);

    public abstract void setPaddingStart(@Nullable Float paddingStart);

    public abstract void setPaddingTop(@Nullable Float paddingTop);

    public abstract void setTextColor(@Nullable Integer textColor);

    public abstract void setTextSize(@Nullable Float textSize);

    public abstract void setViewModel(@Nullable ButtonSpec viewModel);

    @Nullable
    public Float getPaddingStart() {
        return mPaddingStart;
    }

    @Nullable
    public Float getPaddingTop() {
        return mPaddingTop;
    }

    @Nullable
    public Float getPaddingEnd() {
        return mPaddingEnd;
    }

    @Nullable
    public Float getPaddingBottom() {
        return mPaddingBottom;
    }

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    @Nullable
    public Float getTextSize() {
        return mTextSize;
    }

    @Nullable
    public ButtonSpec getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ButtonLayoutBinding>inflateInternal(inflater, R.layout.button_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.<ButtonLayoutBinding>inflateInternal(inflater, R.layout.button_layout, null, false, component);
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a button_layout layout.
        return (ButtonLayoutBinding)bind(component, view, R.layout.button_layout);
    }
}
