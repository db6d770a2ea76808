/*
 * Binds a registration form (name, email and password input fields plus a register button inside a
 * scroll view) to a register view model, and keeps the screen in step with that model's observable
 * fields. Setting the view model, or a change in any watched observable, raises a bit in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings then takes a
 * snapshot of the bits and clears them, re-reads only the values whose bits are set, and moves its
 * listeners onto the observables it just read. It then pushes those values into the three included
 * input-field bindings and the button. The password field's hide toggle reaches the view model's
 * toggleShowPassword through mCallback.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements the click callback interface so that mCallback, built with this instance and source
 * id 1, can hand clicks back to _internalCallbackOnClick.
 */
public class RegisterContentBindingImpl extends RegisterContentBinding  implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the seven binding slots that mapBindings fills, indices 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three login_input_field layouts are nested in the view at binding index 1, and their
        // bindings land in the array at indices 3, 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"login_input_field", "login_input_field", "login_input_field"},
            new int[] {3, 4, 5},
            new int[] {tacx.android.R.layout.login_input_field, 
                tacx.android.R.layout.login_input_field, 
                tacx.android.R.layout.login_input_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is looked up by its resource id rather than by tag, and is stored at
        // index 6, the last slot.
        sViewsWithIds.put(tacx.android.R.id.scroll_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The LinearLayout at index 1 that holds the three included input fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public RegisterContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a seven-slot array before delegating to the private
        // constructor, which casts each slot to its view type: 0 FrameLayout, 1 LinearLayout, 2
        // Button, 3 to 5 included bindings, 6 scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable slots, matching the ids 0 to 10 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 11
            , (tacx.android.databinding.LoginInputFieldBinding) bindings[4]
            , (tacx.android.databinding.LoginInputFieldBinding) bindings[3]
            , (tacx.android.databinding.LoginInputFieldBinding) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Each included binding is attached as a child of this one. This class also drives the
        // children itself, through invalidateAll, hasPendingBindings, setLifecycleOwner and the
        // executeBindingsOn calls.
        setContainedBinding(this.emailField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout once it is held in a field. The LinearLayout and
        // the register button below are cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nameField);
        setContainedBinding(this.passwordField);
        this.registerButton.setTag(null);
        // Attaches this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings pass applies every static
        // property and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x1000 is enough here. Every mask tested in
                // executeBindings contains 0x1000, so this one bit makes every section run,
                // including the static setup block that tests 0x1000 alone.
                mDirtyFlags = 0x1000L;
        }
        // The included input-field bindings keep their own dirty state, so they are invalidated as
        // well.
        nameField.invalidateAll();
        emailField.invalidateAll();
        passwordField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any included binding reports
            // pending work. The lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted, and it is routed to setRegisterViewModel. Any other id returns
        // false without touching state. An object of another type throws ClassCastException at the
        // cast.
        if (96 == variableId) {
            setRegisterViewModel((tacx.unified.training.ui.authentication.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(@Nullable tacx.unified.training.ui.authentication.register.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every view-model mask in executeBindings; for example,
            // 0x1801 covers bits 0, 11 and 12. A new model therefore causes every observable to be
            // re-read and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that bindable property 96 changed, then schedules the
        // rebind.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
        emailField.setLifecycleOwner(lifecycleOwner);
        passwordField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 password, 1 password error, 2
        // name error, 3 email error, 5 password visibility, 7 name, 8 canRegister, 10 email. Slots
        // 4, 6 and 9 belong to the included bindings. Each handler raises bit 1 << localFieldId;
        // for example, slot 7 sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEmailField((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 5 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableIsShowingPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNameField((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 7 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableCanRegister((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePasswordField((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 10 :
                return onChangeRegisterObservableRegisterViewModelViewModelObservableGetEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetPassword(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetPassword, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other field id leaves the flags alone
        // and returns false. Every handler below follows this same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetPasswordError(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetNameError(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetEmailError(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailField(tacx.android.databinding.LoginInputFieldBinding EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableIsShowingPassword(androidx.databinding.ObservableBoolean RegisterObservableRegisterViewModelViewModelObservableIsShowingPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(tacx.android.databinding.LoginInputFieldBinding NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetName(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableCanRegister(androidx.databinding.ObservableBoolean RegisterObservableRegisterViewModelViewModelObservableCanRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordField(tacx.android.databinding.LoginInputFieldBinding PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterObservableRegisterViewModelViewModelObservableGetEmail(androidx.databinding.ObservableField<java.lang.String> RegisterObservableRegisterViewModelViewModelObservableGetEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A section whose mask misses keeps its default, but the
        // matching setter below is guarded by the same mask, so a default is never pushed for a
        // value that was not re-read.
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetPassword = null;
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetPasswordError = null;
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetNameError = null;
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetPassword = null;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetNameError = null;
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetEmail = null;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetEmailError = null;
        androidx.databinding.ObservableBoolean registerObservableRegisterViewModelViewModelObservableCanRegister = null;
        android.graphics.drawable.Drawable registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableWhite60RegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableBgModernDialogButtonWhite = null;
        int registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorWhite60 = 0;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetEmail = null;
        androidx.databinding.ObservableBoolean registerObservableRegisterViewModelViewModelObservableIsShowingPassword = null;
        androidx.databinding.ObservableField<java.lang.String> registerObservableRegisterViewModelGetName = null;
        boolean registerObservableRegisterViewModelViewModelObservableCanRegisterGet = false;
        boolean registerObservableRegisterViewModelViewModelObservableIsShowingPasswordGet = false;
        java.lang.String registerObservableRegisterViewModelViewModelObservableGetName = null;
        tacx.unified.training.ui.authentication.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        tacx.unified.training.ui.authentication.register.RegisterViewModelObservable registerViewModelViewModelObservable = null;

        // 0x1daf is the union of bits 0 to 3, 5, 7, 8 and 10 to 12: every view-model observable,
        // the model itself and full invalidation. A change flagged only by an included binding
        // (bits 4, 6, 9) skips all reading.
        if ((dirtyFlags & 0x1dafL) != 0) {

                    // read registerViewModel.viewModelObservable
                    registerViewModelViewModelObservable = (registerViewModel != null) ? registerViewModel.getViewModelObservable() : null;

                    // Each mask pairs one observable's bit with 0x800 (new model) and 0x1000 (full
                    // rebind). For example, 0x1801 reads the password observable when bit 0, 11 or
                    // 12 is set. A null model leaves the local null.
                    if ((dirtyFlags & 0x1801L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getPassword()
                            registerObservableRegisterViewModelGetPassword = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getPassword() : null);
                    }
                    if ((dirtyFlags & 0x1802L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getPasswordError()
                            registerObservableRegisterViewModelGetPasswordError = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getPasswordError() : null);
                    }
                    if ((dirtyFlags & 0x1804L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getNameError()
                            registerObservableRegisterViewModelGetNameError = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getNameError() : null);
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getEmailError()
                            registerObservableRegisterViewModelGetEmailError = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getEmailError() : null);
                    }
                    if ((dirtyFlags & 0x1820L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getIsShowingPassword()
                            registerObservableRegisterViewModelViewModelObservableIsShowingPassword = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getIsShowingPassword() : null);
                    }
                    if ((dirtyFlags & 0x1880L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getName()
                            registerObservableRegisterViewModelGetName = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getName() : null);
                    }
                    // 0x1900 covers bits 8, 11 and 12 for the canRegister observable.
                    if ((dirtyFlags & 0x1900L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.canRegister()
                            registerObservableRegisterViewModelViewModelObservableCanRegister = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).canRegister() : null);
                    }
                    // 0x1c00 covers bits 10, 11 and 12 for email, since slot 9 belongs to the
                    // included password binding.
                    if ((dirtyFlags & 0x1c00L) != 0) {

                            // read (RegisterObservable) registerViewModel.viewModelObservable.getEmail()
                            registerObservableRegisterViewModelGetEmail = ((registerViewModelViewModelObservable != null) ? ((tacx.android.ui.authentication.register.RegisterObservable) registerViewModelViewModelObservable).getEmail() : null);
                    }

                if ((dirtyFlags & 0x1801L) != 0) {
                        // updateRegistration points slot 0's listener at the observable just read,
                        // so later password changes arrive in onFieldChange with id 0.
                        updateRegistration(0, registerObservableRegisterViewModelGetPassword);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getPassword().get()
                        registerObservableRegisterViewModelViewModelObservableGetPassword = ((registerObservableRegisterViewModelGetPassword != null) ? registerObservableRegisterViewModelGetPassword.get() : null);
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        updateRegistration(1, registerObservableRegisterViewModelGetPasswordError);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getPasswordError().get()
                        registerObservableRegisterViewModelViewModelObservableGetPasswordError = ((registerObservableRegisterViewModelGetPasswordError != null) ? registerObservableRegisterViewModelGetPasswordError.get() : null);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        updateRegistration(2, registerObservableRegisterViewModelGetNameError);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getNameError().get()
                        registerObservableRegisterViewModelViewModelObservableGetNameError = ((registerObservableRegisterViewModelGetNameError != null) ? registerObservableRegisterViewModelGetNameError.get() : null);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        updateRegistration(3, registerObservableRegisterViewModelGetEmailError);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getEmailError().get()
                        registerObservableRegisterViewModelViewModelObservableGetEmailError = ((registerObservableRegisterViewModelGetEmailError != null) ? registerObservableRegisterViewModelGetEmailError.get() : null);
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        // With a null model or observable the value falls back to false, so
                        // setIsShown on the password field receives false.
                        updateRegistration(5, registerObservableRegisterViewModelViewModelObservableIsShowingPassword);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getIsShowingPassword().get()
                        registerObservableRegisterViewModelViewModelObservableIsShowingPasswordGet = ((registerObservableRegisterViewModelViewModelObservableIsShowingPassword != null) ? registerObservableRegisterViewModelViewModelObservableIsShowingPassword.get() : false);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        updateRegistration(7, registerObservableRegisterViewModelGetName);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getName().get()
                        registerObservableRegisterViewModelViewModelObservableGetName = ((registerObservableRegisterViewModelGetName != null) ? registerObservableRegisterViewModelGetName.get() : null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        // Without a model or canRegister observable the value is false. The button
                        // then gets the white_60 text colour and the disabled background drawable,
                        // while true selects tacx_blue and the enabled drawable.
                        updateRegistration(8, registerObservableRegisterViewModelViewModelObservableCanRegister);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.canRegister().get()
                        registerObservableRegisterViewModelViewModelObservableCanRegisterGet = ((registerObservableRegisterViewModelViewModelObservableCanRegister != null) ? registerObservableRegisterViewModelViewModelObservableCanRegister.get() : false);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(registerObservableRegisterViewModelViewModelObservableCanRegisterGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (RegisterObservable) registerViewModel.viewModelObservable.canRegister().get() ? @color/tacx_blue : @color/white_60
                    registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorWhite60 = ((registerObservableRegisterViewModelViewModelObservableCanRegisterGet) ? (getColorFromResource(registerButton, R.color.tacx_blue)) : (getColorFromResource(registerButton, R.color.white_60)));
                    // read (RegisterObservable) registerViewModel.viewModelObservable.canRegister().get() ? @drawable/bg_modern_dialog_button_white : @drawable/bg_modern_dialog_button_white_disabled
                    registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableWhite60RegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableBgModernDialogButtonWhite = ((registerObservableRegisterViewModelViewModelObservableCanRegisterGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(registerButton.getContext(), R.drawable.bg_modern_dialog_button_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(registerButton.getContext(), R.drawable.bg_modern_dialog_button_white_disabled)));
                }
                // Email is read after the canRegister block but before any setter runs. The order
                // of these reads therefore does not change what is pushed to the views.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        updateRegistration(10, registerObservableRegisterViewModelGetEmail);

                        // read (RegisterObservable) registerViewModel.viewModelObservable.getEmail().get()
                        registerObservableRegisterViewModelViewModelObservableGetEmail = ((registerObservableRegisterViewModelGetEmail != null) ? registerObservableRegisterViewModelGetEmail.get() : null);
                }
        }
        // Bit 12 alone runs the static setup: hint texts, hint colour, input types, backgrounds
        // and the fixed visibility of the name and email fields. None of these depend on the
        // model, so they are applied only on full invalidation, such as at construction.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.emailField.setHint(getRoot().getResources().getString(R.string.input_email));
            this.emailField.setTextColorHint(getColorFromResource(getRoot(), R.color.tacx_blue_grey));
            this.emailField.setInputType(0x20);
            // Email and name are always shown. Only the password field's visibility follows the
            // model, in the 0x1820 block below.
            this.emailField.setIsShown(true);
            this.emailField.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_grey));
            this.nameField.setHint(getRoot().getResources().getString(R.string.input_name));
            this.nameField.setTextColorHint(getColorFromResource(getRoot(), R.color.tacx_blue_grey));
            this.nameField.setInputType(0x60);
            this.nameField.setIsShown(true);
            this.nameField.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_grey));
            this.passwordField.setHint(getRoot().getResources().getString(R.string.input_password));
            this.passwordField.setTextColorHint(getColorFromResource(getRoot(), R.color.tacx_blue_grey));
            this.passwordField.setInputType(0x80);
            // The password field's hide toggle posts to mCallback, which calls toggleShowPassword
            // on whichever view model is current at click time.
            this.passwordField.setOnToggleHideInput(mCallback);
            this.passwordField.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_grey));
        }
        // Setters run only for values whose bits were in the snapshot. For example, a name-error
        // change (bit 2, 0x4) reaches only nameField's error through the 0x1804 test.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.emailField.setText(registerObservableRegisterViewModelViewModelObservableGetEmail);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.emailField.setError(registerObservableRegisterViewModelViewModelObservableGetEmailError);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.nameField.setText(registerObservableRegisterViewModelViewModelObservableGetName);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.nameField.setError(registerObservableRegisterViewModelViewModelObservableGetNameError);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.passwordField.setText(registerObservableRegisterViewModelViewModelObservableGetPassword);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.passwordField.setError(registerObservableRegisterViewModelViewModelObservableGetPasswordError);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The password field's visibility is set here rather than in the static block so that
            // it follows the model's visibility flag on each change.
            this.passwordField.setIsShown(registerObservableRegisterViewModelViewModelObservableIsShowingPasswordGet);
        }
        // The button's background and text colour both come from the single canRegister value read
        // above, so they always switch together.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registerButton, registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableWhite60RegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidDrawableBgModernDialogButtonWhite);
            this.registerButton.setTextColor(registerObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorTacxBlueRegisterObservableRegisterViewModelViewModelObservableCanRegisterRegisterButtonAndroidColorWhite60);
        }
        // The included bindings run their own pending work last, after this pass has pushed new
        // text, errors and settings into them.
        executeBindingsOn(nameField);
        executeBindingsOn(emailField);
        executeBindingsOn(passwordField);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registerViewModel
        tacx.unified.training.ui.authentication.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;



        // The model field is read once into a local, so the null check and the call use the same
        // object. With no model set, the click does nothing. sourceId is not checked, since
        // mCallback is the only listener built on this method.
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {


            registerViewModel.toggleShowPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.viewModelObservable.password
        flag 1 (0x2L): registerViewModel.viewModelObservable.passwordError
        flag 2 (0x4L): registerViewModel.viewModelObservable.nameError
        flag 3 (0x8L): registerViewModel.viewModelObservable.emailError
        flag 4 (0x10L): emailField
        flag 5 (0x20L): registerViewModel.viewModelObservable.isShowingPassword
        flag 6 (0x40L): nameField
        flag 7 (0x80L): registerViewModel.viewModelObservable.name
        flag 8 (0x100L): registerViewModel.viewModelObservable.canRegister()
        flag 9 (0x200L): passwordField
        flag 10 (0x400L): registerViewModel.viewModelObservable.email
        flag 11 (0x800L): registerViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): canRegister() is false
        flag 14 (0x4000L): canRegister() is true
        flag 15 (0x8000L): canRegister() is false
        flag 16 (0x10000L): canRegister() is true
    flag mapping end*/
}
