/*
 * Binds a settings screen of fourteen on/off switches, one button and an included toolbar to a
 * TrainingFeatureViewModel and a navigation click listener. Changes come in through the two
 * setters or through fourteen ObservableBoolean fields. Each change sets one bit in mDirtyFlags,
 * and executeBindings later takes and clears those bits and updates only the views whose bits are
 * set. The first pass after invalidateAll also wires the switch and button listeners and sets the
 * toolbar's icon and title. User input flows back the other way: each switch listener carries a
 * source id that _internalCallbackOnCheckedChanged maps to one view model setter, and a click on
 * the button calls forceRemoteConfigRefresh.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import tacx.android.generated.callback.OnCheckedChangeListener;
import tacx.android.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces itself, so every switch and the button report to
 * this one object, which then dispatches on the source id fixed when each listener was created in
 * the constructor.
 */
@SuppressWarnings("ALL")
public class FeatureActivityBindingImpl extends FeatureActivityBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * Describes the included toolbar layout so mapBindings can inflate its binding and place it in
     * the shared views array at a known slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 17 to match the bindings array: index 0 holds the root LinearLayout, 1 to 14 the
        // switches, 15 the button and 16 the toolbar's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include named toolbar sits inside the view at index 0, and its binding, built from
        // R.layout.toolbar, goes into slot 16.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{16},
                new int[]{R.layout.toolbar});
        // No views are collected by id alone; every bound view is found through its tag by
        // mapBindings.
        sViewsWithIds = null;
    }

    /**
     * Child binding for the included toolbar; invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it so the toolbar stays in step with this binding.
     */
    private final ToolbarBinding mboundView0;
    /**
     * Each listener below is created once in the constructor with a fixed source id and attached
     * only on the first binding pass; the source id, not the field, decides which view model
     * setter runs.
     */
    private final CompoundButton.OnCheckedChangeListener switchSaveListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableEdgeStyleNavigationListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableDemoNeoSmartBikeListener;
    private final CompoundButton.OnCheckedChangeListener switchOverwriteFirmwareListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableKeyboardShortcutListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableBadgesListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableFiveHoleCrankListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableSubscriptionApiListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableChallengesListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableVideoDownloadListener;
    private final View.OnClickListener forceUpdateListener;
    private final CompoundButton.OnCheckedChangeListener switchDemoSubscriptionListener;
    private final CompoundButton.OnCheckedChangeListener switchFtmsListener;
    private final CompoundButton.OnCheckedChangeListener switchEnableNewFirmwareEndpointsListener;
    private final CompoundButton.OnCheckedChangeListener switchFollowingUsersListener;
    /**
     * The root LinearLayout taken from index 0 of the bindings array; it is kept only so its tag
     * can be cleared.
     */
    private final LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 17-slot array,
     * which the private constructor then unpacks by index.
     */
    public FeatureActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the views array by fixed indices; the casts require a Button at 15, SwitchCompat
     * views at 1 to 14, a LinearLayout at 0 and a ToolbarBinding at 16, and a layout that differs
     * throws ClassCastException here.
     */
    private FeatureActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 14 is the count of local observable field ids, matching the fourteen
        // ObservableBoolean slots handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 14
                , (android.widget.Button) bindings[15]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        // mapBindings has already used each view's tag to find it, so the tags are reset to null
        // here, leaving them free for other code.
        forceUpdate.setTag(null);
        this.mboundView0 = (ToolbarBinding) bindings[16];
        // Registers the toolbar binding as a child of this one, so it is tied to this binding
        // rather than run on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        switchDemoSubscription.setTag(null);
        switchEnableBadges.setTag(null);
        switchEnableChallenges.setTag(null);
        switchEnableDemoNeoSmartBike.setTag(null);
        switchEnableEdgeStyleNavigation.setTag(null);
        switchEnableFiveHoleCrank.setTag(null);
        switchEnableKeyboardShortcut.setTag(null);
        switchEnableNewFirmwareEndpoints.setTag(null);
        switchEnableSubscriptionApi.setTag(null);
        switchEnableVideoDownload.setTag(null);
        switchFollowingUsers.setTag(null);
        switchFtms.setTag(null);
        switchOverwriteFirmware.setTag(null);
        switchSave.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.switchSaveListener = new OnCheckedChangeListener(this, 2);
        // Source ids run 1 to 14 for the switches and 15 for the button, and they do not match the
        // local field ids of the same settings: the FTMS switch sends source id 1 while its
        // observable is local field 3.
        this.switchEnableEdgeStyleNavigationListener = new OnCheckedChangeListener(this, 10);
        this.switchEnableDemoNeoSmartBikeListener = new OnCheckedChangeListener(this, 6);
        this.switchOverwriteFirmwareListener = new OnCheckedChangeListener(this, 5);
        this.switchEnableKeyboardShortcutListener = new OnCheckedChangeListener(this, 13);
        this.switchEnableBadgesListener = new OnCheckedChangeListener(this, 11);
        this.switchEnableFiveHoleCrankListener = new OnCheckedChangeListener(this, 7);
        this.switchEnableSubscriptionApiListener = new OnCheckedChangeListener(this, 14);
        this.switchEnableChallengesListener = new OnCheckedChangeListener(this, 12);
        this.switchEnableVideoDownloadListener = new OnCheckedChangeListener(this, 8);
        // The click listener's id 15 reaches _internalCallbackOnClick, which does not look at the
        // id because only this button uses it.
        this.forceUpdateListener = new OnClickListener(this, 15);
        this.switchDemoSubscriptionListener = new OnCheckedChangeListener(this, 3);
        this.switchFtmsListener = new OnCheckedChangeListener(this, 1);
        this.switchEnableNewFirmwareEndpointsListener = new OnCheckedChangeListener(this, 9);
        this.switchFollowingUsersListener = new OnCheckedChangeListener(this, 4);
        // Runs after every listener field is assigned; it replaces the all-ones field initializer
        // with bit 16 alone and schedules the first pass, in which every update mask matches, so
        // all views are bound.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 16 (0x10000), which is enough because every
     * update mask in executeBindings contains that bit; any bits set before are overwritten, not
     * lost, since bit 16 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because observable callbacks and the setters OR bits into the
            // same field from other calls.
            mDirtyFlags = 0x10000L;
        }
        // The toolbar binding is invalidated as well, so its own views are refreshed when the
        // rebind runs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the toolbar binding has its own; the
     * flag read is locked for the same reason as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the variable ids 56 and 92, routing them to the typed setters; any other id
     * returns false and changes nothing. A value of the wrong type for either id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 and 92 are the same ids the two setters pass to notifyPropertyChanged.
        if (56 == variableId) {
            setFeatureViewModel((tacx.unified.training.ui.feature.TrainingFeatureViewModel) variable);
        } else if (92 == variableId) {
            setNavigationOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 14 (0x4000), which lies in every per-switch mask, so the next pass re-reads and
     * re-registers all fourteen observables of the new model without rewiring any listener. Null
     * is accepted: that pass then drops every registration and unchecks every switch.
     */
    @Override
    public void setFeatureViewModel(tacx.unified.training.ui.feature.TrainingFeatureViewModel FeatureViewModel) {
        this.mFeatureViewModel = FeatureViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 56 changed before the rebind is requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Sets bit 15 (0x8000); only the 0x18000 block tests that bit, so this change touches just the
     * toolbar's navigation listener and skips all view model reads.
     */
    @Override
    public void setNavigationOnClickListener(android.view.View.OnClickListener NavigationOnClickListener) {
        this.mNavigationOnClickListener = NavigationOnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding as well, so both bindings share the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id an observable was registered under in executeBindings; ids 0 to
     * 13 each go to a handler that sets that id's bit, for example id 3 sets 0x8. Any other id
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableKeyboardShortcutsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableAlwaysOverwriteFirmware((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFTMSEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableDemoNeoSmartBikeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableNewFirmwareEndpointsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableSaveDemoModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFiveHoleCrankEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableChallengesEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableEdgeNavigationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableGarminBadgesEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableSubscriptionApiEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFollowingUsersEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableVideoDownloadEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * An ObservableBoolean reports a change of its value with field id 0, so only that id sets bit
     * 0 (0x1) and returns true; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1; bit 0x2 later makes only the 0x14002 block re-read its value and re-check
     * switchEnableKeyboardShortcut.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableKeyboardShortcutsEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableKeyboardShortcutsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2; bit 0x4 drives the 0x14004 blocks that refresh switchOverwriteFirmware.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableAlwaysOverwriteFirmware(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableAlwaysOverwriteFirmware, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3; bit 0x8 drives switchFtms, whose click callback uses the unrelated source id
     * 1.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFTMSEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableFTMSEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4; bit 0x10 drives the switch updated in the 0x14010 block, whose callback uses
     * source id 6.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableDemoNeoSmartBikeEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableDemoNeoSmartBikeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5; bit 0x20 drives switchEnableNewFirmwareEndpoints through the 0x14020 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableNewFirmwareEndpointsEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableNewFirmwareEndpointsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6; bit 0x40 drives switchSave, whose callback calls setSaveDemoMode.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableSaveDemoModeEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableSaveDemoModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7; bit 0x80 drives switchEnableFiveHoleCrank through the 0x14080 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFiveHoleCrankEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableFiveHoleCrankEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8; bit 0x100 drives switchEnableChallenges through the 0x14100 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableChallengesEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableChallengesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9; bit 0x200 drives switchEnableEdgeStyleNavigation through the 0x14200 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableEdgeNavigationEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableEdgeNavigationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10; bit 0x400 drives switchEnableBadges through the 0x14400 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableGarminBadgesEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableGarminBadgesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11; bit 0x800 drives switchEnableSubscriptionApi through the 0x14800 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableSubscriptionApiEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableSubscriptionApiEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12; bit 0x1000 drives switchFollowingUsers through the 0x15000 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableFollowingUsersEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableFollowingUsersEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13; bit 0x2000 drives switchEnableVideoDownload through the 0x16000 blocks.
     */
    private boolean onChangeAndroidFeatureObservableFeatureViewModelViewModelObservableVideoDownloadEnabled(
            androidx.databinding.ObservableBoolean AndroidFeatureObservableFeatureViewModelViewModelObservableVideoDownloadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost. Example: after
     * keyboardShortcutsEnabled changes, dirtyFlags is 0x2; 0x17fff & 0x2 is nonzero, so the view
     * model is read, but of the per-setting masks only 0x14002 matches, and only
     * switchEnableKeyboardShortcut.setChecked runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as false or null, so a missing view model, observable or
        // ObservableBoolean leaves its switch unchecked rather than failing.
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetChallengesEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetKeyboardShortcutsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetEdgeNavigationEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetSubscriptionApiEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetNewFirmwareEndpointsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFiveHoleCrankEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFollowingUsersEnabled = false;
        // Read once into a local so the whole pass works with one view model even if
        // setFeatureViewModel runs meanwhile.
        tacx.unified.training.ui.feature.TrainingFeatureViewModel featureViewModel = mFeatureViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetVideoDownloadEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableIsFTMSEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableSaveDemoModeEnabled = false;
        tacx.unified.training.ui.feature.FeatureObservable featureViewModelViewModelObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetAlwaysOverwriteFirmware = false;
        tacx.android.ui.feature.AndroidFeatureObservable featureViewModelViewModelObservableCast = null;
        // Copied to a local for the same reason as the view model; it is applied only in the
        // 0x18000 block.
        android.view.View.OnClickListener navigationOnClickListener = mNavigationOnClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetGarminBadgesEnabled = false;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableDemoNeoSmartBikeEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableSaveDemoModeEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableGarminBadgesEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableEdgeNavigationEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableSubscriptionApiEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoSubscriptionPlaceholderEnabled = false;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableKeyboardShortcutsEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableFiveHoleCrankEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableFTMSEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableAlwaysOverwriteFirmware = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableFollowingUsersEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableNewFirmwareEndpointsEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableChallengesEnabled = null;
        androidx.databinding.ObservableBoolean featureViewModelViewModelObservableVideoDownloadEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoNeoSmartBikeEnabled = false;

        // 0x17fff covers bits 0 to 14 plus bit 16; when only bit 15 is set, just the navigation
        // listener changed and all view model reads are skipped.
        if ((dirtyFlags & 0x17fffL) != 0) {

            if (featureViewModel != null) {
                // read featureViewModel.viewModelObservable
                featureViewModelViewModelObservable = featureViewModel.getViewModelObservable();
            }

            // The cast requires the view model's observable to be an AndroidFeatureObservable; any
            // other FeatureObservable type throws ClassCastException here, while null leaves the
            // cast local null.
            if (featureViewModelViewModelObservable != null) {
                // read CAST(featureViewModel.viewModelObservable,tacx.android.ui.feature.AndroidFeatureObservable)
                featureViewModelViewModelObservableCast = ((tacx.android.ui.feature.AndroidFeatureObservable) (featureViewModelViewModelObservable));
            }

            // Each mask is the setting's own bit plus 0x4000 and 0x10000, so a new view model or
            // the first pass refreshes every setting, while a single observable change refreshes
            // only its own.
            if ((dirtyFlags & 0x14001L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.demoSubscriptionPlaceholderEnabled
                    featureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled = featureViewModelViewModelObservableCast.getDemoSubscriptionPlaceholderEnabled();
                }
                // Ties local field id 0 to this ObservableBoolean, replacing any earlier one, so
                // its later changes reach onFieldChange as id 0; passing null drops the old
                // registration. The id here must match the case in onFieldChange or the wrong bit
                // would be set.
                updateRegistration(0, featureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled);

                // get() is read only when the ObservableBoolean exists; otherwise the false
                // default is applied to the switch.
                if (featureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled != null) {
                    // read ViewModelObservable.demoSubscriptionPlaceholderEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoSubscriptionPlaceholderEnabled = featureViewModelViewModelObservableDemoSubscriptionPlaceholderEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.keyboardShortcutsEnabled
                    featureViewModelViewModelObservableKeyboardShortcutsEnabled = featureViewModelViewModelObservableCast.getKeyboardShortcutsEnabled();
                }
                // Registered as local field 1, the same id whose handler sets 0x2.
                updateRegistration(1, featureViewModelViewModelObservableKeyboardShortcutsEnabled);

                if (featureViewModelViewModelObservableKeyboardShortcutsEnabled != null) {
                    // read ViewModelObservable.keyboardShortcutsEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetKeyboardShortcutsEnabled = featureViewModelViewModelObservableKeyboardShortcutsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.alwaysOverwriteFirmware
                    featureViewModelViewModelObservableAlwaysOverwriteFirmware = featureViewModelViewModelObservableCast.getAlwaysOverwriteFirmware();
                }
                // Registration runs even when the value is null, so replacing the view model stops
                // changes from the old model's ObservableBoolean reaching this binding.
                updateRegistration(2, featureViewModelViewModelObservableAlwaysOverwriteFirmware);

                if (featureViewModelViewModelObservableAlwaysOverwriteFirmware != null) {
                    // read ViewModelObservable.alwaysOverwriteFirmware.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetAlwaysOverwriteFirmware = featureViewModelViewModelObservableAlwaysOverwriteFirmware.get();
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.FTMSEnabled
                    featureViewModelViewModelObservableFTMSEnabled = featureViewModelViewModelObservableCast.isFTMSEnabled();
                }
                // Local field 3 here, while the same setting's switch callback uses source id 1;
                // the two numberings are independent.
                updateRegistration(3, featureViewModelViewModelObservableFTMSEnabled);

                if (featureViewModelViewModelObservableFTMSEnabled != null) {
                    // read ViewModelObservable.FTMSEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableIsFTMSEnabled = featureViewModelViewModelObservableFTMSEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.demoNeoSmartBikeEnabled
                    featureViewModelViewModelObservableDemoNeoSmartBikeEnabled = featureViewModelViewModelObservableCast.isDemoNeoSmartBikeEnabled();
                }
                // Local field 4, matched by the handler that sets 0x10.
                updateRegistration(4, featureViewModelViewModelObservableDemoNeoSmartBikeEnabled);

                if (featureViewModelViewModelObservableDemoNeoSmartBikeEnabled != null) {
                    // read ViewModelObservable.demoNeoSmartBikeEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoNeoSmartBikeEnabled = featureViewModelViewModelObservableDemoNeoSmartBikeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.newFirmwareEndpointsEnabled
                    featureViewModelViewModelObservableNewFirmwareEndpointsEnabled = featureViewModelViewModelObservableCast.getNewFirmwareEndpointsEnabled();
                }
                // Local field 5, matched by the handler that sets 0x20.
                updateRegistration(5, featureViewModelViewModelObservableNewFirmwareEndpointsEnabled);

                if (featureViewModelViewModelObservableNewFirmwareEndpointsEnabled != null) {
                    // read ViewModelObservable.newFirmwareEndpointsEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetNewFirmwareEndpointsEnabled = featureViewModelViewModelObservableNewFirmwareEndpointsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.saveDemoModeEnabled
                    featureViewModelViewModelObservableSaveDemoModeEnabled = featureViewModelViewModelObservableCast.getSaveDemoModeEnabled();
                }
                // Local field 6, matched by the handler that sets 0x40.
                updateRegistration(6, featureViewModelViewModelObservableSaveDemoModeEnabled);

                if (featureViewModelViewModelObservableSaveDemoModeEnabled != null) {
                    // read ViewModelObservable.saveDemoModeEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableSaveDemoModeEnabled = featureViewModelViewModelObservableSaveDemoModeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.fiveHoleCrankEnabled
                    featureViewModelViewModelObservableFiveHoleCrankEnabled = featureViewModelViewModelObservableCast.getFiveHoleCrankEnabled();
                }
                // Local field 7, matched by the handler that sets 0x80.
                updateRegistration(7, featureViewModelViewModelObservableFiveHoleCrankEnabled);

                if (featureViewModelViewModelObservableFiveHoleCrankEnabled != null) {
                    // read ViewModelObservable.fiveHoleCrankEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFiveHoleCrankEnabled = featureViewModelViewModelObservableFiveHoleCrankEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.challengesEnabled
                    featureViewModelViewModelObservableChallengesEnabled = featureViewModelViewModelObservableCast.getChallengesEnabled();
                }
                // Local field 8, matched by the handler that sets 0x100.
                updateRegistration(8, featureViewModelViewModelObservableChallengesEnabled);

                if (featureViewModelViewModelObservableChallengesEnabled != null) {
                    // read ViewModelObservable.challengesEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetChallengesEnabled = featureViewModelViewModelObservableChallengesEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.edgeNavigationEnabled
                    featureViewModelViewModelObservableEdgeNavigationEnabled = featureViewModelViewModelObservableCast.getEdgeNavigationEnabled();
                }
                // Local field 9, matched by the handler that sets 0x200.
                updateRegistration(9, featureViewModelViewModelObservableEdgeNavigationEnabled);

                if (featureViewModelViewModelObservableEdgeNavigationEnabled != null) {
                    // read ViewModelObservable.edgeNavigationEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetEdgeNavigationEnabled = featureViewModelViewModelObservableEdgeNavigationEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.garminBadgesEnabled
                    featureViewModelViewModelObservableGarminBadgesEnabled = featureViewModelViewModelObservableCast.getGarminBadgesEnabled();
                }
                // Local field 10, matched by the handler that sets 0x400.
                updateRegistration(10, featureViewModelViewModelObservableGarminBadgesEnabled);

                if (featureViewModelViewModelObservableGarminBadgesEnabled != null) {
                    // read ViewModelObservable.garminBadgesEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetGarminBadgesEnabled = featureViewModelViewModelObservableGarminBadgesEnabled.get();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.subscriptionApiEnabled
                    featureViewModelViewModelObservableSubscriptionApiEnabled = featureViewModelViewModelObservableCast.getSubscriptionApiEnabled();
                }
                // Local field 11, matched by the handler that sets 0x800.
                updateRegistration(11, featureViewModelViewModelObservableSubscriptionApiEnabled);

                if (featureViewModelViewModelObservableSubscriptionApiEnabled != null) {
                    // read ViewModelObservable.subscriptionApiEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetSubscriptionApiEnabled = featureViewModelViewModelObservableSubscriptionApiEnabled.get();
                }
            }
            // 0x15000 is bit 12 (0x1000) plus 0x4000 and 0x10000; the masks name single bits, not
            // ranges.
            if ((dirtyFlags & 0x15000L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.followingUsersEnabled
                    featureViewModelViewModelObservableFollowingUsersEnabled = featureViewModelViewModelObservableCast.getFollowingUsersEnabled();
                }
                // Local field 12, matched by the handler that sets 0x1000.
                updateRegistration(12, featureViewModelViewModelObservableFollowingUsersEnabled);

                if (featureViewModelViewModelObservableFollowingUsersEnabled != null) {
                    // read ViewModelObservable.followingUsersEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFollowingUsersEnabled = featureViewModelViewModelObservableFollowingUsersEnabled.get();
                }
            }
            // 0x16000 is bit 13 (0x2000) plus 0x4000 and 0x10000.
            if ((dirtyFlags & 0x16000L) != 0) {

                if (featureViewModelViewModelObservableCast != null) {
                    // read ViewModelObservable.videoDownloadEnabled
                    featureViewModelViewModelObservableVideoDownloadEnabled = featureViewModelViewModelObservableCast.getVideoDownloadEnabled();
                }
                // Local field 13, the highest of the fourteen ids given to the superclass
                // constructor.
                updateRegistration(13, featureViewModelViewModelObservableVideoDownloadEnabled);

                if (featureViewModelViewModelObservableVideoDownloadEnabled != null) {
                    // read ViewModelObservable.videoDownloadEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetVideoDownloadEnabled = featureViewModelViewModelObservableVideoDownloadEnabled.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only on the first pass after invalidateAll: the listeners, icon and title never
            // change, so they are set once, and a later view model still receives events because
            // the callbacks read mFeatureViewModel when they fire.
            this.forceUpdate.setOnClickListener(forceUpdateListener);
            // Loads the icon through AppCompatResources with the root view's context, which also
            // resolves vector drawables on older platform versions.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            // The title string comes from this binding's own resources and is handed to the
            // toolbar binding, which applies it when it executes.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.feature_switch));
            // Listeners are attached before the setChecked calls below in the same pass, so on the
            // first pass a switch whose checked state changes also calls its view model setter
            // with the value just read.
            switchDemoSubscription.setOnCheckedChangeListener(switchDemoSubscriptionListener);
            switchEnableBadges.setOnCheckedChangeListener(switchEnableBadgesListener);
            switchEnableChallenges.setOnCheckedChangeListener(switchEnableChallengesListener);
            switchEnableDemoNeoSmartBike.setOnCheckedChangeListener(switchEnableDemoNeoSmartBikeListener);
            switchEnableEdgeStyleNavigation.setOnCheckedChangeListener(switchEnableEdgeStyleNavigationListener);
            switchEnableFiveHoleCrank.setOnCheckedChangeListener(switchEnableFiveHoleCrankListener);
            switchEnableKeyboardShortcut.setOnCheckedChangeListener(switchEnableKeyboardShortcutListener);
            switchEnableNewFirmwareEndpoints.setOnCheckedChangeListener(switchEnableNewFirmwareEndpointsListener);
            switchEnableSubscriptionApi.setOnCheckedChangeListener(switchEnableSubscriptionApiListener);
            switchEnableVideoDownload.setOnCheckedChangeListener(switchEnableVideoDownloadListener);
            switchFollowingUsers.setOnCheckedChangeListener(switchFollowingUsersListener);
            switchFtms.setOnCheckedChangeListener(switchFtmsListener);
            switchOverwriteFirmware.setOnCheckedChangeListener(switchOverwriteFirmwareListener);
            switchSave.setOnCheckedChangeListener(switchSaveListener);
        }
        // Runs on the first pass or after setNavigationOnClickListener; a null listener is passed
        // to the toolbar as it is.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.mboundView0.setNavigationOnClickListener(navigationOnClickListener);
        }
        // Each setChecked uses the same mask as its read block above, so the value applied is
        // always the one read in this pass, or false if nothing could be read.
        if ((dirtyFlags & 0x14001L) != 0) {

            this.switchDemoSubscription.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoSubscriptionPlaceholderEnabled);
        }
        // Applies the value read from garminBadgesEnabled to switchEnableBadges.
        if ((dirtyFlags & 0x14400L) != 0) {

            this.switchEnableBadges.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetGarminBadgesEnabled);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            this.switchEnableChallenges.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetChallengesEnabled);
        }
        // Applies the value read in the 0x14010 block to its switch.
        if ((dirtyFlags & 0x14010L) != 0) {

            this.switchEnableDemoNeoSmartBike.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetDemoNeoSmartBikeEnabled);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            this.switchEnableEdgeStyleNavigation.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetEdgeNavigationEnabled);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            this.switchEnableFiveHoleCrank.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFiveHoleCrankEnabled);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            this.switchEnableKeyboardShortcut.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetKeyboardShortcutsEnabled);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            this.switchEnableNewFirmwareEndpoints.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetNewFirmwareEndpointsEnabled);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            this.switchEnableSubscriptionApi.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetSubscriptionApiEnabled);
        }
        // Same masks as the read blocks for video download (0x16000) and, below, following users
        // (0x15000).
        if ((dirtyFlags & 0x16000L) != 0) {

            this.switchEnableVideoDownload.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetVideoDownloadEnabled);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            this.switchFollowingUsers.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetFollowingUsersEnabled);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // Applied from the observable registered as local field 3.
            this.switchFtms.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableIsFTMSEnabled);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            this.switchOverwriteFirmware.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableGetAlwaysOverwriteFirmware);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // switchSave shows saveDemoModeEnabled, local field 6, and its toggles go back through
            // source id 2.
            this.switchSave.setChecked(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelViewModelObservableSaveDemoModeEnabled);
        }
        // Runs the toolbar binding's own pending updates last, so the icon, title and navigation
        // listener set above take effect in this same pass.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        tacx.unified.training.ui.feature.TrainingFeatureViewModel featureViewModel = mFeatureViewModel;
        // Source ids are those given to each OnCheckedChangeListener in the constructor, and
        // callbackArg_1 is the switch's new checked state, passed straight to the setter. Id 15
        // never arrives here, and any unknown id falls to default and does nothing.
        switch (sourceId) {
            case 1: {
                // With no view model bound, a toggle only changes the switch itself and nothing is
                // stored; the next pass with a model resets the switch to the model's value.
                if (featureViewModel != null) {
                    featureViewModel.setFTMSEnabled(callbackArg_1);
                }
                break;
            }
            case 2: {
                if (featureViewModel != null) {
                    // Source id 2 belongs to switchSave, whose displayed value comes from
                    // saveDemoModeEnabled.
                    featureViewModel.setSaveDemoMode(callbackArg_1);
                }
                break;
            }
            case 3: {
                if (featureViewModel != null) {
                    featureViewModel.setDemoSubscriptionPlaceholder(callbackArg_1);
                }
                break;
            }
            case 4: {
                if (featureViewModel != null) {
                    featureViewModel.setFollowingUsersEnabled(callbackArg_1);
                }
                break;
            }
            case 5: {
                if (featureViewModel != null) {
                    featureViewModel.setAlwaysOverwriteFirmware(callbackArg_1);
                }
                break;
            }
            case 6: {
                if (featureViewModel != null) {
                    featureViewModel.setDemoNeoSmartBikeEnabled(callbackArg_1);
                }
                break;
            }
            case 7: {
                if (featureViewModel != null) {
                    featureViewModel.setFiveHoleCrankEnabled(callbackArg_1);
                }
                break;
            }
            case 8: {
                if (featureViewModel != null) {
                    featureViewModel.setVideoDownloadEnabled(callbackArg_1);
                }
                break;
            }
            case 9: {
                if (featureViewModel != null) {
                    featureViewModel.setNewFirmwareEndpointsEnabled(callbackArg_1);
                }
                break;
            }
            case 10: {
                if (featureViewModel != null) {
                    // Source id 10 belongs to switchEnableEdgeStyleNavigation and calls
                    // setWorkoutEdgeNavigationEnabled, while the switch's checked state is read
                    // back from edgeNavigationEnabled.
                    featureViewModel.setWorkoutEdgeNavigationEnabled(callbackArg_1);
                }
                break;
            }
            case 11: {
                if (featureViewModel != null) {
                    // Source id 11 belongs to switchEnableBadges.
                    featureViewModel.setGarminBadgesEnabled(callbackArg_1);
                }
                break;
            }
            case 12: {
                if (featureViewModel != null) {
                    featureViewModel.setChallengesEnabled(callbackArg_1);
                }
                break;
            }
            case 13: {
                if (featureViewModel != null) {
                    // Source id 13 belongs to switchEnableKeyboardShortcut, whose observable is
                    // local field 1.
                    featureViewModel.setKeyboardShortcutsEnabled(callbackArg_1);
                }
                break;
            }
            case 14: {
                if (featureViewModel != null) {
                    // Source id 14 belongs to switchEnableSubscriptionApi, whose observable is
                    // local field 11.
                    featureViewModel.setSubscriptionApiEnabled(callbackArg_1);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The source id is not checked because only the button uses this callback; a tap triggers
     * forceRemoteConfigRefresh on the view model bound at that moment, and with none bound it does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.feature.TrainingFeatureViewModel featureViewModel = mFeatureViewModel;
        // viewModel != null
        boolean featureViewModelJavaLangObjectNull = false;


        featureViewModelJavaLangObjectNull = (featureViewModel) != (null);
        if (featureViewModelJavaLangObjectNull) {


            featureViewModel.forceRemoteConfigRefresh();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): viewModel.demoSubscriptionPlaceholderEnabled
    flag 1 (0x2L): viewModel.keyboardShortcutsEnabled
    flag 2 (0x4L): viewModel.alwaysOverwriteFirmware
    flag 3 (0x8L): viewModel.FTMSEnabled
    flag 4 (0x10L): viewModel.demoNeoSmartBikeEnabled
    flag 5 (0x20L): viewModel.newFirmwareEndpointsEnabled
    flag 6 (0x40L): viewModel.saveDemoModeEnabled
    flag 7 (0x80L): viewModel.fiveHoleCrankEnabled
    flag 8 (0x100L): viewModel.challengesEnabled
    flag 9 (0x200L): viewModel.edgeNavigationEnabled
    flag 10 (0x400L): viewModel.garminBadgesEnabled
    flag 11 (0x800L): viewModel.subscriptionApiEnabled
    flag 12 (0x1000L): viewModel.followingUsersEnabled
    flag 13 (0x2000L): viewModel.videoDownloadEnabled
    flag 14 (0x4000L): featureViewModel
    flag 15 (0x8000L): navigationOnClickListener
    flag 16 (0x10000L): initial binding
     */
}
