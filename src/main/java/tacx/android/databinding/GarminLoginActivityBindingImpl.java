/*
 * Binds the Garmin login screen to a GarminLoginViewModel. Its only bound behaviour is showing or
 * hiding the inner FrameLayout according to an isLoading flag on the view model's observable,
 * which must be an AndroidGarminLoginObservable. A new view model, a change of that flag or a full
 * invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits. Because every bit falls under the 0x7 mask, any of them re-reads the
 * observable, re-registers its listener and sets the visibility in one step.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.login.pages.AndroidGarminLoginObservable;
import tacx.unified.training.ui.authentication.login.GarminLoginViewModelObservable;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public class GarminLoginActivityBindingImpl extends GarminLoginActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView1;

    public GarminLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, and the layout has no includes and no id-only views, hence the
        // null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes =null;
        sViewsWithIds = null;
    }

    /**
     * Bits of pending work: 0x1 loading flag changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    private GarminLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is used for the loading flag.
        super(bindingComponent, root, 1 );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single bound view, a full rebind does the same work as any other change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((GarminLoginViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, meaning this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarminLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model's loading observable is picked up on the next pass, since 0x2 lies
            // inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidGarminLoginObservableViewModelViewModelObservableIsLoading((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidGarminLoginObservableViewModelViewModelObservableIsLoading(ObservableBoolean ViewModelObservableIsLoading, int fieldId) {
        // Only field id 0, a change of the whole value, marks work and returns true, which makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets changes that arrive mid-pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarminLoginViewModel viewModel = mViewModel;
        int viewModelViewModelObservableIsLoadingViewBoolean = 0;
        GarminLoginViewModelObservable viewModelViewModelObservable = null;
        AndroidGarminLoginObservable viewModelViewModelObservablePojo = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }

                // Requires the observable to be an AndroidGarminLoginObservable; another type
                // throws ClassCastException.
                viewModelViewModelObservablePojo = ((viewModelViewModelObservable != null) ? (AndroidGarminLoginObservable) viewModelViewModelObservable : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.viewModelObservable.isLoading
                ObservableBoolean isLoading = ((viewModelViewModelObservablePojo != null) ? viewModelViewModelObservablePojo.isLoading() : null);
                // Moves the slot 0 listener onto the current isLoading, so that its later changes
                // reach onFieldChange.
                updateRegistration(0, isLoading);
                // A null view model or observable counts as not loading. For example, before
                // setViewModel is called the frame ends up GONE.
                boolean isLoadingValue = (isLoading != null) ? isLoading.get() : false;

                if((dirtyFlags & 0x7L) != 0) {
                    // These bits go only into the local copy of the flags; mDirtyFlags stays
                    // cleared.
                    if(isLoadingValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // isLoading ? View.VISIBLE : View.GONE
                viewModelViewModelObservableIsLoadingViewBoolean = isLoadingValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // isLoading true gives VISIBLE; false or a missing observable gives GONE.
            this.mboundView1.setVisibility(viewModelViewModelObservableIsLoadingViewBoolean);
        }
    }
}
