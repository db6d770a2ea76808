/*
 * Binds the login screen layout to a LoginViewModel: it maps the inflated views, including two
 * social-login button layouts and two input-field layouts. It pushes view-model text, hints,
 * errors and visibility into them, and routes five click sources back to view-model actions.
 * Setters and observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * A full refresh also applies fixed styling and attaches the click listeners, and every pass ends
 * by running the included bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.authentication.login.LoginViewModel;

/**
 * Implements the callback Listener so that each click wrapper created in the constructor calls
 * _internalCallbackOnClick with its own source id.
 */
public class LoginContentBindingImpl extends LoginContentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots (0 to 10) are mapped in total, matching the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds two social_login_button includes, whose bindings land in slots
        // 6 and 7.
        sIncludes.setIncludes(
            1,
            new String[]{"social_login_button", "social_login_button"},
            new int[]{6, 7},
            new int[]{R.layout.social_login_button, R.layout.social_login_button}
        );
        // The view in slot 2 holds two login_input_field includes, whose bindings land in slots 8
        // and 9.
        sIncludes.setIncludes(
            2,
            new String[]{"login_input_field", "login_input_field"},
            new int[]{8, 9},
            new int[]{R.layout.login_input_field, R.layout.login_input_field}
        );
        // The logo has an id but no binding expressions, so it is only registered to put it in
        // slot 10 for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_splash_combined_logo, 10);
    }

    /**
     * Receives the forgot-password text and the click wrapper with source id 4 in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Receives the register text, its visibility and the click wrapper with source id 5.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Container views are kept only so their mapping tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // bit set of pending binding updates
    private long mDirtyFlags = -1;
    /**
     * Source id 5: attached to mboundView5 and ends in onRegisterTapped.
     */
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Source id 3: given to passwordField as its toggle listener and ends in toggleShowPassword.
     */
    @Nullable
    private final View.OnClickListener mCallback62;
    /**
     * Source id 1: facebookButton's click, ending in onFacebookLoginTapped.
     */
    @Nullable
    private final View.OnClickListener mCallback60;
    /**
     * Source id 4: attached to mboundView3 and ends in onForgotPasswordTapped.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Source id 2: googleButton's click, ending in onGoogleLoginTapped.
     */
    @Nullable
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view tree and returns an array of the 11 slots, which the private
     * constructor unpacks by index.
     */
    public LoginContentBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginContentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Nine local field ids (0 to 8) are reserved for the observables and included bindings
        // tracked in onFieldChange.
        super(bindingComponent, root, 9,
                (tacx.android.databinding.LoginInputFieldBinding) bindings[8],
                (tacx.android.databinding.SocialLoginButtonBinding) bindings[6],
                (tacx.android.databinding.SocialLoginButtonBinding) bindings[7],
                (android.widget.Button) bindings[4],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.ImageView) bindings[10],
                (tacx.android.databinding.LoginInputFieldBinding) bindings[9]);
        // Each included binding is registered as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(passwordField);
        setContainedBinding(facebookButton);
        setContainedBinding(googleButton);
        // Tags the layout used to locate bound views are cleared once the views have been
        // captured.
        loginButton.setTag(null);
        loginContent.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.Button) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (android.widget.Button) bindings[5];
        mboundView5.setTag(null);
        setContainedBinding(emailField);
        // Storing this binding on the root lets a later lookup on the same view find it.
        setRootTag(root);
        // listeners
        mCallback64 = new tacx.android.generated.callback.OnClickListener(this, 5);
        mCallback62 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback60 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback63 = new tacx.android.generated.callback.OnClickListener(this, 4);
        mCallback61 = new tacx.android.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is the full-refresh bit; every mask in executeBindings includes it, so all views
        // are written, including the one-time styling block. Assigning rather than OR-ing drops
        // single-field bits, which the full pass covers anyway.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Included bindings are invalidated too so they redo their own views on the next pass.
        passwordField.invalidateAll();
        facebookButton.invalidateAll();
        googleButton.invalidateAll();
        emailField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the four included bindings are then asked outside
        // it, and any one with work makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (googleButton.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 115 is recognised, the same id setViewModel notifies; any other id
        // returns false. A value of the wrong type for id 115 fails at the cast.
        if (115 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final tacx.unified.training.ui.authentication.login.LoginViewModel viewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every view-model mask in executeBindings, so replacing the
            // model re-reads all text and re-registers every observable.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed down so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        passwordField.setLifecycleOwner(lifecycleOwner);
        facebookButton.setLifecycleOwner(lifecycleOwner);
        googleButton.setLifecycleOwner(lifecycleOwner);
        emailField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id n sets dirty bit 1<<n: 0 googleButton (0x1), 1 isPasswordVisible (0x2), 2
        // emailField (0x4), 3 passwordError (0x8), 4 passwordField (0x10), 5 emailError (0x20), 6
        // email (0x40), 7 facebookButton (0x80), 8 password (0x100). Returning true asks the base
        // class for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoogleButton((tacx.android.databinding.SocialLoginButtonBinding) object, fieldId);
            case 1 :
                return onChangeLoginObservableViewModelViewModelObservableIsPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmailField((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 3 :
                return onChangeLoginObservableViewModelViewModelObservableGetPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePasswordField((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 5 :
                return onChangeLoginObservableViewModelViewModelObservableGetEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginObservableViewModelViewModelObservableGetEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFacebookButton((tacx.android.databinding.SocialLoginButtonBinding) object, fieldId);
            case 8 :
                return onChangeLoginObservableViewModelViewModelObservableGetPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoogleButton(final tacx.android.databinding.SocialLoginButtonBinding GoogleButton, final int fieldId) {
        // Each handler acts only when fieldId is 0; any other property id is ignored and returns
        // false. No mask in executeBindings tests 0x1, 0x4, 0x10 or 0x80; those bits only trigger
        // a pass, which ends with executeBindingsOn for every included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginObservableViewModelViewModelObservableIsPasswordVisible(final androidx.databinding.ObservableBoolean LoginObservableViewModelViewModelObservableIsPasswordVisible, final int fieldId) {
        // Bit 0x2 is picked up by masks 0x76a and 0x602, so only password visibility is re-read
        // and reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailField(final tacx.android.databinding.LoginInputFieldBinding EmailField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginObservableViewModelViewModelObservableGetPasswordError(final androidx.databinding.ObservableField<java.lang.String> LoginObservableViewModelViewModelObservableGetPasswordError, final int fieldId) {
        // Bit 0x8 is picked up by mask 0x608, which re-reads passwordError and calls
        // passwordField.setError.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordField(final tacx.android.databinding.LoginInputFieldBinding PasswordField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginObservableViewModelViewModelObservableGetEmailError(final androidx.databinding.ObservableField<java.lang.String> LoginObservableViewModelViewModelObservableGetEmailError, final int fieldId) {
        // Bit 0x20 is picked up by mask 0x620, which re-reads emailError and calls
        // emailField.setError.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginObservableViewModelViewModelObservableGetEmail(final androidx.databinding.ObservableField<java.lang.String> LoginObservableViewModelViewModelObservableGetEmail, final int fieldId) {
        // Bit 0x40 is picked up by mask 0x640, which re-reads the email text into emailField.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFacebookButton(final tacx.android.databinding.SocialLoginButtonBinding FacebookButton, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginObservableViewModelViewModelObservableGetPassword(final androidx.databinding.ObservableField<java.lang.String> LoginObservableViewModelViewModelObservableGetPassword, final int fieldId) {
        // Bit 0x100 is picked up by mask 0x700, which re-reads the password text into
        // passwordField.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String viewModelRegisterActionText;
        final java.lang.String viewModelObservableGetPasswordErrorGet;
        // Left at 0 when 0x600 is clear; it is applied only under 0x600, where it is always
        // computed first.
        int viewModelIsRegistrationLinkVisibleViewVISIBLEViewGONE = 0;
        final boolean viewModelIsRegistrationLinkVisible;
        final java.lang.String viewModelObservableGetPasswordGet;
        final java.lang.String viewModelObservableGetEmailGet;
        boolean viewModelObservableIsPasswordVisibleGet = false;
        final tacx.unified.training.ui.authentication.login.LoginViewModel viewModel = mViewModel;
        final java.lang.String viewModelLoginActionText;
        final java.lang.String viewModelForgotPasswordText;
        final java.lang.String viewModelPasswordHint;
        final java.lang.String viewModelEmailHint;
        final java.lang.String viewModelObservableGetEmailErrorGet;

        // Holders start null; if the view model or its observable is null, updateRegistration gets
        // null for that slot and the value resolves to null or false.
        tacx.unified.training.ui.authentication.login.LoginViewModelObservable viewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableGetPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableGetEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableGetEmail = null;
        tacx.android.ui.authentication.login.LoginObservable viewModelObservableCast = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableGetPasswordError = null;
        androidx.databinding.ObservableBoolean viewModelObservableIsPasswordVisible = null;

        // 0x76a is 0x400|0x200|0x100|0x40|0x20|0x8|0x2, every bit that needs view-model data. A
        // pass raised only by an included binding takes the else branch; its nulls are never
        // written, since no apply block below matches those bits.
        if ((dirtyFlags & 0x76aL) != 0) {


            // Plain getters are not observed, so they are re-read only for a new model or a full
            // refresh. Example: only 0x40 set gives 0x40 & 0x600 == 0, so these stay null, the
            // block under 0x600 is skipped and the views keep their text.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerActionText
                    viewModelRegisterActionText = viewModel.getRegisterActionText();
                    // read viewModel.registrationLinkVisible
                    viewModelIsRegistrationLinkVisible = viewModel.isRegistrationLinkVisible();
                    // read viewModel.loginActionText
                    viewModelLoginActionText = viewModel.getLoginActionText();
                    // read viewModel.forgotPasswordText
                    viewModelForgotPasswordText = viewModel.getForgotPasswordText();
                    // read viewModel.passwordHint
                    viewModelPasswordHint = viewModel.getPasswordHint();
                    // read viewModel.emailHint
                    viewModelEmailHint = viewModel.getEmailHint();
                } else {
                    // Without a view model the register button ends up GONE and all strings are
                    // cleared.
                    viewModelIsRegistrationLinkVisible = false;
                    viewModelRegisterActionText = null;
                    viewModelLoginActionText = null;
                    viewModelForgotPasswordText = null;
                    viewModelPasswordHint = null;
                    viewModelEmailHint = null;
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModelIsRegistrationLinkVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.registrationLinkVisible ? View.VISIBLE : View.GONE
                viewModelIsRegistrationLinkVisibleViewVISIBLEViewGONE = (viewModelIsRegistrationLinkVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelIsRegistrationLinkVisibleViewVISIBLEViewGONE = 0;
                viewModelRegisterActionText = null;
                viewModelLoginActionText = null;
                viewModelForgotPasswordText = null;
                viewModelPasswordHint = null;
                viewModelEmailHint = null;
            }
            // The observable is fetched on every pass that gets here, because each observable
            // field below is reached through it.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelObservable != null) {
                // read (LoginObservable) viewModel.viewModelObservable
                viewModelObservableCast = ((tacx.android.ui.authentication.login.LoginObservable) (viewModelObservable));
            }
            if ((dirtyFlags & 0x602L) != 0) {


                if (viewModelObservableCast != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.isPasswordVisible
                    viewModelObservableIsPasswordVisible = viewModelObservableCast.isPasswordVisible();
                }
                // Re-pointing slot 1 at the current ObservableBoolean makes a later change to it
                // reach onFieldChange case 1.
                updateRegistration(1, viewModelObservableIsPasswordVisible);


                // If no observable is available the value stays false and
                // passwordField.setIsShown(false) is applied.
                if (viewModelObservableIsPasswordVisible != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.isPasswordVisible.get()
                    viewModelObservableIsPasswordVisibleGet = viewModelObservableIsPasswordVisible.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                if (viewModelObservableCast != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.passwordError
                    viewModelObservableGetPasswordError = viewModelObservableCast.getPasswordError();
                }
                // Slot 3 follows the current passwordError field; a null field yields a null
                // error.
                updateRegistration(3, viewModelObservableGetPasswordError);


                if (viewModelObservableGetPasswordError != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.passwordError.get()
                    viewModelObservableGetPasswordErrorGet = viewModelObservableGetPasswordError.get();
                } else {
                    viewModelObservableGetPasswordErrorGet = null;
                }
            } else {
                viewModelObservableGetPasswordErrorGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {


                if (viewModelObservableCast != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.emailError
                    viewModelObservableGetEmailError = viewModelObservableCast.getEmailError();
                }
                // Slot 5 follows the current emailError field; a null field yields a null error.
                updateRegistration(5, viewModelObservableGetEmailError);


                if (viewModelObservableGetEmailError != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.emailError.get()
                    viewModelObservableGetEmailErrorGet = viewModelObservableGetEmailError.get();
                } else {
                    viewModelObservableGetEmailErrorGet = null;
                }
            } else {
                viewModelObservableGetEmailErrorGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (viewModelObservableCast != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.email
                    viewModelObservableGetEmail = viewModelObservableCast.getEmail();
                }
                // Slot 6 follows the current email field, so edits to it come back as case 6.
                updateRegistration(6, viewModelObservableGetEmail);


                if (viewModelObservableGetEmail != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.email.get()
                    viewModelObservableGetEmailGet = viewModelObservableGetEmail.get();
                } else {
                    viewModelObservableGetEmailGet = null;
                }
            } else {
                viewModelObservableGetEmailGet = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {


                if (viewModelObservableCast != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.password
                    viewModelObservableGetPassword = viewModelObservableCast.getPassword();
                }
                // Slot 8 follows the current password field, so edits to it come back as case 8.
                updateRegistration(8, viewModelObservableGetPassword);


                if (viewModelObservableGetPassword != null) {
                    // read (LoginObservable) viewModel.viewModelObservable.password.get()
                    viewModelObservableGetPasswordGet = viewModelObservableGetPassword.get();
                } else {
                    viewModelObservableGetPasswordGet = null;
                }
            } else {
                viewModelObservableGetPasswordGet = null;
            }
        } else {
            viewModelObservableGetPasswordErrorGet = null;
            viewModelRegisterActionText = null;
            viewModelObservableGetEmailGet = null;
            viewModelObservableGetPasswordGet = null;
            viewModelObservableGetEmailErrorGet = null;
            viewModelLoginActionText = null;
            viewModelForgotPasswordText = null;
            viewModelPasswordHint = null;
            viewModelEmailHint = null;
        }

        // Each apply block uses the same mask as the read that produced its value, so a view is
        // written only with a freshly computed value.
        if ((dirtyFlags & 0x600L) != 0) {

            this.emailField.setHint(viewModelEmailHint);
            TextViewBindingAdapter.setText(this.loginButton, viewModelLoginActionText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelForgotPasswordText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRegisterActionText);
            // GONE also removes the register button from the layout when the link is not visible.
            this.mboundView5.setVisibility(viewModelIsRegistrationLinkVisibleViewVISIBLEViewGONE);
            this.passwordField.setHint(viewModelPasswordHint);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.emailField.setText(viewModelObservableGetEmailGet);
        }
        // Only invalidateAll sets 0x400, so colours, drawables, titles, input types and click
        // listeners are applied on a full refresh rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.emailField.setTextColorHint(getColorFromResource(getRoot(), R.color.white_100));
            // The email field gets a fixed input type and always shows its input; the password
            // field's shown state instead follows isPasswordVisible below.
            this.emailField.setInputType(32);
            this.emailField.setIsShown(true);
            this.emailField.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_white));
            this.facebookButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_facebook));
            this.facebookButton.setTitle(getRoot().getResources().getString(R.string.facebook));
            this.facebookButton.setOnClick(mCallback60);
            this.googleButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_google));
            this.googleButton.setTitle(getRoot().getResources().getString(R.string.google));
            this.googleButton.setOnClick(mCallback61);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback64);
            this.passwordField.setTextColorHint(getColorFromResource(getRoot(), R.color.white_100));
            this.passwordField.setInputType(128);
            // The password field's toggle button reports to source id 3, which toggles visibility
            // in the view model.
            this.passwordField.setOnToggleHideInput(mCallback62);
            this.passwordField.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_white));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.emailField.setError(viewModelObservableGetEmailErrorGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.passwordField.setText(viewModelObservableGetPasswordGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.passwordField.setError(viewModelObservableGetPasswordErrorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.passwordField.setIsShown(viewModelObservableIsPasswordVisibleGet);
        }
        // Included bindings run their own pending work at the end of every pass, so values set on
        // them above take effect within this same pass.
        executeBindingsOn(passwordField);
        executeBindingsOn(facebookButton);
        executeBindingsOn(googleButton);
        executeBindingsOn(emailField);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, @Nullable final View callbackArg_0) {
        // Dispatches on the source id given to each wrapper in the constructor. mViewModel is read
        // once per click, and nothing happens if no model is set.
        switch (sourceId) {
            case 5: {
                final LoginViewModel viewModel = mViewModel;
                if (!(viewModel == null)) {
                    viewModel.onRegisterTapped();
                }
                break;
            }
            case 3: {
                final LoginViewModel viewModel = mViewModel;
                if (!(viewModel == null)) {
                    viewModel.toggleShowPassword();
                }
                break;
            }
            case 1: {
                final LoginViewModel viewModel = mViewModel;
                if (!(viewModel == null)) {
                    viewModel.onFacebookLoginTapped();
                }
                break;
            }
            case 4: {
                final LoginViewModel viewModel = mViewModel;
                if (!(viewModel == null)) {
                    viewModel.onForgotPasswordTapped();
                }
                break;
            }
            case 2: {
                final LoginViewModel viewModel = mViewModel;
                if (!(viewModel == null)) {
                    viewModel.onGoogleLoginTapped();
                }
                break;
            }
        }
    }
}
