/*
 * Shows a connected peripheral's details from a ConnectionPeripheralItemInfoViewModel: name and
 * wireless ID text, a signal-strength icon with a visibility flag, and a capability indicator
 * list. The view model's observable must be a ConnectionItemInfoObservable. Its three
 * ObservableField values and its ObservableArrayList each sit in their own local field slot, so a
 * change to one sets a single dirty bit and executeBindings refreshes only that view. setViewModel
 * and invalidateAll set the higher bits, which every mask includes, so the whole header is
 * refreshed.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.connection.CapabilityIndicatorsAdapter;
import tacx.android.ui.connection.ConnectionItemInfoObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.connection.peripheral.CapabilityIndicator;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;

public class HardwareSettingsHeaderContentBindingImpl extends HardwareSettingsHeaderContentBinding {

    /**
     * With no includes and no id-only views, mapBindings collects just the five tagged views,
     * indexed 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 1, 2, 4 and 8 track the wireless ID, signal key, name and capability list. Bit 16 is a
     * new view model and bit 32 is a full refresh. Bits 0x40 and 0x80 are only set on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;

    public HardwareSettingsHeaderContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HardwareSettingsHeaderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, matching cases 0 to 3 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears each mapping tag so that none of them lingers on the live views.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RecyclerView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32, which is contained in every mask used by executeBindings, so all five
            // views are recomputed.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 130 is the only variable accepted; other ids return false.
            case 130:
                setViewModel((ConnectionPeripheralItemInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectionPeripheralItemInfoViewModel ViewModel) {
        // Only bit 16 is marked here. Registration on the new observable's fields happens during
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used with updateRegistration. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableWirelessID(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableSignalStrengthKey(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableName((ObservableField<String>) object,
                                                                                            fieldId);
            case 3:
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableCapabilityIndicators(
                        (ObservableArrayList<CapabilityIndicator>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableWirelessID(ObservableField<String> ConnectionItemInfoObservableViewModelViewModelObservableWirelessID, int fieldId) {
        // Only field id 0 marks bit 1; with mask 0x31 the next pass then rereads the wireless ID
        // and resets only its text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableSignalStrengthKey(ObservableField<String> ConnectionItemInfoObservableViewModelViewModelObservableSignalStrengthKey, int fieldId) {
        // Sets bit 2, which selects the signal-icon source update through mask 0x32.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableName(ObservableField<String> ConnectionItemInfoObservableViewModelViewModelObservableName, int fieldId) {
        // Sets bit 4, which selects the name text update through mask 0x34.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableCapabilityIndicators(ObservableArrayList<CapabilityIndicator> ConnectionItemInfoObservableViewModelViewModelObservableCapabilityIndicators, int fieldId) {
        // Sets bit 8, which makes the next pass hand the indicator list to the RecyclerView again
        // through mask 0x38.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so changes during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelObservableWirelessIDViewModelObservableGet = null;
        int viewModelIsSignalStrengthVisibleViewViewINVISIBLEViewVISIBLE = 0;
        String viewModelObservableSignalStrengthKeyViewModelObservableGet = null;
        ConnectionPeripheralItemInfoViewModel ViewModel = mViewModel;
        String viewModelObservableNameViewModelObservableGet = null;
        boolean viewModelIsSignalStrengthVisible = false;
        ConnectionItemInfoObservable ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull = null;
        ConnectionPeripheralItemInfoObserver ViewModelViewModelObservable = null;
        ObservableField<String> viewModelObservableWirelessIDViewModelObservable = null;
        ObservableArrayList<CapabilityIndicator> viewModelObservableCapabilityIndicatorsViewModelObservable = null;
        ObservableField<String> viewModelObservableSignalStrengthKeyViewModelObservable = null;
        ObservableField<String> viewModelObservableNameViewModelObservable = null;

        // 0x3f covers all six input bits, so the observable is reread for any change. A null view
        // model leaves every value null, false or 0.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.viewModelObservable
            ViewModelViewModelObservable = ViewModel != null ? ViewModel.getViewModelObservable() : null;

            // read (ConnectionItemInfoObservable) viewModel.viewModelObservable
            ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull = (ConnectionItemInfoObservable) ViewModelViewModelObservable;

            // 0x31 is the wireless ID bit plus the view-model and full-refresh bits. For example,
            // dirtyFlags 1 runs this block but skips the name, signal and list blocks.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.viewModelObservable.wirelessID
                viewModelObservableWirelessIDViewModelObservable = ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull != null ? ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull.getWirelessID() : null;

                // Moves slot 0's listener to the current wireless ID field so that later changes
                // report bit 1.
                updateRegistration(0, viewModelObservableWirelessIDViewModelObservable);

                if (viewModelObservableWirelessIDViewModelObservable != null) {
                    // read viewModel.viewModelObservable.wirelessID.get()
                    viewModelObservableWirelessIDViewModelObservableGet = viewModelObservableWirelessIDViewModelObservable.get();
                }
            }
            // 0x32 adds bit 2 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.viewModelObservable.signalStrengthKey
                viewModelObservableSignalStrengthKeyViewModelObservable = ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull != null ? ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull.getSignalStrengthKey() : null;

                updateRegistration(1, viewModelObservableSignalStrengthKeyViewModelObservable);

                if (viewModelObservableSignalStrengthKeyViewModelObservable != null) {
                    // read viewModel.viewModelObservable.signalStrengthKey.get()
                    viewModelObservableSignalStrengthKeyViewModelObservableGet = viewModelObservableSignalStrengthKeyViewModelObservable.get();
                }
            }
            // 0x34 adds bit 4 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.viewModelObservable.name
                viewModelObservableNameViewModelObservable = ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull != null ? ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull.getName() : null;

                updateRegistration(2, viewModelObservableNameViewModelObservable);

                if (viewModelObservableNameViewModelObservable != null) {
                    // read viewModel.viewModelObservable.name.get()
                    viewModelObservableNameViewModelObservableGet = viewModelObservableNameViewModelObservable.get();
                }
            }
            // The list itself is passed on rather than a value read from it. Registering it in
            // slot 3 makes a mutation of the list set bit 8.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.viewModelObservable.capabilityIndicators
                viewModelObservableCapabilityIndicatorsViewModelObservable = ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull != null ? ViewModelViewModelObservableCastViewModelObservableJavaLangObjectNull.getCapabilityIndicators() : null;

                updateRegistration(3, viewModelObservableCapabilityIndicatorsViewModelObservable);
            }
            // Visibility depends only on the view model, not on any observable field, so only bits
            // 16 or 32 recompute it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.signalStrengthVisible
                    viewModelIsSignalStrengthVisible = ViewModel.isSignalStrengthVisible();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // Marks which branch was taken: 0x80 for visible and 0x40 for not visible.
                    if (viewModelIsSignalStrengthVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.signalStrengthVisible ? View.VISIBLE : View.INVISIBLE
                viewModelIsSignalStrengthVisibleViewViewINVISIBLEViewVISIBLE = ((viewModelIsSignalStrengthVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // The text updates are applied only when their own bits or the view-model bits are
        // present.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setText(viewModelObservableNameViewModelObservableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The visibility and the icon source are set separately, so a signal-key change alone
            // does not touch visibility.
            this.mboundView2.setVisibility(viewModelIsSignalStrengthVisibleViewViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This setSrc takes a string key from the observable.
            this.mboundView2.setSrc(viewModelObservableSignalStrengthKeyViewModelObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A missing wireless ID field sets the text to null.
            this.mboundView3.setText(viewModelObservableWirelessIDViewModelObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // CapabilityIndicatorsAdapter receives the RecyclerView and the list, which may be
            // null when no observable is present.
            CapabilityIndicatorsAdapter.setIconIndicators(this.mboundView4, viewModelObservableCapabilityIndicatorsViewModelObservable);
        }
    }
}
