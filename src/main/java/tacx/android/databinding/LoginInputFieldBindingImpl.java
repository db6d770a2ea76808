/*
 * Binds a login input field layout (an edit text, an underline view, a show/hide toggle button, an
 * error container and its text view) to the variables that setVariable accepts. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and writes only the views whose inputs changed. Bit
 * 0x200 means "everything", so invalidateAll at the end of the constructor makes the first pass
 * write every view. The toggle button's clicks go through a reused OnClickListenerImpl that
 * forwards to the supplied listener.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tacx.android.R;
import tacx.android.ui.authentication.LoginInputFieldBindingHelper;

public class LoginInputFieldBindingImpl extends LoginInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout errorBlock;
    @Nullable
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl onToggleHideInputListener;

    public LoginInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the tree into the array that the private
        // constructor unpacks: index 0 is the error container, 1 its text view, 2 the edit text, 3
        // the toggle button and 4 the underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        // The view tags are cleared once each view is held in a field, and setRootTag links this
        // binding to root.
        this.inputField.setTag(null);
        this.inputLine.setTag(null);
        this.errorBlock = (android.widget.LinearLayout) bindings[0];
        this.errorBlock.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; this narrows it to 0x200 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-variable bits, which is harmless
                // because every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x200 full-rebind bit. The read is
            // under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException, and a null for an int or boolean id
        // throws NullPointerException on unboxing.
        if (63 == variableId) {
            setInputType((int) variable);
        }
        else if (65 == variableId) {
            setIsShown((boolean) variable);
        }
        else if (6 == variableId) {
            setAfterTextChanged((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else if (57 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setOnToggleHideInput((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setDefaultInputBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (44 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTextColorHint((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (inputType 0x1, isShown 0x2, hint 0x8, text
     * 0x10, toggle listener 0x20, default background 0x40, error 0x80, hint colour 0x100),
     * notifies observers with the id that setVariable matches, and then requests a rebind.
     */
    public void setInputType(int InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setIsShown(boolean IsShown) {
        this.mIsShown = IsShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAfterTextChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged AfterTextChanged) {
        this.mAfterTextChanged = AfterTextChanged;
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setOnToggleHideInput(@Nullable android.view.View.OnClickListener OnToggleHideInput) {
        this.mOnToggleHideInput = OnToggleHideInput;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setDefaultInputBackground(@Nullable android.graphics.drawable.Drawable DefaultInputBackground) {
        this.mDefaultInputBackground = DefaultInputBackground;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTextColorHint(int TextColorHint) {
        this.mTextColorHint = TextColorHint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value set between the snapshot and
        // these reads shows now and is written again on the next pass.
        int inputType = mInputType;
        boolean isShown = mIsShown;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        android.view.View.OnClickListener onToggleHideInput = mOnToggleHideInput;
        android.graphics.drawable.Drawable defaultInputBackground = mDefaultInputBackground;
        java.lang.String error = mError;
        int textColorHint = mTextColorHint;
        boolean isValidInput = false;
        boolean errorJavaLangObjectNull = false;
        boolean errorIsEmpty = false;
        boolean onToggleHideInputJavaLangObjectNull = false;
        int onToggleHideInputVisibility = 0;
        OnClickListenerImpl onToggleHideInputOnClick = null;
        Drawable toggleButtonDrawable = null;
        Drawable inputLineBackground = null;

        // Each mask is a variable's bit plus 0x200. For example, 0x203 fires for inputType,
        // isShown or a full rebind, while 0x202 fires only for isShown or a full rebind.
        if ((dirtyFlags & 0x203L) != 0) {
            if ((dirtyFlags & 0x202L) != 0) {
                // Bits above 0x200 are set only in this local copy to record which branch was
                // taken, and 0x1000 is the only one read back later.
                if(isShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // When isShown is true the button shows the hide icon, and when it is false it shows
            // the show icon.
            if ((dirtyFlags & 0x202L) != 0) {
                // read isShown ? @drawable/ic_hide_input : @drawable/ic_show_input
                toggleButtonDrawable = (isShown) ? (AppCompatResources.getDrawable(toggleButton.getContext(), R.drawable.ic_hide_input)) : (AppCompatResources.getDrawable(toggleButton.getContext(), R.drawable.ic_show_input));
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read onToggleHideInput != null
                onToggleHideInputJavaLangObjectNull = (onToggleHideInput) != (null);
            if((dirtyFlags & 0x220L) != 0) {
                if(onToggleHideInputJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The shared OnClickListenerImpl is created on first need and then reused. With a null
            // listener, onToggleHideInputOnClick stays null, so the button's click listener is
            // cleared further down.
            if (onToggleHideInput != null) {
                if (onToggleHideInputListener == null) {
                    onToggleHideInputListener = new OnClickListenerImpl();
                }
                onToggleHideInputOnClick = onToggleHideInputListener.setValue(onToggleHideInput);
            }

                // read onToggleHideInput != null ? View.VISIBLE : View.INVISIBLE
                onToggleHideInputVisibility = ((onToggleHideInputJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read error == null
                errorJavaLangObjectNull = (error) == (null);
            if((dirtyFlags & 0x2c0L) != 0) {
                if(errorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x1000 was set just above only for a non-null error, so isEmpty is never called on null.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (error != null) {
                    // read error.isEmpty()
                    errorIsEmpty = error.isEmpty();
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read error == null ? true : error.isEmpty()
                isValidInput = ((errorJavaLangObjectNull) ? (true) : (errorIsEmpty));
            if((dirtyFlags & 0x2c0L) != 0) {
                if(isValidInput) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // an error message replaces the default background with the error one
                inputLineBackground = ((isValidInput) ? (defaultInputBackground) : (AppCompatResources.getDrawable(inputLine.getContext(), R.drawable.login_input_background_error)));
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {
            // View writes happen only after every value is computed, and each one is guarded by
            // the mask of the variables it reads.
            this.inputField.setHint(hint);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, text);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.inputField.setHintTextColor(textColorHint);
            // Image tint lists exist from API 21, so on older builds only the hint text colour
            // follows textColorHint.
            if (getBuildSdkInt() >= 21) {
                this.toggleButton.setImageTintList(Converters.convertColorToColorStateList(textColorHint));
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The helper receives both inputType and isShown, so a change to either one re-runs it
            // through the 0x203 mask.
            LoginInputFieldBindingHelper.setInputType(this.inputField, inputType, isShown);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The 0x2c0 mask covers error, default background and a full rebind, the three inputs
            // of inputLineBackground.
            ViewBindingAdapter.setBackground(this.inputLine, inputLineBackground);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The error text depends only on error, so a background-only change (0x40) does not
            // rewrite it.
            TextViewBindingAdapter.setText(this.mboundView1, error);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.toggleButton.setVisibility(onToggleHideInputVisibility);
            this.toggleButton.setOnClickListener(onToggleHideInputOnClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.toggleButton, toggleButtonDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null listener so the caller can clear the view's listener.
         * onClick forwards to whatever value is current, so a new listener takes effect without
         * installing a new object.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
