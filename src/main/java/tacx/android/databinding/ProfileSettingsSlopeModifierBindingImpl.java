/*
 * Keeps a settings row in sync with a LegacyProfileSettingsViewModel: a title TextView and a
 * SeekBarSetting whose max, min and value follow three ObservableInt fields of the view model's
 * observable. Progress changes on the seek bar go back to the view model through
 * setDefaultSlopeModifier. Each source of change (setViewModel, invalidateAll, or an observed
 * field firing) only ORs or sets bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and touches only the views whose
 * bits are set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import tacx.android.core.view.SeekBarSetting;
import tacx.android.generated.callback.OnProgressChanged;
import tacx.android.ui.profile.settings.AndroidProfileSettingsObservable;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsObservable;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

public class ProfileSettingsSlopeModifierBindingImpl extends ProfileSettingsSlopeModifierBinding implements OnProgressChanged.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views reached by id
     * alone, so mapBindings returns just the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SeekBarSetting mboundView2;
    // callback
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged progressChangedCallback;

    /**
     * Bit layout: 0x01 max changed, 0x02 value changed, 0x04 min changed, 0x08 new view model,
     * 0x10 full rebind. The starting value of -1 is replaced with 0x10 by the constructor's
     * invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileSettingsSlopeModifierBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns the 3 bound views by index, and the private constructor casts them
        // in order to LinearLayout, TextView and SeekBarSetting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsSlopeModifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching indexes 0 to 2 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((SeekBarSetting) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.progressChangedCallback = new OnProgressChanged(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // progress listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops nothing, because 0x10 is inside every mask
            // that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set since the last executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 115 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (115 == variableId) {
            setViewModel((LegacyProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x08 lies in masks 0x19, 0x1a, 0x1c and 0x18. A new view model therefore re-reads
            // and re-registers all three ints and refreshes the title, icon and label, but it
            // skips the 0x10 work of setting the listener and divider.
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for max, 1 for value, 2 for min.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifierMax((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifier((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifierMin((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final LegacyProfileSettingsViewModel ViewModel = this.mViewModel;
        // These zero and null defaults are what the views receive when the view model or its
        // observable is null.
        int ViewModelViewModelObservableSlopeModifierMax = 0;
        int ViewModelViewModelObservableSlopeModifier = 0;
        int ViewModelViewModelObservableSlopeModifierMin = 0;
        String ViewModelSlopeModifierIcon = null;
        String ViewModelSlopeModifierLabel = null;
        LegacyProfileSettingsObservable ViewModelViewModelObservable = null;
        String ViewModelSectionSlopeModifierTitle = null;

        // Example: only slopeModifier fired, so the flags are 0x02. 0x02 & 0x1f is non-zero, so
        // the observable is read. 0x02 & 0x1a is non-zero, so the value is read. The masks 0x19,
        // 0x1c, 0x18 and 0x10 all give 0, so the pass ends with a single setValue call.
        if ((dirtyFlags & 0x1fL) != 0L) {

            if (ViewModel != null) {
                // read viewModel.viewModelObservable
                ViewModelViewModelObservable = ViewModel.getViewModelObservable();
            }

            // read (viewModel.viewModelObservable as AndroidProfileSettingsObservable)
            final AndroidProfileSettingsObservable AndroidObservable = (AndroidProfileSettingsObservable) ViewModelViewModelObservable;

            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableInt SlopeModifierMax = null;
                if (AndroidObservable != null) {
                    // read viewModel.viewModelObservable.slopeModifierMax
                    SlopeModifierMax = AndroidObservable.getSlopeModifierMax();
                }
                // Registering in slot 0 routes later changes of this ObservableInt to
                // onFieldChange with localFieldId 0. Repeating it after a view model swap points
                // the slot at the new field.
                updateRegistration(0, SlopeModifierMax);
                if (SlopeModifierMax != null) {
                    ViewModelViewModelObservableSlopeModifierMax = SlopeModifierMax.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableInt SlopeModifier = null;
                if (AndroidObservable != null) {
                    // read viewModel.viewModelObservable.slopeModifier
                    SlopeModifier = AndroidObservable.getSlopeModifier();
                }
                updateRegistration(1, SlopeModifier);
                if (SlopeModifier != null) {
                    ViewModelViewModelObservableSlopeModifier = SlopeModifier.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableInt SlopeModifierMin = null;
                if (AndroidObservable != null) {
                    // read viewModel.viewModelObservable.slopeModifierMin
                    SlopeModifierMin = AndroidObservable.getSlopeModifierMin();
                }
                updateRegistration(2, SlopeModifierMin);
                if (SlopeModifierMin != null) {
                    ViewModelViewModelObservableSlopeModifierMin = SlopeModifierMin.get();
                }
            }
        }
        // The icon, label and title come from plain getters that are not observed, so they refresh
        // only on a new view model (0x08) or a full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0L) {

            if (ViewModel != null) {
                // read viewModel.slopeModifierIcon
                ViewModelSlopeModifierIcon = ViewModel.getSlopeModifierIcon();
                // read viewModel.slopeModifierLabel
                ViewModelSlopeModifierLabel = ViewModel.getSlopeModifierLabel();
                // read viewModel.sectionSlopeModifierTitle
                ViewModelSectionSlopeModifierTitle = ViewModel.getSectionSlopeModifierTitle();
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {

            this.mboundView1.setText(ViewModelSectionSlopeModifierTitle);
            this.mboundView2.setIcon(ViewModelSlopeModifierIcon);
            this.mboundView2.setLabel(ViewModelSlopeModifierLabel);
        }
        // Runs only on a full rebind, such as the first bind after construction. setViewModel
        // alone does not attach the listener again.
        if ((dirtyFlags & 0x10L) != 0L) {

            this.mboundView2.setDividerBottom(false);
            this.mboundView2.setOnProgressChangedListener(this.progressChangedCallback);
        }
        // Max, min and value each have their own mask, so a change to one ObservableInt calls only
        // its own setter.
        if ((dirtyFlags & 0x19L) != 0L) {

            this.mboundView2.setMax(ViewModelViewModelObservableSlopeModifierMax);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {

            this.mboundView2.setMin(ViewModelViewModelObservableSlopeModifierMin);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            this.mboundView2.setValue(ViewModelViewModelObservableSlopeModifier);
        }
    }

    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1,
                                                         boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        final LegacyProfileSettingsViewModel ViewModel = this.mViewModel;
        // viewModel != null
        final boolean ViewModelJavaLangObjectNull = (ViewModel != null);


        // With no view model set, the progress report is dropped.
        if (ViewModelJavaLangObjectNull) {
            // callbackArg_1 is the progress. The SeekBar and the boolean flag are ignored, so
            // every reported change is forwarded.
            ViewModel.setDefaultSlopeModifier(callbackArg_1);
        }
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifierMax(final ObservableInt androidProfileSettingsObservableSlopeModifierMax,
                                                                                                        final int androidProfileSettingsObservableSlopeModifierMaxDataId) {
        // Only field id 0 marks bit 0x01 and asks for a rebind. Any other id returns false.
        switch (androidProfileSettingsObservableSlopeModifierMaxDataId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifier(final ObservableInt androidProfileSettingsObservableSlopeModifier,
                                                                                                      final int androidProfileSettingsObservableSlopeModifierDataId) {
        // Same pattern for the value slot, which marks bit 0x02.
        switch (androidProfileSettingsObservableSlopeModifierDataId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x02L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableSlopeModifierMin(final ObservableInt androidProfileSettingsObservableSlopeModifierMin,
                                                                                                         final int androidProfileSettingsObservableSlopeModifierMinDataId) {
        // Same pattern for the min slot, which marks bit 0x04.
        switch (androidProfileSettingsObservableSlopeModifierMinDataId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x04L;
                }
                return true;
            }
        }
        return false;
    }
}
