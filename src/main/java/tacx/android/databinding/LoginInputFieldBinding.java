/*
 * Declares the binding for the login_input_field layout: it holds the edit text, underline view
 * and toggle button from that layout plus nine bindable properties. Getters here return the stored
 * values, while the setters are abstract. The login screen sets these properties and then runs the
 * binding. Static inflate and bind helpers produce an instance for that layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class LoginInputFieldBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final View inputLine;
    @NonNull
    public final AppCompatImageButton toggleButton;
    /**
     * Click listener for the toggle button; the login screen passes its password-visibility
     * callback here.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnToggleHideInput;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mText;
    @Bindable
    protected String mError;
    /**
     * Int and boolean properties read as 0 or false until a setter has stored a value.
     */
    @Bindable
    protected int mInputType;
    @Bindable
    protected boolean mIsShown;
    @Bindable
    protected int mTextColorHint;
    @Bindable
    protected Drawable mDefaultInputBackground;
    /**
     * Hook for reacting after the text changes, as defined by TextViewBindingAdapter.
     */
    @Bindable
    protected TextViewBindingAdapter.AfterTextChanged mAfterTextChanged;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its observable slots from it.
     */
    protected LoginInputFieldBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                     final AppCompatEditText inputField, final View inputLine, final AppCompatImageButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLine = inputLine;
        this.toggleButton = toggleButton;
    }

    @Nullable
    public android.view.View.OnClickListener getOnToggleHideInput() {
        return mOnToggleHideInput;
    }

    public abstract void setOnToggleHideInput(@Nullable android.view.View.OnClickListener OnToggleHideInput);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getError() {
        return mError;
    }

    public abstract void setError(@Nullable String Error);

    public int getInputType() {
        return mInputType;
    }

    public abstract void setInputType(int InputType);

    public boolean getIsShown() {
        return mIsShown;
    }

    public abstract void setIsShown(boolean IsShown);

    public int getTextColorHint() {
        return mTextColorHint;
    }

    public abstract void setTextColorHint(int TextColorHint);

    @Nullable
    public Drawable getDefaultInputBackground() {
        return mDefaultInputBackground;
    }

    public abstract void setDefaultInputBackground(@Nullable Drawable DefaultInputBackground);

    @Nullable
    public TextViewBindingAdapter.AfterTextChanged getAfterTextChanged() {
        return mAfterTextChanged;
    }

    public abstract void setAfterTextChanged(@Nullable TextViewBindingAdapter.AfterTextChanged AfterTextChanged);

    @NonNull
    public static LoginInputFieldBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                 final boolean attachToRoot) {
        // Variants without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginInputFieldBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                 final boolean attachToRoot,
                                                 @Nullable final Object component) {
        // inflateInternal inflates login_input_field into root and returns the binding created for
        // it, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<LoginInputFieldBinding>inflateInternal(inflater, tacx
                .android.R.layout.login_input_field, root, attachToRoot, component);
    }

    @NonNull
    public static LoginInputFieldBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginInputFieldBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final Object component) {
        // No parent is used and the view is not attached, so the caller must add binding.getRoot()
        // itself.
        return androidx.databinding.ViewDataBinding.<LoginInputFieldBinding>inflateInternal(inflater, tacx.android
                .R.layout.login_input_field, null, false, component);
    }

    @NonNull
    public static LoginInputFieldBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginInputFieldBinding bind(@NonNull final View view,
                                              @Nullable final Object component) {
        // Binds an already inflated view of the login_input_field layout, with the result cast to
        // this type.
        return (LoginInputFieldBinding)bind(component, view, tacx.android.R.layout.login_input_field);
    }
}
