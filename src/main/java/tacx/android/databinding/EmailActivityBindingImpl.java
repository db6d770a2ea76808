/*
 * Connects the email screen's layout to an email view model. The constructor resolves the views.
 * After that, setters, observable callbacks and invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model values whose bits are set, and re-registers listeners on the observable fields it
 * reads. It then pushes the results into the views and into the two included bindings. A click on
 * the toolbar's navigation reaches _internalCallbackOnClick, which calls close on the current view
 * model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements the click-listener interface so that the shared OnClickListener instance can send
 * clicks back here, tagged with a source id.
 */
public class EmailActivityBindingImpl extends EmailActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings where the two included layouts are. The toolbar include sits inside
        // view index 1 and fills binding slot 7. The input-field include sits inside index 2 and
        // fills slot 8. The count of 10 must match the one the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {tacx.android.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"login_input_field"},
            new int[] {8},
            new int[] {tacx.android.R.layout.login_input_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id focusable has no binding expression, but the base constructor still
        // needs it, so it is found by id and placed in slot 9.
        sViewsWithIds.put(tacx.android.R.id.focusable, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included toolbar; executeBindings sets its title, its navigation icon and its
     * navigation click listener.
     */
    @Nullable
    private final tacx.android.databinding.ToolbarBinding mboundView11;
    /**
     * Shows the input title that the view model supplies.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Label of the update button; executeBindings binds its text, text color, enabled state and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The single click listener, created with source id 1; it is attached to the toolbar
     * navigation only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public EmailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 10 slots, filled from layout tags, the
        // includes and sViewsWithIds. The private constructor casts each slot to the type it
        // expects, so a layout whose slot types differ fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (tacx.android.databinding.LoginInputFieldBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.content.setTag(null);
        // Marks the included input-field binding as contained by this one; invalidateAll,
        // hasPendingBindings and setLifecycleOwner below also forward to it explicitly.
        setContainedBinding(this.email);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.updateButton.setTag(null);
        this.updateDrawable.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback160 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flag value with just 0x80, the full-refresh bit, and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 is part of every mask that executeBindings tests, so on
        // its own it already selects every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty flags, so they have to be invalidated separately.
        mboundView11.invalidateAll();
        email.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has changes that have
        // not yet been written to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps layout variable ids to setters: 24 is the context and 115 is the view model, the same
     * ids the setters pass to notifyPropertyChanged. Any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setContext((android.content.Context) variable);
            }
            else if (115 == variableId) {
                setViewModel((tacx.unified.training.ui.authentication.email.EmailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x20, which only the 0xe0 mask tests, so a new context reloads only the navigation
     * icon drawable; the view work is deferred to executeBindings.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every mask includes. Replacing the view model therefore re-reads all of
     * its values and moves each observable registration onto the fields of the new observer.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.authentication.email.EmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 is email, 2 emailError, 3 updateButtonEnabled, 4 updating and 1 the
     * included input binding. Returning true asks for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidEmailViewModelObservableViewModelViewModelObservableEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmail((tacx.android.databinding.LoginInputFieldBinding) object, fieldId);
            case 2 :
                return onChangeAndroidEmailViewModelObservableViewModelViewModelObservableEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAndroidEmailViewModelObservableViewModelViewModelObservableUpdating((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; a change reported under any other id returns false and leaves
     * the views unchanged.
     */
    private boolean onChangeAndroidEmailViewModelObservableViewModelViewModelObservableEmail(androidx.databinding.ObservableField<java.lang.String> AndroidEmailViewModelObservableViewModelViewModelObservableEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in any mask that executeBindings tests. The included binding updates its own
     * views through executeBindingsOn.
     */
    private boolean onChangeEmail(tacx.android.databinding.LoginInputFieldBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same fieldId 0 rule; bit 0x4 is what the 0xc4 mask tests before the error text
     * is re-read.
     */
    private boolean onChangeAndroidEmailViewModelObservableViewModelViewModelObservableEmailError(androidx.databinding.ObservableField<java.lang.String> AndroidEmailViewModelObservableViewModelViewModelObservableEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0xc8 block: enabled state, label color and button background.
     */
    private boolean onChangeAndroidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled(androidx.databinding.ObservableBoolean AndroidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0xd0 block that swaps the two visibilities.
     */
    private boolean onChangeAndroidEmailViewModelObservableViewModelViewModelObservableUpdating(androidx.databinding.ObservableBoolean AndroidEmailViewModelObservableViewModelViewModelObservableUpdating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. If the view model or its observer is null they
        // keep those defaults, and the defaults are written out. For example, updating stays
        // false, so the label becomes VISIBLE and updateDrawable INVISIBLE.
        java.lang.String viewModelInputTitle = null;
        java.lang.String androidEmailViewModelObservableViewModelViewModelObservableEmailGet = null;
        java.lang.String androidEmailViewModelObservableViewModelViewModelObservableEmailErrorGet = null;
        // Reads context and view model into locals once, so the whole pass works with one
        // consistent pair.
        android.content.Context context = mContext;
        int viewModelUpdateButtonEnabledViewTextColorGet = 0;
        tacx.unified.training.ui.authentication.email.EmailViewModel viewModel = mViewModel;
        int androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled = null;
        java.lang.String viewModelUpdateButtonTitle = null;
        android.graphics.drawable.Drawable viewModelBackButtonIconIdGetDrawable = null;
        java.lang.String viewModelScreenTitle = null;
        tacx.android.ui.authentication.email.AndroidEmailViewModelObservable androidEmailViewModelObservableViewModelViewModelObservable = null;
        android.graphics.drawable.Drawable androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledViewDefaultInputBackgroundGetDrawable = null;
        androidx.databinding.ObservableBoolean androidEmailViewModelObservableViewModelViewModelObservableUpdating = null;
        boolean androidEmailViewModelObservableViewModelViewModelObservableUpdatingGet = false;
        boolean androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> androidEmailViewModelObservableViewModelViewModelObservableEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> androidEmailViewModelObservableViewModelViewModelObservableEmail = null;
        java.lang.String viewModelInputHint = null;
        int androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewVISIBLEViewINVISIBLE = 0;
        tacx.unified.training.ui.authentication.email.EmailViewModelObserver viewModelViewModelObservable = null;

        // 0xfd is every bit except 0x2, so a change reported only by the included input binding
        // skips all the reads below.
        if ((dirtyFlags & 0xfdL) != 0) {


                // The plain view-model texts have no observable, so they are refreshed only for a
                // new view model (0x40) or a full refresh (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputTitle
                            viewModelInputTitle = viewModel.getInputTitle();
                            // read viewModel.updateButtonTitle
                            viewModelUpdateButtonTitle = viewModel.getUpdateButtonTitle();
                            // read viewModel.screenTitle
                            viewModelScreenTitle = viewModel.getScreenTitle();
                            // read viewModel.inputHint
                            viewModelInputHint = viewModel.getInputHint();
                        }
                }
                // 0xdd combines the four observable-field bits with 0x40 and 0x80. Example: if
                // only emailError fires, the flags are 0x4. This block runs, the 0xc1, 0xc8 and
                // 0xd0 blocks are skipped, and only the 0xc4 block re-reads the error.
                if ((dirtyFlags & 0xddL) != 0) {


                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = (viewModel != null) ? viewModel.getViewModelObservable() : null;

                        // read (AndroidEmailViewModelObservable) viewModelViewModelObservable
                        androidEmailViewModelObservableViewModelViewModelObservable = (tacx.android.ui.authentication.email.AndroidEmailViewModelObservable) viewModelViewModelObservable;

                        // The observer above is cast to the Android observable type; a view model
                        // that returns another implementation would throw ClassCastException at
                        // that cast.
                        if ((dirtyFlags & 0xc1L) != 0) {

                                if (androidEmailViewModelObservableViewModelViewModelObservable != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).email
                                    androidEmailViewModelObservableViewModelViewModelObservableEmail = androidEmailViewModelObservableViewModelViewModelObservable.getEmail();
                                }
                                // updateRegistration moves the listener in slot 0 onto the current
                                // field, or drops it when the field is null. Later changes to that
                                // field then come back through onFieldChange with localFieldId 0.
                                updateRegistration(0, androidEmailViewModelObservableViewModelViewModelObservableEmail);


                                if (androidEmailViewModelObservableViewModelViewModelObservableEmail != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).email.get()
                                    androidEmailViewModelObservableViewModelViewModelObservableEmailGet = androidEmailViewModelObservableViewModelViewModelObservableEmail.get();
                                }
                        }
                        if ((dirtyFlags & 0xc4L) != 0) {

                                if (androidEmailViewModelObservableViewModelViewModelObservable != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).emailError
                                    androidEmailViewModelObservableViewModelViewModelObservableEmailError = androidEmailViewModelObservableViewModelViewModelObservable.getEmailError();
                                }
                                // Follows the same pattern, using slot 2 for the error field.
                                updateRegistration(2, androidEmailViewModelObservableViewModelViewModelObservableEmailError);


                                if (androidEmailViewModelObservableViewModelViewModelObservableEmailError != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).emailError.get()
                                    androidEmailViewModelObservableViewModelViewModelObservableEmailErrorGet = androidEmailViewModelObservableViewModelViewModelObservableEmailError.get();
                                }
                        }
                        // The enabled flag selects both the button background drawable and the
                        // label color. Both are resolved inside this block, so they are rebuilt
                        // only when the enabled state, the view model or a full refresh calls for
                        // it.
                        if ((dirtyFlags & 0xc8L) != 0) {

                                if (androidEmailViewModelObservableViewModelViewModelObservable != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updateButtonEnabled
                                    androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled = androidEmailViewModelObservableViewModelViewModelObservable.isUpdateButtonEnabled();
                                }
                                // Follows the same pattern, using slot 3 for the enabled flag.
                                updateRegistration(3, androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled);


                                if (androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updateButtonEnabled.get()
                                    androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet = androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabled.get();
                                }
                            if((dirtyFlags & 0xc8L) != 0) {
                                if(androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet) {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x4000L;
                                }
                            }

                            // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updateButtonEnabled.get() ? @drawable/bg_modern_dialog_button_white : @drawable/bg_modern_dialog_button_white_disabled
                            androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledViewDefaultInputBackgroundGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(updateButton.getContext(), androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet ? R.drawable.bg_modern_dialog_button_white : R.drawable.bg_modern_dialog_button_white_disabled);


                            // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updateButtonEnabled.get() ? @color/tacx_blue : @color/white_60
                            viewModelUpdateButtonEnabledViewTextColorGet = getColorFromResource(mboundView5, androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet ? R.color.tacx_blue : R.color.white_60);
                        }
                        // updating drives two opposite visibilities. When it is true the label is
                        // INVISIBLE and updateDrawable is VISIBLE; when it is false they are
                        // reversed. INVISIBLE keeps the label's space in the layout, so the button
                        // does not change size.
                        if ((dirtyFlags & 0xd0L) != 0) {

                                if (androidEmailViewModelObservableViewModelViewModelObservable != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updating
                                    androidEmailViewModelObservableViewModelViewModelObservableUpdating = androidEmailViewModelObservableViewModelViewModelObservable.isUpdating();
                                }
                                // Follows the same pattern, using slot 4 for the updating flag.
                                updateRegistration(4, androidEmailViewModelObservableViewModelViewModelObservableUpdating);


                                if (androidEmailViewModelObservableViewModelViewModelObservableUpdating != null) {
                                    // read ((AndroidEmailViewModelObservable) viewModelViewModelObservable).updating.get()
                                    androidEmailViewModelObservableViewModelViewModelObservableUpdatingGet = androidEmailViewModelObservableViewModelViewModelObservableUpdating.get();
                                }
                            if((dirtyFlags & 0xd0L) != 0) {
                                if(androidEmailViewModelObservableViewModelViewModelObservableUpdatingGet) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x1000L;
                                }
                            }


                            // read viewModel.viewModelObservable.updating ? View.INVISIBLE : View.VISIBLE
                            androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewINVISIBLEViewVISIBLE = ((androidEmailViewModelObservableViewModelViewModelObservableUpdatingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                            // read viewModel.viewModelObservable.updating ? View.VISIBLE : View.INVISIBLE
                            androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewVISIBLEViewINVISIBLE = ((androidEmailViewModelObservableViewModelViewModelObservableUpdatingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        }
                }
                // The icon depends on both the context (0x20) and the view model's icon id. When
                // the view model is null, a null id is passed to ResourcesUtils.getDrawable.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.backButtonIconId.getDrawable(context)
                        viewModelBackButtonIconIdGetDrawable = tacx.android.core.util.ResourcesUtils.getDrawable(context, (viewModel != null) ? viewModel.getBackButtonIconId() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Writes the plain texts: the input hint, the toolbar title, the input title and the
            // update-button label.
            this.email.setHint(viewModelInputHint);
            this.mboundView11.setTitle(viewModelScreenTitle);
            this.mboundView3.setText(viewModelInputTitle);
            this.mboundView5.setText(viewModelUpdateButtonTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Pushes the current email value into the included input when the email field changes,
            // the view model is replaced or a full refresh runs.
            this.email.setText(androidEmailViewModelObservableViewModelViewModelObservableEmailGet);
        }
        // Constant settings are applied only when 0x80 is set, which means after construction and
        // after each invalidateAll, never for a plain view-model swap.
        if ((dirtyFlags & 0x80L) != 0) {
            this.email.setTextColorHint(getColorFromResource(getRoot(), R.color.tacx_blue_grey));
            this.email.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.email.setIsShown(true);
            this.email.setDefaultInputBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_input_background_grey));
            // Attaches the navigation listener; every click it receives is dispatched with source
            // id 1.
            this.mboundView11.setNavigationOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.email.setError(androidEmailViewModelObservableViewModelViewModelObservableEmailErrorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView11.setNavigationIcon(viewModelBackButtonIconIdGetDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Applies the enabled state to both the label and the button container, using the
            // color and drawable chosen above.
            this.mboundView5.setEnabled(androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet);
            this.mboundView5.setTextColor(viewModelUpdateButtonEnabledViewTextColorGet);
            this.updateButton.setEnabled(androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledGet);
            // setBackground is only available from API 16, so on older builds the button keeps its
            // existing background.
            if (getBuildSdkInt() >= 16) {
                this.updateButton.setBackground(androidEmailViewModelObservableViewModelViewModelObservableUpdateButtonEnabledViewDefaultInputBackgroundGetDrawable);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewINVISIBLEViewVISIBLE);
            this.updateDrawable.setVisibility(androidEmailViewModelObservableViewModelViewModelObservableUpdatingViewVISIBLEViewINVISIBLE);
        }
        // Included bindings flush their own pending changes after the values above have been
        // pushed into them, so those values take effect in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(email);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.authentication.email.EmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so a concurrent setViewModel cannot null it between
        // the check and the call. With no view model the click is ignored. sourceId is not
        // checked, because only one callback is wired.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the toolbar navigation click to the view model's close.
            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.email
        flag 1 (0x2L): email
        flag 2 (0x4L): viewModel.viewModelObservable.emailError
        flag 3 (0x8L): viewModel.viewModelObservable.updateButtonEnabled
        flag 4 (0x10L): viewModel.viewModelObservable.updating
        flag 5 (0x20L): context
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
