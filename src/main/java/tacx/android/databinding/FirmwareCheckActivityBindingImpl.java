/*
 * Binds a firmware-check screen layout to a FirmwareCheckViewModel, keeping its text views, update
 * button, trainer image and included toolbar in step with the view model. Changes are recorded as
 * bits in one shared long, mDirtyFlags: setViewModel and invalidateAll set their bits directly,
 * while the observable fields of the view model's AndroidFirmwareCheckViewModelObservable set
 * theirs through onFieldChange. Whenever requestRebind leads to executeBindings, the flags are
 * taken and cleared, only views whose masks overlap them are refreshed, and listener registrations
 * are renewed for the observables read. Clicks on the changelog button, update button and toolbar
 * navigation icon come back through _internalCallbackOnClick and are forwarded to the view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into this object with a numeric source id.
 */
public class FirmwareCheckActivityBindingImpl extends FirmwareCheckActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included toolbar layout; built once for the class and handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Room for 12 binding slots, the same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root layout at slot 0 includes the toolbar layout, and that layout's binding is
        // placed in slot 10.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});

        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id linearLayout10 is located by its id and put into slot 11, which the
        // constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.linearLayout10, 11);
    }

    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    /**
     * Root LinearLayout of this layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Click listeners carrying source ids 2, 3 and 1; _internalCallbackOnClick uses those ids to
     * choose changelog, firmware update or back handling.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Public entry point: mapBindings walks the inflated root and returns the 12-slot array of
     * views and the included toolbar binding that the private constructor unpacks.
     */
    public FirmwareCheckActivityBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FirmwareCheckActivityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                             final Object[] bindings) {
        // The 7 passed here is the number of observable slots this binding tracks, matching the
        // local field ids 0 to 6 used by onFieldChange and updateRegistration; the other arguments
        // are views cast out of their mapped slots.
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
        // mapBindings located these views through their layout tags; each tag is cleared once the
        // view has been captured so it no longer carries that marker.
        this.ChangelogButton.setTag(null);
        this.UpdateButton.setTag(null);
        this.batteryText.setTag(null);
        this.latestFirmware.setTag(null);
        this.latestFirmwareTitle.setTag(null);
        this.mboundView0 = (ToolbarBinding) bindings[10];
        // Registers the toolbar binding as a child of this one; it is also invalidated, checked
        // for pending work, given the lifecycle owner and executed by the methods below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.message.setTag(null);
        this.trainerImage.setTag(null);
        this.yourFirmware.setTag(null);
        this.yourFirmwareTitle.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback68 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback66 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listeners, which are only set when the 0x100 bit is present.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the flags with 0x100; every mask tested in executeBindings
     * contains that bit, so the next pass refreshes everything. For example, a pending 0x1
     * followed by this call leaves 0x100, which still passes the 0x181 test that refreshes the
     * message.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately before a
        // rebind is requested.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or the included toolbar has its
     * own pending bindings; the lock is released before the child is asked.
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
     * Only variable id 130 is accepted; any other id leaves state untouched and returns false so
     * the caller knows the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the variable id of viewModel
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; executeBindings then resolves every view-model-derived value to null, false or
     * View.INVISIBLE. Bit 0x80 forces every section to reread, since each per-view mask from 0x181
     * to 0x1c0 includes it, which moves the registrations onto the new view model's observables.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same owner so any lifecycle-aware values it binds
        // follow this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot number used at registration and selects which dirty bit to set.
     * Returning true makes the base class schedule a rebind; an unknown slot returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, the message field. Only fieldId 0, which the observable reports when its whole value
     * is set, marks bit 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, updateEnabled: a whole-value change sets bit 0x2, which the 0x182 mask picks up to
     * refresh the update button's enabled state.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled(androidx.databinding.ObservableBoolean ViewModelViewModelObservableUpdateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, trainerImage: sets bit 0x4 so the 0x184 block reloads the trainer drawable.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelViewModelObservableTrainerImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, updateVisible: sets bit 0x8 so the update button's visibility is recomputed.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible(androidx.databinding.ObservableBoolean ViewModelViewModelObservableUpdateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, batteryMessageVisible: sets bit 0x10 so the battery text's visibility is recomputed.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible(androidx.databinding.ObservableBoolean ViewModelViewModelObservableBatteryMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, availableVersion: sets bit 0x20 so the latest firmware text is rewritten.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableAvailableVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, currentVersion: sets bit 0x40 so the your-firmware text is rewritten.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableCurrentVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the base class schedules. Values are first read into locals, each guarded
     * by its mask, and views are written in a second run of mask tests, so a view is touched only
     * when its source or the view model itself changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change reported while this pass runs sets a fresh
        // bit in mDirtyFlags and leads to another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpdateButtonTitle = null;
        java.lang.String androidViewModelObservableMessageGet = null;
        java.lang.String androidViewModelObservableAvailableVersionGet = null;
        java.lang.String viewModelChangelogButtonTitle = null;
        java.lang.String androidViewModelObservableCurrentVersionGet = null;
        java.lang.String viewModelAvailableFirmwareTitle = null;
        // Reading mViewModel once keeps the whole pass on one view model even if setViewModel runs
        // at the same time.
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel viewModel = mViewModel;
        boolean androidViewModelObservableUpdateVisibleGet = false;
        boolean androidViewModelObservableUpdateEnabledGet = false;
        java.lang.String viewModelBatteryText = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable androidViewModelObservableTrainerImageGetTrainerImage = null;
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModelObservable viewModelObservable = null;
        boolean androidViewModelObservableBatteryMessageVisibleGet = false;
        int viewModelObservableBatteryMessageVisibleViewHIDDEN = 0;
        tacx.android.ui.settings.firmware.check.AndroidFirmwareCheckViewModelObservable androidViewModelObservable = null;
        java.lang.String viewModelCurrentFirmwareTitle = null;
        androidx.databinding.ObservableField<java.lang.String> androidViewModelObservableMessage = null;
        androidx.databinding.ObservableField<java.lang.String> androidViewModelObservableAvailableVersion = null;
        androidx.databinding.ObservableBoolean androidViewModelObservableUpdateEnabled = null;
        androidx.databinding.ObservableBoolean androidViewModelObservableBatteryMessageVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidViewModelObservableTrainerImage1 = null;
        int androidViewModelObservableUpdateVisibleViewVISIBLEViewHIDDEN = 0;
        androidx.databinding.ObservableField<java.lang.String> androidViewModelObservableCurrentVersion = null;
        androidx.databinding.ObservableBoolean androidViewModelObservableUpdateVisible = null;

        // 0x1ff covers bits 0 to 8, every source bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // These titles come from plain getters, not observables, so they refresh only when the
            // view model is replaced or everything is invalidated (mask 0x180); a later change
            // inside the view model does not reach these views on its own.
            if ((dirtyFlags & 0x180L) != 0) {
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


            // Read whenever any source bit is set, because every block below depends on it.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = viewModel.getViewModelObservable();
            }


            // The cast requires the view model's observable to be an
            // AndroidFirmwareCheckViewModelObservable; any other non-null type throws
            // ClassCastException here. A null observable leaves every field below at its default.
            if (viewModelObservable != null) {
                // read (AndroidFirmwareCheckViewModelObservable) viewModel.viewModelObservable
                androidViewModelObservable = (tacx.android.ui.settings.firmware.check.AndroidFirmwareCheckViewModelObservable) viewModelObservable;
            }
            // Mask 0x181: the message's own bit, the viewModel bit, or full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {


                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.message
                    androidViewModelObservableMessage = androidViewModelObservable.getMessage();
                }
                // Moves slot 0's listener to the current message field, or drops it when null, so
                // later set calls on that field come back through onFieldChange with localFieldId
                // 0. Each later block does the same for its own slot.
                updateRegistration(0, androidViewModelObservableMessage);


                // With no field the text stays null and the message view is cleared.
                if (androidViewModelObservableMessage != null) {
                    // read viewModel.viewModelObservable.message.get()
                    androidViewModelObservableMessageGet = androidViewModelObservableMessage.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.updateEnabled
                    androidViewModelObservableUpdateEnabled = androidViewModelObservable.getUpdateEnabled();
                }
                updateRegistration(1, androidViewModelObservableUpdateEnabled);


                // A missing updateEnabled field leaves the value false, which disables the update
                // button.
                if (androidViewModelObservableUpdateEnabled != null) {
                    // read viewModel.viewModelObservable.updateEnabled.get()
                    androidViewModelObservableUpdateEnabledGet = androidViewModelObservableUpdateEnabled.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.trainerImage
                    androidViewModelObservableTrainerImage1 = androidViewModelObservable.getTrainerImage();
                }
                updateRegistration(2, androidViewModelObservableTrainerImage1);


                if (androidViewModelObservableTrainerImage1 != null) {
                    // read viewModel.viewModelObservable.trainerImage.get()
                    androidViewModelObservableTrainerImageGetTrainerImage = androidViewModelObservableTrainerImage1.get();
                }
            }
            // False maps to View.INVISIBLE, not GONE, so a hidden update button still keeps its
            // space; a null field also counts as false. Example: setting updateVisible to true
            // makes onFieldChange set 0x8, this block yields View.VISIBLE, and the 0x188 write
            // below applies it.
            if ((dirtyFlags & 0x188L) != 0) {

                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.updateVisible
                    androidViewModelObservableUpdateVisible = androidViewModelObservable.getUpdateVisible();
                }
                updateRegistration(3, androidViewModelObservableUpdateVisible);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidViewModelObservableUpdateVisible != null) {
                        // read viewModel.viewModelObservable.updateVisible.get()
                        androidViewModelObservableUpdateVisibleGet = androidViewModelObservableUpdateVisible.get();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(androidViewModelObservableUpdateVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }


                // read androidViewModelObservableUpdateVisibleGet ? View.VISIBLE : View.INVISIBLE
                androidViewModelObservableUpdateVisibleViewVISIBLEViewHIDDEN = androidViewModelObservableUpdateVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Same pattern for the battery message: bit 0x10 or a view model change recomputes the
            // battery text's visibility, with false or a missing field giving View.INVISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {

                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.batteryMessageVisible
                    androidViewModelObservableBatteryMessageVisible = androidViewModelObservable.isBatteryMessageVisible();
                }
                updateRegistration(4, androidViewModelObservableBatteryMessageVisible);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidViewModelObservableBatteryMessageVisible != null) {
                        // read viewModel.viewModelObservable.batteryMessageVisible.get()
                        androidViewModelObservableBatteryMessageVisibleGet = androidViewModelObservableBatteryMessageVisible.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(androidViewModelObservableBatteryMessageVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }


                // read androidViewModelObservableBatteryMessageVisibleGet ? View.VISIBLE : View.INVISIBLE
                viewModelObservableBatteryMessageVisibleViewHIDDEN = androidViewModelObservableBatteryMessageVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // availableVersion, bit 0x20, feeds the latest firmware text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.availableVersion
                    androidViewModelObservableAvailableVersion = androidViewModelObservable.getAvailableVersion();
                }
                updateRegistration(5, androidViewModelObservableAvailableVersion);


                if (androidViewModelObservableAvailableVersion != null) {
                    // read viewModel.viewModelObservable.availableVersion.get()
                    androidViewModelObservableAvailableVersionGet = androidViewModelObservableAvailableVersion.get();
                }
            }
            // currentVersion, bit 0x40, feeds the your-firmware text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.currentVersion
                    androidViewModelObservableCurrentVersion = androidViewModelObservable.getCurrentVersion();
                }
                updateRegistration(6, androidViewModelObservableCurrentVersion);


                if (androidViewModelObservableCurrentVersion != null) {
                    // read viewModel.viewModelObservable.currentVersion.get()
                    androidViewModelObservableCurrentVersionGet = androidViewModelObservableCurrentVersion.get();
                }
            }
        }
        // Only full invalidation sets 0x100, so the listeners, navigation icon and navigation
        // listener are attached on the first pass or after invalidateAll, never on a plain view
        // model change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ChangelogButton.setOnClickListener(mCallback67);
            this.UpdateButton.setOnClickListener(mCallback68);
            // The chevron icon is loaded through AppCompatResources using the root view's context.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback66);
        }
        // Each view is written under the same mask that guarded its value, so a view whose source
        // did not change is left untouched.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ChangelogButton.setText(viewModelChangelogButtonTitle);
            this.UpdateButton.setText(viewModelUpdateButtonTitle);
            this.batteryText.setText(viewModelBatteryText);
            this.latestFirmwareTitle.setText(viewModelAvailableFirmwareTitle);
            // The screen title goes to the included toolbar binding rather than to a view of this
            // layout.
            this.mboundView0.setTitle(viewModelTitle);
            this.yourFirmwareTitle.setText(viewModelCurrentFirmwareTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.UpdateButton.setEnabled(androidViewModelObservableUpdateEnabledGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.UpdateButton.setVisibility(androidViewModelObservableUpdateVisibleViewVISIBLEViewHIDDEN);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.batteryText.setVisibility(viewModelObservableBatteryMessageVisibleViewHIDDEN);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.latestFirmware.setText(androidViewModelObservableAvailableVersionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.message.setText(androidViewModelObservableMessageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.trainerImage.setSrc(androidViewModelObservableTrainerImageGetTrainerImage);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.yourFirmware.setText(androidViewModelObservableCurrentVersionGet);
        }
        // Runs the toolbar binding's own pending work after this pass has pushed the title, icon
        // and navigation listener into it.
        executeBindingsOn(mboundView0);
    }

    /**
     * Receives clicks from the three listeners. The view model is read once into a local; when it
     * is null the click does nothing, and a source id other than 1, 2 or 3 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 2 is mCallback67, attached to ChangelogButton.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChangelog();
                }
                break;
            }
            // Source 3 is mCallback68, attached to UpdateButton.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel.openFirmwareUpdate();
                }
                break;
            }
            // Source 1 is mCallback66, the toolbar's navigation listener.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.message
        flag 1 (0x2L): viewModel.viewModelObservable.updateEnabled
        flag 2 (0x4L): viewModel.viewModelObservable.trainerImage
        flag 3 (0x8L): viewModel.viewModelObservable.updateVisible
        flag 4 (0x10L): viewModel.viewModelObservable.batteryMessageVisible
        flag 5 (0x20L): viewModel.viewModelObservable.availableVersion
        flag 6 (0x40L): viewModel.viewModelObservable.currentVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.viewModelObservable.batteryMessageVisible?View.VISIBLE:View.INVISIBLE
        flag 10 (0x400L): viewModel.viewModelObservable.batteryMessageVisible?View.VISIBLE:View.INVISIBLE
        flag 11 (0x800L): viewModel.viewModelObservable.updateVisible?View.VISIBLE:View.INVISIBLE
        flag 12 (0x1000L): viewModel.viewModelObservable.updateVisible?View.VISIBLE:View.INVISIBLE
    flag mapping end*/
}
