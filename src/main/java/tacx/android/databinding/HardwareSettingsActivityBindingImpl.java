/*
 * Binds the hardware settings screen whose header is the horizontal layout. The root holds a
 * toolbar include, and a content layout holds the header and a vertical settings group. The view
 * model supplies the toolbar title, a header view model and an observable whose Android
 * implementation exposes a trigger. The settings group receives the view model only while that
 * trigger reads true, and null otherwise. Setters and change callbacks raise bits in mDirtyFlags
 * and request a rebind. executeBindings then turns those bits into reads and pushes before running
 * the three includes. Toolbar back clicks reach the view model through _internalCallbackOnClick.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tacx.android.R;
import tacx.android.binding.Trigger;
import tacx.android.ui.settings.hardware.AndroidHardwareSettingsObservable;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsObservable;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

public class HardwareSettingsActivityBindingImpl extends HardwareSettingsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound views: 0 is the root, 1 the content layout, 2 the toolbar, 3 the
        // header and 4 the settings group. The toolbar hangs off index 0, and the header and
        // settings group off index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"hardware_settings_header_horizontal", "settings_group_vertical"},
            new int[] {3, 4},
            new int[] {R.layout.hardware_settings_header_horizontal, R.layout.settings_group_vertical});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final tacx.android.databinding.HardwareSettingsHeaderHorizontalBinding headerBinding;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.view.View.OnClickListener Callback0;

    public HardwareSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HardwareSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the trigger read in executeBindings, and 1 is the
        // settings group passed up as bindings[4].
        super(bindingComponent, root, 2
            , (tacx.android.databinding.SettingsGroupVerticalBinding) bindings[4]
            );
        setContainedBinding(this.childSettings);
        this.toolbarBinding = (tacx.android.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (tacx.android.databinding.HardwareSettingsHeaderHorizontalBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // listeners
        Callback0 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starts with only the setup bit 0x8, which falls inside every mask in executeBindings, so
        // the first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the bits. 0x8 alone is enough, because 0xd and 0xc
                // both contain it.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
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
        // Only id 130, the one setViewModel notifies, is accepted. Anything else returns false
        // without changing state.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xc, so a new view model refreshes the title, header,
            // trigger registration and settings group. It does not touch the navigation icon,
            // which sits under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the super constructor's count of two: 0 is the trigger and 1 the
        // settings group.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelObservableAreChildSettingsItemsChanged((tacx.android.binding.Trigger) object, fieldId);
            case 1 :
                return onChangeChildSettings((tacx.android.databinding.SettingsGroupVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObservableAreChildSettingsItemsChanged(tacx.android.binding.Trigger ViewModelViewModelObservableAreChildSettingsItemsChanged, int fieldId) {
        // A trigger change raises 0x1, which is in 0xd but not in 0xc. The next pass re-reads the
        // trigger and re-decides the settings group's view model, but leaves the title and header
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildSettings(tacx.android.databinding.SettingsGroupVerticalBinding ChildSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in no mask in executeBindings, so a settings-group change only leads
                    // to that group's own executeBindingsOn.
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
            // Copy and clear under the lock, so bits set after this point wait for the next rebind
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelViewModelObservableAreChildSettingsItemsChangedGet = false;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel viewModelHeaderViewModel = null;
        HardwareSettingsObservable viewModelViewModelObservable = null;
        AndroidHardwareSettingsObservable androidViewModelObservable = null;
        Trigger viewModelViewModelObservableAreChildSettingsItemsChanged = null;
        HardwareSettingsViewModel childSettingsViewModel = null;
        tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel viewModel = mViewModel;

        // 0xd combines the trigger bit (0x1), the view model bit (0x4) and the setup bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc narrows to the view model or setup bits, so a trigger-only change skips
            // re-reading the title and header view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
            }

            // The observable is read on every 0xd pass, because the trigger hangs off it.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }

            // the trigger is only exposed by the Android implementation of the observable
            androidViewModelObservable = ((AndroidHardwareSettingsObservable) (viewModelViewModelObservable));
            // A null view model or observable leaves the trigger null. The read value then stays
            // false, and the settings group is sent null.
            if (androidViewModelObservable != null) {
                // read viewModel.viewModelObservable.areChildSettingsItemsChanged
                viewModelViewModelObservableAreChildSettingsItemsChanged = androidViewModelObservable.areChildSettingsItemsChanged();
            }
            // Points local field 0 at the trigger just read, so its later changes arrive in
            // onFieldChange case 0. Repeating this on each pass makes the listener follow the
            // trigger of a replaced view model.
            updateRegistration(0, viewModelViewModelObservableAreChildSettingsItemsChanged);

            if (viewModelViewModelObservableAreChildSettingsItemsChanged != null) {
                // read viewModel.viewModelObservable.areChildSettingsItemsChanged.get()
                viewModelViewModelObservableAreChildSettingsItemsChangedGet = viewModelViewModelObservableAreChildSettingsItemsChanged.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                // The two extra bits record which side of the conditional applies: 0x20 for true
                // and 0x10 for false. They are set only on the local copy, never written back to
                // mDirtyFlags.
                if(viewModelViewModelObservableAreChildSettingsItemsChangedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: the trigger reads true, so 0x20 is set and the settings group receives the
            // current view model. If it reads false, the value stays null.
            childSettingsViewModel = viewModel;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs on every 0xd pass, so flipping the trigger to false clears the settings
            // group's view model.
            this.childSettings.setViewModel(((viewModelViewModelObservableAreChildSettingsItemsChangedGet) ? (childSettingsViewModel) : (null)));
        }
        // The navigation icon and click listener do not depend on the view model, so they are set
        // only on setup.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarBinding.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.toolbarBinding.setNavigationOnClickListener(Callback0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setTitle(viewModelTitle);
            // The header is given the view model's own header view model, not the whole settings
            // view model.
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
        }
        // The includes run after their variables were set above, so those changes show in this
        // same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(childSettings);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel viewModel = mViewModel;



        // Without a view model the back click does nothing. sourceId is ignored, because callback
        // id 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonPressed();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.areChildSettingsItemsChanged
        flag 1 (0x2L): childSettings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.viewModelObservable.areChildSettingsItemsChanged.get() ? viewModel : null
        flag 5 (0x20L): viewModel.viewModelObservable.areChildSettingsItemsChanged.get() ? viewModel : null
    flag mapping end*/
}
