/*
 * Binds a landscape firmware-check screen to a FirmwareCheckViewModel. Fixed titles come straight
 * from the view model, while the message, versions, trainer image, update-button state and
 * battery-notice visibility come from observable fields on the view model's observable companion.
 * Setting the view model or changing any observable sets bits in a shared dirty mask.
 * executeBindings snapshots and clears that mask, reads only what the set bits call for, and
 * pushes the values into the views and the included toolbar binding. Clicks on the back icon,
 * changelog button and update button come back as numbered callbacks and are forwarded to whatever
 * view model is current at click time.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.settings.firmware.check.AndroidFirmwareCheckViewModelObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel;

/**
 * Implements OnClickListener.Listener so the three callbacks built in the constructor report back
 * to _internalCallbackOnClick, each carrying the id it was created with.
 */
public class FirmwareCheckActivityBindingLandImpl extends FirmwareCheckActivityBinding implements OnClickListener.Listener {

    /**
     * Layout inclusion table for a 13-slot binding array: the root in slot 0 includes the toolbar
     * layout, whose binding lands in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; they get slots 11 and 12 and are only handed
     * to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 here must match the array size passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final ToolbarBinding mToolbarLandscape;
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private final OnClickListener mCallback2;
    /**
     * Callback id 1, attached to the toolbar's navigation icon, so it triggers
     * onBackButtonPressed.
     */
    private final OnClickListener mCallback0;
    /**
     * Callback id 2, attached to the changelog button; mCallback2 carries id 3 and goes on the
     * update button, so the field suffixes do not match the ids.
     */
    private final OnClickListener mCallback1;

