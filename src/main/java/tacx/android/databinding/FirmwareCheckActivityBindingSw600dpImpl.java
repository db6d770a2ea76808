/*
 * Binds the firmware-check screen to a FirmwareCheckViewModel. Setters, observable callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views and the included toolbar
 * binding. Plain getters on the view model supply titles and button labels, while seven
 * observables, reached through the Android observable type, supply the message, versions, image
 * and the visible and enabled states, each under its own local field id. Clicks on the toolbar
 * navigation, changelog button and update button all come back through one callback method keyed
 * by source id and are forwarded to the view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements the click listener interface so the three OnClickListener callbacks built in the
 * constructor can route every click to _internalCallbackOnClick with their source id.
 */
public class FirmwareCheckActivityBindingSw600dpImpl extends FirmwareCheckActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in this layout: the root at binding index 0 includes the
     * toolbar layout, whose binding is stored at index 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the count passed to mapBindings in the public constructor, since
        // both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {tacx.android.R.layout.toolbar});
        // Views that carry an id but no binding expression are found by id; linearLayout10 lands
        // at index 11, which the private constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.linearLayout10, 11);
    }
    // views
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    /**
     * Root LinearLayout at index 0; it only gets its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    /**
     * Source ids are 1 for the toolbar navigation, 2 for the changelog button and 3 for the update
     * button, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FirmwareCheckActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using the include and id
        // tables, so the private constructor can cast each slot by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FirmwareCheckActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, used by updateRegistration
        // and onFieldChange; the array indices follow the layout positions, e.g. bindings[1] is
        // the trainer image.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (tacx.android.view.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, leaving them free for other
        // use.
        this.ChangelogButton.setTag(null);
        this.UpdateButton.setTag(null);
        this.batteryText.setTag(null);
        this.latestFirmware.setTag(null);
        this.latestFirmwareTitle.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[10];
        // Registers the toolbar binding as a child of this binding so its rebinds are driven
        // together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.message.setTag(null);
        this.trainerImage.setTag(null);
        this.yourFirmware.setTag(null);
        this.yourFirmwareTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback189 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback191 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback190 = new tacx.android.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass with bit 0x100
        // attaches them to the buttons and toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 message, 0x2 update enabled, 0x4 trainer image, 0x8
                // update visible, 0x10 battery message visible, 0x20 available version, 0x40
                // current version, 0x80 view model, 0x100 everything. Assigning 0x100 alone is
                // enough because every block mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the toolbar is checked as well because its
            // flags are separate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the viewModel variable, id 130, changed.
        notifyPropertyChanged(130);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // pass collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as used in updateRegistration, to the handler that sets that
        // observable's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 6 are not watched here, so no rebind is requested.
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage(androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage, int fieldId) {
        // Field id 0 is what an ObservableField or ObservableBoolean sends when its whole value is
        // set; returning true makes the base class request a rebind, and the same pattern holds in
        // all seven handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled(androidx.databinding.ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible(androidx.databinding.ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible(androidx.databinding.ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion(androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion(androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpdateButtonTitle = null;
        boolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabledGet = false;
        java.lang.String viewModelAvailableFirmwareTitle = null;
        java.lang.String viewModelBatteryText = null;
        int viewModelObservableUpdateVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelObservableBatteryMessageVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisibleGet = false;
        boolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisibleGet = false;
        java.lang.String viewModelChangelogButtonTitle = null;
        androidx.databinding.ObservableBoolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible = null;
        java.lang.String androidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersionGet1 = null;
        java.lang.String androidFirmwareCheckViewModelObservableViewModelViewModelObservableMessageGet = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable androidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImageGet = null;
        java.lang.String viewModelCurrentFirmwareTitle = null;
        java.lang.String androidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersionGet1 = null;
        tacx.android.ui.settings.firmware.check.AndroidFirmwareCheckViewModelObservable viewModelViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage = null;
        androidx.databinding.ObservableBoolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled = null;
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModelObservable viewModelViewModelObservable1 = null;
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage = null;
        androidx.databinding.ObservableBoolean androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible = null;
        androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion = null;
        androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion = null;

        // 0x1ff covers bits 0x1 through 0x100, so the shared reads below run whenever anything at
        // all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The labels and titles are plain getters, not observables, so they are re-read only
            // when the view model is replaced (0x80) or everything is invalidated (0x100).
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.updateButtonTitle
                        viewModelUpdateButtonTitle = viewModel.getUpdateButtonTitle();
                        // read viewModel.availableFirmwareTitle
                        viewModelAvailableFirmwareTitle = viewModel.getAvailableFirmwareTitle();
                        // read viewModel.changelogButtonTitle
                        viewModelChangelogButtonTitle = viewModel.getChangelogButtonTitle();
                        // read viewModel.batteryText
                        viewModelBatteryText = viewModel.getBatteryText();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.currentFirmwareTitle
                        viewModelCurrentFirmwareTitle = viewModel.getCurrentFirmwareTitle();
                    }
            }

                // The observable holder is fetched on every pass because each of the seven field
                // blocks below reads from it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable1 = viewModel.getViewModelObservable();
                }

                // The holder must be an AndroidFirmwareCheckViewModelObservable, since only that
                // type exposes the bindable fields; any other non-null type makes this cast throw.
                if (viewModelViewModelObservable1 != null) {
                    // the Android observable exposes the bindable fields
                    viewModelViewModelObservable = (tacx.android.ui.settings.firmware.check.AndroidFirmwareCheckViewModelObservable) viewModelViewModelObservable1;
                }

            // Each mask combines its own bit with 0x80 and 0x100; e.g. after a message change
            // alone the flags are 0x1, 0x1 & 0x181 is nonzero so this block runs, while 0x1 &
            // 0x182 is zero so the update-enabled block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getMessage()
                        AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage = viewModelViewModelObservable.getMessage();
                    }
                    // Replaces the listener held under local id 0 with one on the current
                    // observable, so a new view model stops feeding the old one; a null here only
                    // drops the old registration.
                    updateRegistration(0, AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage);

                    if (AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage != null) {
                        // read viewModel.viewModelObservable.getMessage().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableMessageGet = AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getUpdateEnabled()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled = viewModelViewModelObservable.getUpdateEnabled();
                    }
                    // With no view model the boolean stays false, so the update button ends up
                    // disabled.
                    updateRegistration(1, androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled);

                    if (androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled != null) {
                        // read viewModel.viewModelObservable.getUpdateEnabled().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabledGet = androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getTrainerImage()
                        AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage = viewModelViewModelObservable.getTrainerImage();
                    }
                    updateRegistration(2, AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage);

                    if (AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage != null) {
                        // read viewModel.viewModelObservable.getTrainerImage().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImageGet = AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage.get();
                    }
            }
            // A new view model (0x80) or full invalidate (0x100) also enters here, so visibility
            // is recomputed from the new observable.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getUpdateVisible()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible = viewModelViewModelObservable.getUpdateVisible();
                    }
                    updateRegistration(3, androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible);


                    if (androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible != null) {
                        // read viewModel.viewModelObservable.getUpdateVisible().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisibleGet = androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible.get();
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // INVISIBLE rather than GONE keeps the button's space in the layout; a null
                    // observable gives false and therefore INVISIBLE.
                    viewModelObservableUpdateVisibleViewVISIBLEViewINVISIBLE = ((androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.isBatteryMessageVisible()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible = viewModelViewModelObservable.isBatteryMessageVisible();
                    }
                    updateRegistration(4, androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible);


                    if (androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible != null) {
                        // read viewModel.viewModelObservable.isBatteryMessageVisible().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisibleGet = androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible.get();
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // Same rule as the update button: false or a missing observable hides the
                    // battery text but keeps its space.
                    viewModelObservableBatteryMessageVisibleViewVISIBLEViewINVISIBLE = ((androidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getAvailableVersion()
                        AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion = viewModelViewModelObservable.getAvailableVersion();
                    }
                    updateRegistration(5, AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion);

                    if (AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion != null) {
                        // read viewModel.viewModelObservable.getAvailableVersion().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersionGet1 = AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.getCurrentVersion()
                        AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion = viewModelViewModelObservable.getCurrentVersion();
                    }
                    updateRegistration(6, AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion);

                    if (AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion != null) {
                        // read viewModel.viewModelObservable.getCurrentVersion().get()
                        androidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersionGet1 = AndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion.get();
                    }
            }
        }
        // Listeners and the navigation icon are attached only on a full invalidate, which the
        // constructor triggers once; replacing the view model does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ChangelogButton.setOnClickListener(mCallback190);
            this.UpdateButton.setOnClickListener(mCallback191);
            // The icon is loaded through AppCompatResources using the root view's context.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.mboundView0.setNavigationOnClickListener(mCallback189);
        }
        // When the view model is null these calls set every label and title to null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ChangelogButton.setText(viewModelChangelogButtonTitle);
            this.UpdateButton.setText(viewModelUpdateButtonTitle);
            this.batteryText.setText(viewModelBatteryText);
            this.latestFirmwareTitle.setText(viewModelAvailableFirmwareTitle);
            this.mboundView0.setTitle(viewModelTitle);
            this.yourFirmwareTitle.setText(viewModelCurrentFirmwareTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button is enabled only when the observable exists and holds true.
            this.UpdateButton.setEnabled(androidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabledGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.UpdateButton.setVisibility(viewModelObservableUpdateVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.batteryText.setVisibility(viewModelObservableBatteryMessageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.latestFirmware.setText(androidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersionGet1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.message.setText(androidFirmwareCheckViewModelObservableViewModelViewModelObservableMessageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setSrc is called on the app's own ImageView type, and receives null when no image
            // observable or value is present.
            this.trainerImage.setSrc(androidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.yourFirmware.setText(androidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersionGet1);
        }
        // Runs the toolbar binding's pending work now, after its title and navigation settings
        // were pushed above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at click time, so a click before a view model is set, or after it is
        // cleared, does nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonPressed();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openChangelog();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 belongs to the update button listener.
                    viewModel.openFirmwareUpdate();
                }
                break;
            }
        }
    }
}
