/*
 * Binds a screen made of an included toolbar, two text views and a RecyclerView to a
 * BasicPeripheralListViewModel and a BasicPeripheralListViewModelNavigation. Setters and change
 * callbacks only record work as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates just the views those bits touch.
 * The view model's observable is registered as local field 0, so its property changes come back
 * through onFieldChange as the same kind of bits. The toolbar's back button reaches the
 * navigation's closeScreen through a click callback, and the included toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class ConnectionBasicDeviceActivityBindingImpl extends ConnectionBasicDeviceActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five objects mapBindings returns: the root LinearLayout in 0, the
        // TextViews in 1 and 2, the RecyclerView in 3 and the toolbar binding in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include named "toolbar" under the root (slot 0) is stored in slot 4 as a binding of
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final tacx.android.databinding.ToolbarBinding mboundView04;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener for the toolbar's navigation button; it passes source id 1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into the five binding slots described by sIncludes, then hands
     * them to the private constructor.
     */
    public ConnectionBasicDeviceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectionBasicDeviceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, id 0, for the view model's observable; slot 3 is
        // passed up as the basicPeripheralList RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag each view was located by during mapping.
        this.basicPeripheralList.setTag(null);
        this.mboundView04 = (tacx.android.databinding.ToolbarBinding) bindings[4];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.mboundView04);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // invalidate all to evaluate the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes, so the next
                // pass rebuilds every view, including the one-time toolbar icon and listener;
                // earlier bits are replaced, not merged.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated as well, since these flags don't cover its own state.
        mboundView04.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit is set here or the included toolbar binding reports pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts variable id 17 for the list view model and 18 for the navigation; any other id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setBasicPeripheralListViewModel((tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel) variable);
        }
        else if (18 == variableId) {
            setBasicPeripheralListViewModelNavigation((tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x2, so the next pass re-reads its observable, the list and
     * the three strings; then notifies listeners of property 17 and schedules the pass.
     */
    @Override
    public void setBasicPeripheralListViewModel(@Nullable tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel BasicPeripheralListViewModel) {
        this.mBasicPeripheralListViewModel = BasicPeripheralListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which no branch of executeBindings tests; the click callback reads this field
     * itself at click time, so a new navigation takes effect without any view update.
     */
    @Override
    public void setBasicPeripheralListViewModelNavigation(@Nullable tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation BasicPeripheralListViewModelNavigation) {
        this.mBasicPeripheralListViewModelNavigation = BasicPeripheralListViewModelNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Gives the included toolbar binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is registered, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable((tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable(tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable AndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable, int fieldId) {
        // Observable property id 0 sets 0x1 and id 16 sets 0x8; both lead to the list being
        // re-read, while any other property id returns false and causes no rebind.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 16) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * For example, after only a view model change the snapshot is 0x2: it matches 0x1b and 0x12,
     * so the list, title and both texts update, but not 0x10, so the toolbar icon and listener
     * stay as set on the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel> androidViewModelBasicPeripheralListViewModelBasicPeripheralList = null;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel basicPeripheralListViewModel = mBasicPeripheralListViewModel;
        java.lang.String androidViewModelBasicPeripheralListViewModelVirtualTrainerTitleBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = null;
        java.lang.String androidViewModelBasicPeripheralListViewModelUseAsVirtualTrainerBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = null;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation basicPeripheralListViewModelNavigation = mBasicPeripheralListViewModelNavigation;
        java.lang.String androidViewModelBasicPeripheralListViewModelVirtualTrainerExplanationBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = null;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelObservable basicPeripheralListViewModelViewModelObservable = null;
        tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable basicPeripheralListViewModelViewModelObservable1 = null;

        // 0x1b is 0x10|0x8|0x2|0x1: full invalidation, either observable change, or a new view
        // model; a navigation change (0x4) alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

                // A null view model leaves the observable, the list and the strings null, so the
                // views below receive null values.
                if (basicPeripheralListViewModel != null) {
                    // read basicPeripheralListViewModel.viewModelObservable
                    basicPeripheralListViewModelViewModelObservable = basicPeripheralListViewModel.getViewModelObservable();
                }

                // The observable must be an AndroidBasicPeripheralListViewModelObservable; any
                // other type makes this cast throw ClassCastException.
                if (basicPeripheralListViewModelViewModelObservable != null) {
                    // read (AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModel.viewModelObservable
                    basicPeripheralListViewModelViewModelObservable1 = (tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModelViewModelObservable;
                }
                // Moves the listener for local field 0 onto the current observable, or removes it
                // when null, so a replaced observable no longer reaches onFieldChange.
                updateRegistration(0, basicPeripheralListViewModelViewModelObservable1);

                if (basicPeripheralListViewModelViewModelObservable1 != null) {
                    // read (AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModel.viewModelObservable.basicPeripheralList
                    androidViewModelBasicPeripheralListViewModelBasicPeripheralList = basicPeripheralListViewModelViewModelObservable1.getBasicPeripheralList();
                }

            // 0x12 is 0x10|0x2: the strings change only with a new view model or a full
            // invalidation, not with observable property changes.
            if ((dirtyFlags & 0x12L) != 0) {
                if (basicPeripheralListViewModel != null) {
                    // read basicPeripheralListViewModel.useAsVirtualTrainer
                    androidViewModelBasicPeripheralListViewModelUseAsVirtualTrainerBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = basicPeripheralListViewModel.getUseAsVirtualTrainer();
                    // read basicPeripheralListViewModel.virtualTrainerExplanation
                    androidViewModelBasicPeripheralListViewModelVirtualTrainerExplanationBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = basicPeripheralListViewModel.getVirtualTrainerExplanation();
                    // read basicPeripheralListViewModel.virtualTrainerTitle
                    androidViewModelBasicPeripheralListViewModelVirtualTrainerTitleBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable = basicPeripheralListViewModel.getVirtualTrainerTitle();
                }
            }
        }
        // The list, which may be null, goes to BasicDeviceListAdapter's static setter for the
        // RecyclerView.
        if ((dirtyFlags & 0x1bL) != 0) {
            tacx.android.ui.connection.basicdevicelist.BasicDeviceListAdapter.setBasicPeripheralList(this.basicPeripheralList, androidViewModelBasicPeripheralListViewModelBasicPeripheralList);
        }
        // Runs only on the pass after invalidateAll, since no other path sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView04.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView04.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView04.setTitle(androidViewModelBasicPeripheralListViewModelVirtualTrainerTitleBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable);
            this.mboundView1.setText(androidViewModelBasicPeripheralListViewModelUseAsVirtualTrainerBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable);
            this.mboundView2.setText(androidViewModelBasicPeripheralListViewModelVirtualTrainerExplanationBasicPeripheralListViewModeBasicPeripheralListViewModelViewModelObservable);
        }
        // Runs the toolbar binding's pending bindings now, within this pass.
        executeBindingsOn(mboundView04);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // basicPeripheralListViewModelNavigation != null
        boolean basicPeripheralListViewModelNavigationJavaLangObjectNull = false;
        // basicPeripheralListViewModelNavigation
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation basicPeripheralListViewModelNavigation = mBasicPeripheralListViewModelNavigation;

        // The navigation field is read once into a local, so a concurrent setter can't change it
        // between the null check and the call; with no navigation set the click does nothing, and
        // sourceId is not checked because mCallback1 is the only callback.
        basicPeripheralListViewModelNavigationJavaLangObjectNull = (basicPeripheralListViewModelNavigation) != (null);
        if (basicPeripheralListViewModelNavigationJavaLangObjectNull) {

            basicPeripheralListViewModelNavigation.closeScreen();
        }
    }
}