    /**
     * mapBindings walks the root once and fills an array whose indices follow sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FirmwareCheckActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbering fixed in the static block; moving a view to another
     * slot without changing both places would throw ClassCastException or bind the wrong view.
     */
    private FirmwareCheckActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (Guideline) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // mapBindings uses these tags to find the views; once every view sits in the array, the
        // tags are cleared.
        this.ChangelogButton.setTag(null);
        this.UpdateButton.setTag(null);
        this.batteryText.setTag(null);
        this.latestFirmware.setTag(null);
        this.latestFirmwareTitle.setTag(null);
        // The included toolbar is a binding of its own, not a view, so it is taken from slot 10
        // and registered as a child of this binding.
        this.mToolbarLandscape = (ToolbarBinding) bindings[10];
        setContainedBinding(this.mToolbarLandscape);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.trainerImage.setTag(null);
        this.yourFirmware.setTag(null);
        this.yourFirmwareTitle.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback0 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Runs last so that every view field and all three callbacks exist before the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs, flag 8 (0x100); every mask tested in executeBindings
                // includes that bit, so the next pass rebinds everything and also attaches the
                // click listeners and navigation icon, which no other flag does.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately for a full
        // refresh.
        mToolbarLandscape.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask is non-zero or the included toolbar still
     * has unapplied bindings; it returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarLandscape.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 130 is accepted, and it is routed to setViewModel; any other id returns
     * false and changes nothing. A non-null value of the wrong type under 130 fails the cast with
     * ClassCastException, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((FirmwareCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which is part of every per-value mask in executeBindings, so a new view
     * model, or null, makes the next pass re-read all titles and re-register all seven
     * observables. With null, the strings bind as null, the update button is disabled and made
     * INVISIBLE, and the battery text is INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable FirmwareCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding itself know the viewModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the toolbar binding so that both share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarLandscape.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 message, 1 updateEnabled, 2
     * trainerImage, 3 updateVisible, 4 batteryMessageVisible, 5 availableVersion, 6
     * currentVersion). Each handler sets bit 1<<slot and returns true only when fieldId is
     * BR._all; any other field id or an unknown slot returns false, which reports the change as
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a change to the message observable sets 0x1 here; the next pass then refreshes
     * only the message text, since 0x1 is covered only by the 0x1ff and 0x181 masks.
     */
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableMessage(ObservableField<String> AndroidFirmwareCheckViewModelObservableViewModelMessage, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateEnabled(ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelUpdateEnabled, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableTrainerImage(ObservableField<Drawable> AndroidFirmwareCheckViewModelObservableViewModelTrainerImage, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableUpdateVisible(ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelUpdateVisible, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableBatteryMessageVisible(ObservableBoolean AndroidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableAvailableVersion(ObservableField<String> AndroidFirmwareCheckViewModelObservableViewModelAvailableVersion, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareCheckViewModelObservableViewModelViewModelObservableCurrentVersion(ObservableField<String> AndroidFirmwareCheckViewModelObservableViewModelCurrentVersion, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All locals start as null, false or 0, and those are the values bound whenever the view
        // model or one of its observables is missing.
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock the setters use, so a change that arrives
        // while this pass runs stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidFirmwareCheckViewModelObservableViewModelMessage = null;
        AndroidFirmwareCheckViewModelObservable androidFirmwareCheckViewModelObservableViewModel = null;
        String viewModelChangelogButtonTitle = null;
        boolean androidFirmwareCheckViewModelObservableViewModelUpdateEnabled = false;
        FirmwareCheckViewModel viewModel = mViewModel;
        Drawable androidFirmwareCheckViewModelObservableViewModelTrainerImage = null;
        boolean androidFirmwareCheckViewModelObservableViewModelUpdateVisible = false;
        String viewModelBatteryText = null;
        String androidFirmwareCheckViewModelObservableViewModelAvailableVersion = null;
        String viewModelAvailableFirmwareTitle = null;
        boolean androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible = false;
        int androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisibleViewVISIBLEViewINVISIBLE = 0;
        String androidFirmwareCheckViewModelObservableViewModelCurrentVersion = null;
        String viewModelUpdateButtonTitle = null;
        String viewModelTitle = null;
        int androidFirmwareCheckViewModelObservableViewModelUpdateVisibleViewINVISIBLEViewVISIBLE = 0;
        String viewModelCurrentFirmwareTitle = null;
        ObservableField<String> androidFirmwareCheckViewModelObservableViewModelObservableMessage = null;
        ObservableBoolean androidFirmwareCheckViewModelObservableViewModelObservableUpdateEnabled = null;
        ObservableField<Drawable> androidFirmwareCheckViewModelObservableViewModelObservableTrainerImage = null;
        ObservableBoolean androidFirmwareCheckViewModelObservableViewModelObservableUpdateVisible = null;
        ObservableBoolean androidFirmwareCheckViewModelObservableViewModelObservableBatteryMessageVisible = null;
        ObservableField<String> androidFirmwareCheckViewModelObservableViewModelObservableAvailableVersion = null;
        ObservableField<String> androidFirmwareCheckViewModelObservableViewModelObservableCurrentVersion = null;

        // 0x1ff covers flags 0 to 8; every later read sits inside this test, so a mask with none
        // of them set reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 means the view model changed (0x80) or a full refresh is due (0x100); the
            // titles are not observable, so they are re-read only then. If only the message
            // changed (0x1), this block and the title setters below are skipped, and the old texts
            // stay.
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
            // read viewModel.viewModelObservable
                if (viewModel != null) {
                    // Read on every pass that gets this far, because each observable below hangs
                    // off it; if the view model returns a different implementation type, the cast
                    // throws ClassCastException.
                    androidFirmwareCheckViewModelObservableViewModel = (AndroidFirmwareCheckViewModelObservable) viewModel.getViewModelObservable();
                }

                // 0x181 is the message bit plus the view-model and full-refresh bits, so the
                // message is re-read when it changes or when its owner may have been replaced.
                if (((dirtyFlags & 0x181L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.message
                            androidFirmwareCheckViewModelObservableViewModelObservableMessage = androidFirmwareCheckViewModelObservableViewModel.getMessage();
                        }
                        // Ties slot 0 to the observable read just now, so later changes to it
                        // reach onFieldChange as case 0; if it is null, the message text binds as
                        // null.
                        updateRegistration(0, androidFirmwareCheckViewModelObservableViewModelObservableMessage);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableMessage != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.message.get()
                            androidFirmwareCheckViewModelObservableViewModelMessage = androidFirmwareCheckViewModelObservableViewModelObservableMessage.get();
                        }
                }

                // Same pattern for updateEnabled on slot 1; without an observable the button is
                // bound as disabled.
                if (((dirtyFlags & 0x182L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.updateEnabled
                            androidFirmwareCheckViewModelObservableViewModelObservableUpdateEnabled = androidFirmwareCheckViewModelObservableViewModel.getUpdateEnabled();
                        }
                        updateRegistration(1, androidFirmwareCheckViewModelObservableViewModelObservableUpdateEnabled);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableUpdateEnabled != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.updateEnabled.get()
                            androidFirmwareCheckViewModelObservableViewModelUpdateEnabled = androidFirmwareCheckViewModelObservableViewModelObservableUpdateEnabled.get();
                        }
                }

                // Trainer image on slot 2; a missing observable binds a null drawable.
                if (((dirtyFlags & 0x184L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.trainerImage
                            androidFirmwareCheckViewModelObservableViewModelObservableTrainerImage = androidFirmwareCheckViewModelObservableViewModel.getTrainerImage();
                        }
                        updateRegistration(2, androidFirmwareCheckViewModelObservableViewModelObservableTrainerImage);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableTrainerImage != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.trainerImage.get()
                            androidFirmwareCheckViewModelObservableViewModelTrainerImage = androidFirmwareCheckViewModelObservableViewModelObservableTrainerImage.get();
                        }
                }

                // Update-button visibility on slot 3: true gives View.VISIBLE, and false or a
                // missing observable gives View.INVISIBLE, so the button keeps its space in the
                // layout.
                if (((dirtyFlags & 0x188L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.updateVisible
                            androidFirmwareCheckViewModelObservableViewModelObservableUpdateVisible = androidFirmwareCheckViewModelObservableViewModel.getUpdateVisible();
                        }
                        updateRegistration(3, androidFirmwareCheckViewModelObservableViewModelObservableUpdateVisible);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableUpdateVisible != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.updateVisible.get()
                            androidFirmwareCheckViewModelObservableViewModelUpdateVisible = androidFirmwareCheckViewModelObservableViewModelObservableUpdateVisible.get();
                        }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(androidFirmwareCheckViewModelObservableViewModelUpdateVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidFirmwareCheckViewModelObservable.viewModel.updateVisible ? View.VISIBLE : View.INVISIBLE
                        androidFirmwareCheckViewModelObservableViewModelUpdateVisibleViewINVISIBLEViewVISIBLE = ((androidFirmwareCheckViewModelObservableViewModelUpdateVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // Battery-notice visibility on slot 4, mapped like the update button: true gives
                // VISIBLE, and false or a missing observable gives INVISIBLE.
                if (((dirtyFlags & 0x190L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.batteryMessageVisible
                            androidFirmwareCheckViewModelObservableViewModelObservableBatteryMessageVisible = androidFirmwareCheckViewModelObservableViewModel.isBatteryMessageVisible();
                        }
                        updateRegistration(4, androidFirmwareCheckViewModelObservableViewModelObservableBatteryMessageVisible);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableBatteryMessageVisible != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.batteryMessageVisible.get()
                            androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible = androidFirmwareCheckViewModelObservableViewModelObservableBatteryMessageVisible.get();
                        }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidFirmwareCheckViewModelObservable.viewModel.batteryMessageVisible ? View.VISIBLE : View.INVISIBLE
                        androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisibleViewVISIBLEViewINVISIBLE = ((androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // Latest available version on slot 5, bound later to latestFirmware.
                if (((dirtyFlags & 0x1a0L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.availableVersion
                            androidFirmwareCheckViewModelObservableViewModelObservableAvailableVersion = androidFirmwareCheckViewModelObservableViewModel.getAvailableVersion();
                        }
                        updateRegistration(5, androidFirmwareCheckViewModelObservableViewModelObservableAvailableVersion);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableAvailableVersion != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.availableVersion.get()
                            androidFirmwareCheckViewModelObservableViewModelAvailableVersion = androidFirmwareCheckViewModelObservableViewModelObservableAvailableVersion.get();
                        }
                }

                // Installed version on slot 6, bound later to yourFirmware.
                if (((dirtyFlags & 0x1c0L) != 0)) {
                        if (androidFirmwareCheckViewModelObservableViewModel != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.currentVersion
                            androidFirmwareCheckViewModelObservableViewModelObservableCurrentVersion = androidFirmwareCheckViewModelObservableViewModel.getCurrentVersion();
                        }
                        updateRegistration(6, androidFirmwareCheckViewModelObservableViewModelObservableCurrentVersion);


                        if (androidFirmwareCheckViewModelObservableViewModelObservableCurrentVersion != null) {
                            // read androidFirmwareCheckViewModelObservable.viewModel.currentVersion.get()
                            androidFirmwareCheckViewModelObservableViewModelCurrentVersion = androidFirmwareCheckViewModelObservableViewModelObservableCurrentVersion.get();
                        }
                }
        }
        // Done only on a full refresh. The listeners read mViewModel when clicked, so they do not
        // need rewiring when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ChangelogButton.setOnClickListener(mCallback1);
            this.UpdateButton.setOnClickListener(mCallback2);
            // The chevron is loaded through AppCompatResources with the root view's context and
            // passed to the toolbar binding along with the back callback (id 1).
            this.mToolbarLandscape.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mToolbarLandscape.setNavigationOnClickListener(mCallback0);
        }
        // Title setters share the 0x180 mask with the reads above; a setter running under a mask
        // whose read was skipped would overwrite the views with the null defaults.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ChangelogButton.setText(viewModelChangelogButtonTitle);
            this.UpdateButton.setText(viewModelUpdateButtonTitle);
            this.batteryText.setText(viewModelBatteryText);
            this.latestFirmwareTitle.setText(viewModelAvailableFirmwareTitle);
            this.mToolbarLandscape.setTitle(viewModelTitle);
            this.yourFirmwareTitle.setText(viewModelCurrentFirmwareTitle);
        }
        // Each setter below tests the same mask as the block that computed its value, so it only
        // ever applies a value read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            UpdateButton.setEnabled(androidFirmwareCheckViewModelObservableViewModelUpdateEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.UpdateButton.setVisibility(androidFirmwareCheckViewModelObservableViewModelUpdateVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.batteryText.setVisibility(androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.latestFirmware.setText(androidFirmwareCheckViewModelObservableViewModelAvailableVersion);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.message.setText(androidFirmwareCheckViewModelObservableViewModelMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.trainerImage.setSrc(androidFirmwareCheckViewModelObservableViewModelTrainerImage);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.yourFirmware.setText(androidFirmwareCheckViewModelObservableViewModelCurrentVersion);
        }
        // Applies the toolbar's own pending bindings now, so the title, icon and navigation
        // listener set above reach its views in this pass.
        executeBindingsOn(mToolbarLandscape);
    }
    /**
     * sourceId is the id given to the callback when it was created: 1 is the back icon, 2 the
     * changelog button, 3 the update button. mViewModel is read once into a local, so the null
     * check and the call use the same object even if setViewModel runs in between; unknown ids
     * fall through and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FirmwareCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Back navigation; ignored while no view model is set.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonPressed();
                }
                break;
            }
            // Changelog button; ignored while no view model is set.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openChangelog();
                }
                break;
            }
            // Update button; the click only arrives while the button is enabled, and it is ignored
            // when no view model is set.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFirmwareUpdate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AndroidFirmwareCheckViewModelObservable.viewModel.message
        flag 1 (0x2L): AndroidFirmwareCheckViewModelObservable.viewModel.updateEnabled
        flag 2 (0x4L): AndroidFirmwareCheckViewModelObservable.viewModel.trainerImage
        flag 3 (0x8L): AndroidFirmwareCheckViewModelObservable.viewModel.updateVisible
        flag 4 (0x10L): AndroidFirmwareCheckViewModelObservable.viewModel.batteryMessageVisible
        flag 5 (0x20L): AndroidFirmwareCheckViewModelObservable.viewModel.availableVersion
        flag 6 (0x40L): AndroidFirmwareCheckViewModelObservable.viewModel.currentVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible?View.VISIBLE:View.INVISIBLE
        flag 10 (0x400L): androidFirmwareCheckViewModelObservableViewModelBatteryMessageVisible?View.VISIBLE:View.INVISIBLE
        flag 11 (0x800L): androidFirmwareCheckViewModelObservableViewModelUpdateVisible?View.VISIBLE:View.INVISIBLE
        flag 12 (0x1000L): androidFirmwareCheckViewModelObservableViewModelUpdateVisible?View.VISIBLE:View.INVISIBLE
    flag mapping end*/
}
