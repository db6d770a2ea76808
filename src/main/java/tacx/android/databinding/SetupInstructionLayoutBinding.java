/*
 * Declares the typed binding for the setup instruction row. It has two bindable String variables,
 * one for the bullet and one for the instruction text, with getters here and setters left to the
 * subclass. Static inflate and bind helpers all target setup_instruction_layout. No views are
 * exposed as fields, so callers drive the row only through the two variables.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class SetupInstructionLayoutBinding extends ViewDataBinding {


    /**
     * Held as a String; the subclass passes it unchanged to the bullet image view's setSrc.
     */
    @Bindable
    protected String mBulletResId;
    @Bindable
    protected String mSetupInstruction;

    public String getBulletResId() {
        return mBulletResId;
    }

    /**
     * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
     */
    public abstract void setBulletResId(@Nullable String vm);

    public String getSetupInstruction() {
        return mSetupInstruction;
    }

    public abstract void setSetupInstruction(@Nullable String vm);


    /**
     * This layout tracks no observables, and the subclass below passes 0 here.
     */
    protected SetupInstructionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SetupInstructionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetupInstructionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must add the root view to a container itself.
        return ViewDataBinding.<SetupInstructionLayoutBinding>inflateInternal(inflater, R.layout.setup_instruction_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SetupInstructionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SetupInstructionLayoutBinding>inflateInternal(inflater, R.layout.setup_instruction_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SetupInstructionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetupInstructionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view tree already inflated from setup_instruction_layout.
        return (SetupInstructionLayoutBinding)bind(component, view, R.layout.setup_instruction_layout);
    }
    @NonNull
    public static SetupInstructionLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
