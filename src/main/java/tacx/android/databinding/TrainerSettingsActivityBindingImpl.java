/*
 * Binds the default variant of the trainer settings layout: a root LinearLayout holding an
 * included toolbar, and a FrameLayout holding the included settings grid. setViewModel sets a
 * dirty bit and asks for a rebind. executeBindings then reads the title and the
 * areChildSettingsItemsChanged trigger from the viewModelObservable. It sets the toolbar title and
 * passes the view model to the grid only while that trigger reads true. The trigger is observed as
 * local field 0, so when it fires the same pass runs again. The toolbar back button reaches
 * onBackButtonPressed through one click callback.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class TrainerSettingsActivityBindingImpl extends TrainerSettingsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the toolbar include
        // and 3 the grid include. setIncludes makes slot 0 the parent of the toolbar and slot 1
        // the parent of the grid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {tacx.android.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"settings_group_grid"},
            new int[] {3},
            new int[] {tacx.android.R.layout.settings_group_grid});
        // With no id-only views, the bindings array is filled only by tagged views and includes.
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

    public TrainerSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-slot array described by sIncludes;
        // the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainerSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids handled in onFieldChange: 0 for the trigger
        // and 1 for the grid binding.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.SettingsGroupGridBinding) bindings[3]
            );
        // Makes the grid a child of this binding so its rebind requests and lifecycle are routed
        // through here.
        setContainedBinding(this.childSettings);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags used to locate these views during mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starts with the setup flag set, so the first pass installs the toolbar icon and back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, but executeBindings tests masks 0xd and 0xc, which both include
            // 0x8. A full invalidate therefore also re-reads the title, the trigger and the grid
            // view model.
            mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated as well, so they redo their own bindings on the
        // next pass.
        mboundView0.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag of this binding is set, or if either child binding has
            // work queued.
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
        // Only this one variable id is accepted; any other id returns false, which tells the
        // caller the value was not applied.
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
            // 0x4 is included in masks 0xc and 0xd, so the next pass re-reads the title and the
            // trigger and re-feeds the grid.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's view model property are notified with the same id that
        // setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so all three use the same owner for
        // lifecycle-aware observation.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the trigger registered through updateRegistration(0, ...) in
        // executeBindings, and 1 is the grid binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTrainerSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged((tacx.android.binding.Trigger) object, fieldId);
            case 1 :
                return onChangeChildSettings((tacx.android.databinding.SettingsGroupGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainerSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged(tacx.android.binding.Trigger ViewModelViewModelObservableAreChildSettingsItemsChanged, int fieldId) {
        // Only fieldId 0 sets the flag and triggers a rebind; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeChildSettings(tacx.android.databinding.SettingsGroupGridBinding ChildSettings, int fieldId) {
        // As with the trigger, only fieldId 0 on the grid binding marks it changed.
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
            // Copying and clearing the flags under the lock means that changes arriving during the
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.android.binding.Trigger viewModelViewModelObservableAreChildSettingsItemsChanged = null;
        // Reads the field once so the whole pass works on a single view model, even if
        // setViewModel runs meanwhile.
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsObservable viewModelObservable = null;
        boolean viewModelViewModelObservableAreChildSettingsItemsChangedGet = false;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel childSettingsViewModel = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // The title is re-read only when the view model (0x4) or setup (0x8) is dirty; a
                // trigger-only pass (0x1) leaves viewModelTitle null and skips setTitle below.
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
                // Re-registers local field 0 on every pass. A new trigger replaces the old
                // listener, and null removes it, so a replaced observable stops causing rebinds.
                updateRegistration(0, viewModelViewModelObservableAreChildSettingsItemsChanged);


                if (viewModelViewModelObservableAreChildSettingsItemsChanged != null) {
                    // read viewModel.viewModelObservable.areChildSettingsItemsChanged.get()
                    viewModelViewModelObservableAreChildSettingsItemsChangedGet = viewModelViewModelObservableAreChildSettingsItemsChanged.get();
                }
                // 0x20 and 0x10 record which branch of the conditional applies to this pass only;
                // they live in the local copy and never reach mDirtyFlags.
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
        // Example: while the trigger reads false, 0x10 is set and the grid gets null. When the
        // trigger changes to true and fires, 0x1 starts a pass, 0x20 is set, and the grid gets the
        // current view model.
        if ((dirtyFlags & 0xdL) != 0) {

            this.childSettings.setViewModel(childSettingsViewModel);
        }
        // 0x8 is set only by invalidateAll, so the left-chevron icon and the back listener are
        // installed once per full invalidate, not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, the toolbar title is set to null.
            this.mboundView0.setTitle(viewModelTitle);
        }
        // The children run their pending bindings last, so the values pushed above take effect in
        // this same pass.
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



            // A click does nothing while no view model is set.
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
