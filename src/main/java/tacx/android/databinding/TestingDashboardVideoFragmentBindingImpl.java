/*
 * Wires the testing-dashboard video layout to its view model. Clicks on the video surface call
 * pageContentTapped, the view model's grid feeds a GridLayout, and its message list view model
 * goes to the included location-message binding. Pending work is a dirty-flag bitmask guarded by
 * synchronizing on the binding: setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the mask in one step, then updates only the views whose bits
 * were set. The grid is an ObservableField watched through local field 0, so a new grid value
 * triggers a rebind even when the view model stays the same.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;

public class TestingDashboardVideoFragmentBindingImpl extends TestingDashboardVideoFragmentBinding implements OnClickListener.Listener {

    /**
     * Declares one included layout under the root view (index 0), the location-message layout,
     * stored at binding slot 3 out of 6 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_location_message"},
            new int[] {3},
            new int[] {R.layout.modern_training_location_message});
        // Views found by id rather than by tag: the overlay goes to slot 4 and the spinner to slot
        // 5, which the constructor passes on as videoLoadingOverlay and videoLoading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_loading_overlay, 4);
        sViewsWithIds.put(R.id.video_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Grid container at slot 2, updated through GridLayout.setGrid in executeBindings.
     */
    @NonNull
    private final GridLayout mboundView2;
    /**
     * Created once in the constructor and attached to the video surface on a full rebind; its id 1
     * comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public TestingDashboardVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array: 0 root frame, 1 video surface, 2
        // grid, 3 included message binding, 4 overlay, 5 spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TestingDashboardVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots: 0 for the grid field and 1 for the included
        // binding.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.ModernTrainingLocationMessageBinding) bindings[3]
            , (android.opengl.GLSurfaceView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.locationMessageContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.video.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings sets the listener and every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is the full-rebind bit, and executeBindings
                // tests it with 0xd, 0xc and 0x8 (0x8 & 0xd = 0x8, 0x8 & 0xc = 0x8), so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; its pending work is run by executeBindingsOn at the end of
        // executeBindings.
        locationMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set here means pending work; otherwise the answer comes from the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationMessageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130, the id setViewModel notifies, is accepted; any other id returns
        // false and changes nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a view model change and drives both the grid block (mask 0xd) and the
            // message block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the included binding as well, so it can observe
        // LiveData on its own.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for LiveData notifications
        locationMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the grid ObservableField registered in executeBindings; local field
            // 1 is the included binding.
            case 0 :
                return onChangeAndroidTestingDashboardVideoObservableViewModelViewModelObservableGetGrid((androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid>) object, fieldId);
            case 1 :
                return onChangeLocationMessageContainer((tacx.android.databinding.ModernTrainingLocationMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardVideoObservableViewModelViewModelObservableGetGrid(androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> AndroidTestingDashboardVideoObservableViewModelViewModelObservableGrid, int fieldId) {
        // Only fieldId 0 (the whole field changed) sets grid bit 0x1 and returns true to ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationMessageContainer(tacx.android.databinding.ModernTrainingLocationMessageBinding LocationMessageContainer, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.grid.Grid gridViewModelObservableGrid = null;
        MessageListViewModel viewModelMessageListViewModel = null;

        // 0xd covers a grid change (0x1), a view model change (0x4) and a full rebind (0x8). A
        // grid update alone gives 0x1 & 0xd = 0x1, so only this block and the GridLayout update
        // run.
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel?.viewModelObservable
                tacx.unified.training.ui.settings.testing.TestingDashboardVideoObservable viewModelViewModelObservable = null;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // read viewModel?.viewModelObservable?.grid
                androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> viewModelObservableGrid = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelViewModelObservable = viewModel.getViewModelObservable();

                    viewModelJavaLangObjectNull_1 = (viewModelViewModelObservable) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        // The cast requires the observable to be an
                        // AndroidTestingDashboardVideoObservable; any other implementation throws
                        // ClassCastException here.
                        viewModelObservableGrid = ((tacx.android.ui.settings.testing.AndroidTestingDashboardVideoObservable) viewModelViewModelObservable).getGrid();
                    }
                }
                // Re-registers local field 0 on the current grid field, or on null, so only the
                // current view model's grid triggers rebinds.
                updateRegistration(0, viewModelObservableGrid);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJavaLangObjectNull_1) {
                            // If the view model, its observable or the grid field is null, the
                            // grid stays null and GridLayout.setGrid receives null.
                            if (viewModelObservableGrid != null) {
                                // read viewModel.viewModelObservable.grid.get()
                                gridViewModelObservableGrid = viewModelObservableGrid.get();
                            }
                    }
                }
        }
        // 0xc means a view model change or a full rebind, so a grid-only change leaves the
        // included binding's view model alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageListViewModel
                    viewModelMessageListViewModel = viewModel.getMessageListViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.locationMessageContainer.setViewModel(viewModelMessageListViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            GridLayout.setGrid(this.mboundView2, gridViewModelObservableGrid);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind (0x8). Later view model changes keep the same listener,
            // which reads mViewModel at click time.
            this.video.setOnClickListener(this.mCallback27);
        }
        // Runs the included binding's pending work now, so both bindings update in the same pass.
        executeBindingsOn(locationMessageContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel viewModel = mViewModel;



        // mViewModel is read once into a local; a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {









            viewModel.pageContentTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.grid
        flag 1 (0x2L): locationMessageContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
