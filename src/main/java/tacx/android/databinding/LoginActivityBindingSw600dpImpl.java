/*
 * Binds a login layout to a LoginViewModel: it embeds the login_content binding, shows or hides a
 * skip button and a loading frame, and forwards skip clicks to the view model. Changes come in
 * through setViewModel, onFieldChange (the observable isLoading flag or the embedded binding) and
 * invalidateAll, and each one sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the values whose bits are set, and
 * pushes them to the views and the embedded binding. Every read and write of mDirtyFlags is
 * synchronized on this, because changes may arrive from other threads.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class LoginActivityBindingSw600dpImpl extends LoginActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots; slot 1 (the LinearLayout) includes login_content, and its binding is
     * stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"login_content"},
            new int[] {4},
            new int[] {R.layout.login_content});
        // scroll_view has an id but no expression, so it only gets a slot (5) and keeps its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    /**
     * mapBindings walks the root's view tree once and fills a six-entry array, indexed as in
     * sIncludes and sViewsWithIds.
     */
    public LoginActivityBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the isLoading ObservableBoolean and 1 for
        // the embedded binding, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.LoginContentBinding) bindings[4]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            );
        // Links the embedded binding to this one, so its changes come back here as local field 1.
        setContainedBinding(this.layoutContent);

        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used for lookup leaves the views with plain tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollableContent.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback181 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. mDirtyFlags is overwritten there, so the -1 set above
        // does not survive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks that executeBindings tests (0xd and 0xc) and in the
                // listener check, so this single bit recomputes everything. Assigning it instead
                // of OR-ing loses nothing.
                mDirtyFlags = 0x8L;
        }
        // The embedded binding is invalidated too, so it rebinds fully along with this one.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has dirty bits or the embedded binding
            // still has work to do.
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
        // 115 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id is rejected with false.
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
            // Bit 0x4 falls in both the 0xd and 0xc masks, so a new view model re-reads both
            // isLoading and the skip flag, but it does not reset the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the embedded binding runs under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was marked dirty; an unknown local field id returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginObservableViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutContent((tacx.android.databinding.LoginContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginObservableViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean LoginObservableViewModelViewModelObservableIsLoading, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other property id of the ObservableBoolean is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContent(tacx.android.databinding.LoginContentBinding LayoutContent, int fieldId) {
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
        // Taking the bits and zeroing them under the lock means a change that arrives while
        // binding sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelViewModelObservableGetIsLoadingViewVISIBLEViewGONE = 0;
        int ViewModelIsSkipButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelViewModelObservableIsLoading = null;
        tacx.unified.training.ui.authentication.login.LoginViewModel ViewModel = mViewModel;
        boolean ViewModelViewModelObservableGetIsLoading = false;
        boolean ViewModelIsSkipButtonVisible = false;
        tacx.unified.training.ui.authentication.login.LoginViewModelObservable ViewModelViewModelObservable = null;
        tacx.android.ui.authentication.login.LoginObservable ViewModelViewModelObservableCast = null;

        // Example: after setViewModel the bits are 0x4, which hits 0xd and 0xc, so both
        // visibilities are recomputed. An isLoading change gives 0x1, which hits only 0xd, so only
        // the loading frame is updated.
        if ((dirtyFlags & 0xdL) != 0) {

                // If any link in the chain is null (view model, observable, cast, isLoading),
                // isLoading stays false and the frame becomes GONE.
                if (ViewModel != null) {
                    // read ViewModel.viewModelObservable
                    ViewModelViewModelObservable = ViewModel.getViewModelObservable();
                }


                // The cast to LoginObservable throws ClassCastException if the view model returns
                // some other LoginViewModelObservable.
                if (ViewModelViewModelObservable != null) {
                    // read ViewModel.viewModelObservable.{cast}
                    ViewModelViewModelObservableCast = (tacx.android.ui.authentication.login.LoginObservable) ViewModelViewModelObservable;
                }


                if (ViewModelViewModelObservableCast != null) {
                    // read (ViewModel.viewModelObservable.{cast}).isLoading
                    ViewModelViewModelObservableIsLoading = ViewModelViewModelObservableCast.isLoading();
                }
            // Moves the listener in slot 0 to the current ObservableBoolean, or drops it when that
            // is null, so later set() calls come back through onFieldChange case 0.
            updateRegistration(0, ViewModelViewModelObservableIsLoading);


                if (ViewModelViewModelObservableIsLoading != null) {
                    // read ViewModel.viewModelObservable.{cast}.isLoading.get()
                    ViewModelViewModelObservableGetIsLoading = ViewModelViewModelObservableIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelViewModelObservableGetIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.viewModelObservable.{cast}.isLoading.get() ? View.VISIBLE : View.GONE
                ViewModelViewModelObservableGetIsLoadingViewVISIBLEViewGONE = ((ViewModelViewModelObservableGetIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The skip flag depends only on the view model, so an isLoading change (0x1) does not
        // re-read it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.skip_button_visible
                    ViewModelIsSkipButtonVisible = ViewModel.isSkipButtonVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(ViewModelIsSkipButtonVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.skip_button_visible ? View.VISIBLE : View.GONE
                ViewModelIsSkipButtonVisibleViewVISIBLEViewGONE = ((ViewModelIsSkipButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.layoutContent.setViewModel(ViewModel);
            // The skip button is GONE when the view model is null or reports false; this runs
            // right after the embedded binding gets the same view model.
            this.mboundView2.setVisibility(ViewModelIsSkipButtonVisibleViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidation (0x8), because mCallback181
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback181);
        }
        // The loading frame is VISIBLE only while isLoading.get() is true.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(ViewModelViewModelObservableGetIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the embedded binding's pending work now, in the same pass, after it has received
        // the view model.
        executeBindingsOn(layoutContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel.onSkipTapped()
        @Nullable
        final tacx.unified.training.ui.authentication.login.LoginViewModel ViewModel = mViewModel;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call. A null view model turns the tap into a no-op, and
        // sourceId is not checked because only the one callback (id 1) exists.
        boolean ViewModelNull = false;
        ViewModelNull = (ViewModel) != (null);
        if (ViewModelNull) {

            ViewModel.onSkipTapped();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.viewModelObservable.{cast}.isLoading
        flag 1 (0x2L): layout_content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.viewModelObservable.{cast}.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewModel.viewModelObservable.{cast}.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.skip_button_visible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewModel.skip_button_visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
