/*
 * Binds the sw600dp variant of the trainer settings layout. The view tree and flow match the
 * default variant; the only difference is that the toolbar shows a down chevron instead of a left
 * one. A root LinearLayout holds the included toolbar, and a FrameLayout holds the included
 * settings grid. A view-model change or a firing areChildSettingsItemsChanged trigger starts a
 * pass that sets the toolbar title. The same pass hands the grid the view model when the trigger
 * is true and null when it is false. The back button calls onBackButtonPressed when a view model
 * is present.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class TrainerSettingsActivityBindingSw600dpImpl extends TrainerSettingsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root LinearLayout (0), FrameLayout (1), toolbar include (2) and grid include
        // (3). The toolbar sits under slot 0 and the grid under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {tacx.android.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"settings_group_grid"},
            new int[] {3},
            new int[] {tacx.android.R.layout.settings_group_grid});
        // No id-only views exist, so nothing beyond the tagged views and includes is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public TrainerSettingsActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array in one walk of the root; the private constructor
        // casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainerSettingsActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the trigger (0) and the grid binding (1), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.SettingsGroupGridBinding) bindings[3]
            );
        // Links the grid as a child so its rebind requests propagate through this binding.
        setContainedBinding(this.childSettings);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tags that let mapping find these views.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // listeners
        mCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The initial invalidate makes the first pass install the toolbar icon, the back listener
        // and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting just 0x8 still satisfies masks 0xd and 0xc, so the title, the trigger and
            // the grid view model are all recomputed.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        // The children are invalidated too, so their bindings rerun on the next pass.
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has flags set or either included binding still has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (childSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than this one is refused with false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x4 is part of masks 0xc and 0xd, which covers the title, the
            // trigger and the grid view model.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding learn that the view model property changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar and grid get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the trigger registered in executeBindings, and case 1 is the grid binding;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTrainerSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged((tacx.android.binding.Trigger) object, fieldId);
            case 1 :
                return onChangeChildSettings((tacx.android.databinding.SettingsGroupGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainerSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged(tacx.android.binding.Trigger ViewModelViewModelObservableAreChildSettingsItemsChanged, int fieldId) {
        // Changes with a fieldId other than 0 are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeChildSettings(tacx.android.databinding.SettingsGroupGridBinding ChildSettings, int fieldId) {
        // Only fieldId 0 from the grid binding sets 0x2.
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
            // The snapshot and reset happen under one lock, so a flag set during the pass lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.android.binding.Trigger viewModelViewModelObservableAreChildSettingsItemsChanged = null;
        // A single read of mViewModel keeps the pass consistent if setViewModel runs concurrently.
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsObservable viewModelObservable = null;
        boolean viewModelViewModelObservableAreChildSettingsItemsChangedGet = false;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel childSettingsViewModel = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // A pass started only by the trigger (0x1) skips the title read, and the 0xc test
                // below also skips setTitle.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelObservable != null) {
                    // read viewModel.viewModelObservable.areChildSettingsItemsChanged
                    viewModelViewModelObservableAreChildSettingsItemsChanged = ((tacx.android.ui.settings.trainer.AndroidTrainerSettingsObservable)viewModelObservable).areChildSettingsItemsChanged();
                }
                // Swaps the listener on local field 0 to the current trigger, or drops it when the
                // trigger is null, so only the latest trigger causes rebinds.
                updateRegistration(0, viewModelViewModelObservableAreChildSettingsItemsChanged);


                if (viewModelViewModelObservableAreChildSettingsItemsChanged != null) {
                    // read viewModel.viewModelObservable.areChildSettingsItemsChanged.get()
                    viewModelViewModelObservableAreChildSettingsItemsChangedGet = viewModelViewModelObservableAreChildSettingsItemsChanged.get();
                }
                // The branch bit goes into the local flags only, and the grid assignment below
                // checks it.
                if (viewModelViewModelObservableAreChildSettingsItemsChangedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.viewModelObservable.areChildSettingsItemsChanged.get() ? viewModel : null
                childSettingsViewModel = (viewModelViewModelObservableAreChildSettingsItemsChangedGet && (dirtyFlags & 0x20L) != 0) ? viewModel : null;
        }
        // Example: a view model whose trigger reads false makes the grid receive null. When the
        // trigger becomes true, the grid receives that same view model.
        if ((dirtyFlags & 0xdL) != 0) {

            this.childSettings.setViewModel(childSettingsViewModel);
        }
        // Reached only after invalidateAll, so the down-chevron icon and the back listener are not
        // reset on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_down));
            this.mboundView0.setNavigationOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model clears the toolbar title.
            this.mboundView0.setTitle(viewModelTitle);
        }
        // The included bindings execute after the parent has pushed its values, so the changes
        // apply in one pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(childSettings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while the view model is null is ignored.
            viewModel.onBackButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.areChildSettingsItemsChanged
        flag 1 (0x2L): childSettings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.viewModelObservable.areChildSettingsItemsChanged.get() ? viewModel : null (false)
        flag 5 (0x20L): viewModel.viewModelObservable.areChildSettingsItemsChanged.get() ? viewModel : null (true)
    flag mapping end*/
}
