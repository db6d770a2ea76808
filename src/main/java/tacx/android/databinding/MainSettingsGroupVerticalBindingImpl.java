/*
 * Binds a settings view model to a RecyclerView by handing its observable child-settings list to
 * ChildSettingsAdapter.setChildSettings. setViewModel, invalidateAll and list-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads the list through the view model's observable, moves the slot 0 listener onto it
 * and passes it to the adapter. Every read and write of mDirtyFlags happens under the binding's
 * own lock.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.settings.common.ChildSettingsAdapter;
import tacx.android.ui.settings.main.AndroidMainSettingsObservable;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;
import tacx.unified.training.ui.settings.main.MainSettingsObservable;
import tacx.unified.training.ui.settings.main.MainSettingsViewModel;

public class MainSettingsGroupVerticalBindingImpl extends MainSettingsGroupVerticalBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings finds the single view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for a child-list change, 0x2 for a replaced view model and 0x4 for full
     * invalidation. Starting at -1 marks everything pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainSettingsGroupVerticalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainSettingsGroupVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the RecyclerView.
        this.childSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (130 == variableId) {
            setViewModel((MainSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself before scheduling the pass that reads the new
        // model.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidMainSettingsObservableViewModelViewModelObservableChildSettings((ObservableList<SettingItemViewModel<MainSettingsItemType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidMainSettingsObservableViewModelViewModelObservableChildSettings(ObservableList<SettingItemViewModel<MainSettingsItemType>> ViewModelViewModelObservableChildSettings, int fieldId) {
        // Only field id 0, the whole-list change, marks the list dirty. Returning true lets the
        // base class schedule a rebind, while other ids return false and schedule nothing.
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainSettingsViewModel viewModel = mViewModel;
        ObservableList<SettingItemViewModel<MainSettingsItemType>> viewModelObservableChildSettings = null;
        // Every dirty bit lies in 0x7, so any pending change re-reads the list. For example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                MainSettingsObservable viewModelObservable = null;
                if (viewModel != null) {
                    // read ViewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }
                // The cast requires the observable to be an AndroidMainSettingsObservable. A null
                // model or null observable leaves the list null.
                AndroidMainSettingsObservable androidViewModelObservable = (AndroidMainSettingsObservable) viewModelObservable;
                if (androidViewModelObservable != null) {
                    viewModelObservableChildSettings = androidViewModelObservable.getChildSettings();
                }

                // Moves the slot 0 listener to the current list and drops the one on any earlier
                // list; with null, no list is observed.
                updateRegistration(0, viewModelObservableChildSettings);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when the list is null, so the adapter also receives the cleared state.
            ChildSettingsAdapter.setChildSettings(this.childSettings, viewModelObservableChildSettings);
        }
    }
}
