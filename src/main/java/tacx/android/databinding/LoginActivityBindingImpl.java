/*
 * Binds a login view model to a screen with a scrollable form, a title, a skip button, a
 * mock-login area and a loading overlay. It also has an included content layout that receives the
 * same view model. mDirtyFlags holds four bits: 0x1 for the included content, 0x2 for the loading
 * observable, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings copies
 * those bits under the lock and runs only the blocks their masks cover. It also registers the
 * loading ObservableBoolean, so later changes to it come back through onFieldChange. Two buttons
 * send clicks by source id to the view model.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.authentication.login.LoginObservable;
import tacx.unified.training.ui.authentication.login.LoginViewModelObservable;

public class LoginActivityBindingImpl extends LoginActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The included content layout sits inside the view in slot 1 and
        // its binding lands in slot 7. The scroll view and both edit texts have ids only and take
        // slots 8 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"login_content"},
            new int[] {7},
            new int[] {tacx.android.R.layout.login_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.scroll_view, 8);
        sViewsWithIds.put(tacx.android.R.id.username, 9);
        sViewsWithIds.put(tacx.android.R.id.password, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback190;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields: 0 is the included content binding, and 1 is
        // whichever isLoading observable executeBindings registered last.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.LoginContentBinding) bindings[7]
            , (EditText) bindings[10]
            , (NestedScrollView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[9]
            );
        // Marks the content binding as contained by this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.layoutContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollableContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback190 = new tacx.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned on its own because both masks, 0xc and 0xe, include it, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included content has its own flags and has to be invalidated separately.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted; other ids return false and leave the view model
        // unchanged.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.authentication.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, 0xc and 0xe. A new view model therefore rereads the
            // skip and mock state and also re-registers the loading observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included content on the same lifecycle as this binding.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included content binding, and field 1 is the registered loading
        // observable, whose changes set bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((tacx.android.databinding.LoginContentBinding) object, fieldId);
            case 1 :
                return onChangeLoginObservableViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(tacx.android.databinding.LoginContentBinding LayoutContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginObservableViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean LoginObservableViewModelViewModelObservableIsLoading, int fieldId) {
        // Only field id 0 counts as a value change, and returning true makes the base class
        // request a rebind. For example, when isLoading flips it sets 0x2, which passes mask 0xe
        // but not 0xc or 0x8, so only the overlay visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loginObservableViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMockTacxLoginTitle = null;
        ObservableBoolean loginObservableViewModelViewModelObservableIsLoading = null;
        int viewModelSkipButtonVisibleInt0Int8 = 0;
        boolean viewModelIsMockGarminMigration = false;
        LoginViewModelObservable viewModelViewModelObservable = null;
        LoginObservable loginObservableViewModelViewModelObservable = null;
        java.lang.String viewModelMockTacxLoginButtonText = null;
        int viewModelIsMockGarminMigrationViewVISIBLEViewGONE = 0;
        boolean viewModelSkipButtonVisible = false;
        tacx.unified.training.ui.authentication.login.LoginViewModel viewModel = mViewModel;
        boolean loginObservableViewModelViewModelObservableIsLoadingGet = false;

        // Mask 0xe runs on a loading change, a new view model or a full invalidation. The inner
        // mask 0xc skips the view model reads when only loading changed.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSkipButtonVisible
                        viewModelSkipButtonVisible = viewModel.isSkipButtonVisible();
                        // read viewModel.mockTacxLoginTitle()
                        viewModelMockTacxLoginTitle = viewModel.mockTacxLoginTitle();
                        // read viewModel.mockTacxLoginButtonText()
                        viewModelMockTacxLoginButtonText = viewModel.mockTacxLoginButtonText();
                        // read viewModel.isMockGarminMigration
                        viewModelIsMockGarminMigration = viewModel.getIsMockGarminMigration();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelSkipButtonVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsMockGarminMigration) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.isSkipButtonVisible()) ? (View.VISIBLE) : (View.GONE)
                    viewModelSkipButtonVisibleInt0Int8 = ((viewModelSkipButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.isMockGarminMigration) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsMockGarminMigrationViewVISIBLEViewGONE = ((viewModelIsMockGarminMigration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This part runs on any bit in 0xe, so the observable is looked up again even when
                // only its value changed.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // read (viewModel.viewModelObservable) as LoginObservable
                if (viewModelViewModelObservable != null) {
                    // The cast requires the view model's observable to be a LoginObservable; any
                    // other type throws ClassCastException here.
                    loginObservableViewModelViewModelObservable = (LoginObservable) viewModelViewModelObservable;
                }
                if (loginObservableViewModelViewModelObservable != null) {
                    // read LoginObservableViewModel.isLoading
                    loginObservableViewModelViewModelObservableIsLoading = loginObservableViewModelViewModelObservable.isLoading();
                }
                // Re-registering field 1 on each pass moves the listener to the current
                // observable. When the view model or its observable is null, null is registered
                // and the overlay falls back to GONE.
                updateRegistration(1, loginObservableViewModelViewModelObservableIsLoading);

                if (loginObservableViewModelViewModelObservableIsLoading != null) {
                    // read LoginObservableViewModel.isLoading.get()
                    loginObservableViewModelViewModelObservableIsLoadingGet = loginObservableViewModelViewModelObservableIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(loginObservableViewModelViewModelObservableIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (LoginObservableViewModel.isLoading.get()) ? (View.VISIBLE) : (View.GONE)
                loginObservableViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE = ((loginObservableViewModelViewModelObservableIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing the same view model to the included content keeps both layouts on one model.
            // This happens only for bits 0x4 or 0x8.
            this.layoutContent.setViewModel(viewModel);
            this.mboundView2.setVisibility(viewModelSkipButtonVisibleInt0Int8);
            // The view in slot 3 is shown only when the mock-migration flag is true; otherwise it
            // is GONE and takes no space.
            this.mboundView3.setVisibility(viewModelIsMockGarminMigrationViewVISIBLEViewGONE);
            this.mboundView5.setText(viewModelMockTacxLoginButtonText);
            this.textTitle.setText(viewModelMockTacxLoginTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation. Each one finds its target view
            // model only when it is clicked.
            this.mboundView2.setOnClickListener(mCallback189);
            this.mboundView5.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The overlay in slot 6 is shown only while isLoading is true. For example, true gives
            // View.VISIBLE, and after it flips to false the next pass sets GONE.
            this.mboundView6.setVisibility(loginObservableViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE);
        }
        // The included content's pending bindings run on every pass, even one where none of this
        // binding's bits were set.
        executeBindingsOn(layoutContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.authentication.login.LoginViewModel viewModel = mViewModel;



        // The view model is read once into a local when the click arrives; if none is set, the
        // click does nothing.
        switch(sourceId) {
            // Source id 2 comes from the mock-login button in slot 5.
            case 2: {
                // viewModel.onMockLoginButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMockLoginButtonPressed();
                }
                break;
            }
            // Source id 1 comes from the skip button in slot 2.
            case 1: {
                // viewModel.onSkipTapped()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipTapped();
                }
                break;
            }
        }
    }
}
