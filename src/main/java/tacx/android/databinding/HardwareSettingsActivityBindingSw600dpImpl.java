/*
 * Binds a settings screen to a HardwareSettingsViewModel. The toolbar title and the header's view
 * model are read from the view model. The nested settings group receives the view model only while
 * the observable's child-settings trigger reads true. setViewModel, onFieldChange and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, updates only the views whose masks match, and flushes the
 * three included bindings. A toolbar navigation click comes back through _internalCallbackOnClick
 * and reaches the view model's back handler.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.binding.Trigger;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.settings.hardware.AndroidHardwareSettingsObservable;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsObservable;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback1 can forward toolbar clicks to
 * _internalCallbackOnClick on this instance.
 */
public class HardwareSettingsActivityBindingSw600dpImpl extends HardwareSettingsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with source id 1 and applied to the toolbar only on a full
     * refresh (bit 8).
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 1 is the child-settings trigger, bit 2 the nested settings group, bit 4 a new view model
     * and bit 8 a full refresh. Bits 0x10 and 0x20 are only set on the local copy inside
     * executeBindings. Starting at -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final HardwareSettingsHeaderHorizontalBinding header;

    static {
        // Five binding slots are used. Slots 0 and 1 are the two LinearLayouts. The toolbar
        // include sits in slot 2 under view 0. The header and settings-group includes sit in slots
        // 3 and 4 under view 1, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
        sIncludes.setIncludes(1, new String[] { "hardware_settings_header_horizontal", "settings_group_vertical" }, new int[] { 3, 4 }, new int[] {
                R.layout.hardware_settings_header_horizontal, R.layout.settings_group_vertical });
        sViewsWithIds = null;
    }

    public HardwareSettingsActivityBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of five entries according to
        // sIncludes, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HardwareSettingsActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: slot 0 for the trigger and slot 1 for the nested
        // group, which are the two cases onFieldChange handles. bindings[4] becomes the base
        // class's childSettings field.
        super(bindingComponent, root, 2, (SettingsGroupVerticalBinding) bindings[4]);
        setContainedBinding((SettingsGroupVerticalBinding) bindings[4]);
        toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(toolbar);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping so that it does not linger on the
        // live view.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        header = (HardwareSettingsHeaderHorizontalBinding) bindings[3];
        setContainedBinding(header);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the first scheduled binding pass sees every field, including
        // mCallback1, already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than OR-ing it. Masks 0xd, 0xc and 0x8 all contain it, so the
            // next pass recomputes every view.
            mDirtyFlags = 8;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        toolbar.invalidateAll();
        header.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of its three included bindings still has
        // dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (childSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 130, the id setViewModel also announces, is accepted. Any other id returns
            // false so the caller knows it was not bound here.
            case 130:
                setViewModel((HardwareSettingsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HardwareSettingsViewModel ViewModel) {
        // Registration on the new view model's trigger waits for executeBindings; until then bit 4
        // only marks the view-model-dependent views for refresh.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Lets observers of this binding's bindable view model property see the change.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included bindings so that they also follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or reserved in the constructor. A
        // true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidHardwareSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged((Trigger) object, fieldId);
            case 1:
                return onChangeChildSettings((SettingsGroupVerticalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidHardwareSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged(Trigger
                                                                                                                              AndroidHardwareSettingsObservableViewModelViewModelObservableAreChildSettingsItemsChanged,
                                                                                                                      int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other field ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildSettings(SettingsGroupVerticalBinding childSettings, int fieldId) {
        // Same pattern as the trigger handler, but it records bit 2 for a change reported by the
        // nested settings group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically. A change arriving during this pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        HardwareSettingsViewModel viewModel = mViewModel;
        ConnectionPeripheralItemInfoViewModel ViewModelHeaderViewModel = null;
        boolean viewModelObservableAreChildSettingsItemsChangedGet = false;
        HardwareSettingsObservable ViewModelViewModelObservable = null;
        AndroidHardwareSettingsObservable ViewModelViewModelObservableJavaLangObjectNull = null;
        HardwareSettingsViewModel boolean2ViewModelOrViewModel = null;
        Trigger viewModelObservableAreChildSettingsItemsChanged = null;

        // 0xd means trigger, view model or full refresh. For example, dirtyFlags 1 (trigger only)
        // enters here, but 1 & 0xc is 0, so the title and header are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // Title and header depend only on the view model, so they are reread only for bits 4
            // or 8.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.headerViewModel
                    ViewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
            }

            // read viewModel.viewModelObservable
            ViewModelViewModelObservable = viewModel != null ? viewModel.getViewModelObservable() : null;

            // Precondition: getViewModelObservable must return an
            // AndroidHardwareSettingsObservable or null, since the cast is unchecked at this
            // point.
            ViewModelViewModelObservableJavaLangObjectNull = (AndroidHardwareSettingsObservable) ViewModelViewModelObservable;

            // read viewModel.viewModelObservable.areChildSettingsItemsChanged()
            viewModelObservableAreChildSettingsItemsChanged = ViewModelViewModelObservableJavaLangObjectNull != null ? ViewModelViewModelObservableJavaLangObjectNull.areChildSettingsItemsChanged() : null;

            // Moves slot 0's listener to the trigger just read, so a later change to it arrives as
            // onFieldChange case 0 with bit 1.
            updateRegistration(0, viewModelObservableAreChildSettingsItemsChanged);

            // A missing trigger leaves the value false, which sends the nested group a null view
            // model.
            if (viewModelObservableAreChildSettingsItemsChanged != null) {
                // read viewModel.viewModelObservable.areChildSettingsItemsChanged().get()
                viewModelObservableAreChildSettingsItemsChangedGet = viewModelObservableAreChildSettingsItemsChanged.get();
            }

            // Records which branch the ternary below takes: 0x20 when the trigger reads true and
            // 0x10 when it reads false.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableAreChildSettingsItemsChangedGet) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // read viewModelObservableAreChildSettingsItemsChanged ? viewModel : null
        boolean2ViewModelOrViewModel = ((dirtyFlags & 0xdL) != 0) ? viewModelObservableAreChildSettingsItemsChangedGet ? ((dirtyFlags & 0x20L) != 0) ? viewModel : null : null : null;
        // For example, if the trigger reads true, 0x20 is set and the nested group gets viewModel.
        // If it reads false or is missing, the nested group gets null.
        if ((dirtyFlags & 0xdL) != 0) {
            this.childSettings.setViewModel(boolean2ViewModelOrViewModel);
        }
        // The navigation icon and listener do not depend on data, so they are applied only on a
        // full refresh with bit 8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        // A null view model reaches here as a null title and a null header view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(viewModelTitle);
            this.header.setViewModel(ViewModelHeaderViewModel);
        }
        // Flushes each included binding now so that nested views are updated in the same pass as
        // this layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
        executeBindingsOn(childSettings);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HardwareSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel was copied into a local above, so the null check and the call use the same
        // instance. A click with no view model does nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonPressed();
        }
    }
}
