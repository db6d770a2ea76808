/*
 * Binds a road-feel settings section to a LegacyProfileSettingsViewModel: a title TextView and a
 * SeekBarSetting, with seek bar movement sent back to the view model. Setting the view model, or a
 * change in one of three ObservableInt values (minimum, current and maximum intensity), sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The view model's observable is cast to
 * AndroidProfileSettingsObservable, so it must be of that type. The constructor calls
 * invalidateAll, which marks a full first pass; only that pass installs the progress listener.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import tacx.android.core.view.SeekBarSetting;
import tacx.android.generated.callback.OnProgressChanged;

/**
 * Implements OnProgressChanged.Listener so the callback object given to the seek bar can route
 * progress events back to this binding.
 */
public class ProfileSettingsRoadFeelBindingImpl extends ProfileSettingsRoadFeelBinding implements OnProgressChanged.Listener {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects just the three bound views, at indices 0 to 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SeekBarSetting mboundView2;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback1;
    /**
     * Bit layout: 0x1 minimum, 0x2 intensity, 0x4 maximum, 0x8 view model, 0x10 full rebind. Every
     * access is guarded by synchronized(this). The starting value of -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ProfileSettingsRoadFeelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many views mapBindings must find: the root layout, the title and the seek
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsRoadFeelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the number of local observable slots (0 to 2) that updateRegistration and
        // onFieldChange use, not the view count.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the views keep no binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SeekBarSetting) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused; it is attached to the seek bar only in passes
        // where the 0x10 bit is set.
        this.mCallback1 = new OnProgressChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits become just 0x10. That bit alone
            // matches every mask in executeBindings, which makes the next pass re-read everything.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a view may show a stale value until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 115 is accepted, as the view model, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and nothing changes.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read the strings and all three intensities, but it
            // does not reinstall the listener, which needs 0x10.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensityMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensity((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensityMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensityMin(androidx.databinding.ObservableInt ViewModelField, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt reports when set, marks the
        // minimum dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensity(androidx.databinding.ObservableInt ViewModelField, int fieldId) {
        // Same rule as for the minimum, but for the current intensity, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableRoadFeelIntensityMax(androidx.databinding.ObservableInt ViewModelField, int fieldId) {
        // Same rule as for the minimum, but for the maximum, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roadFeelIntensityMinGet = 0;
        java.lang.String sectionRoadFeelTitleGet = null;
        androidx.databinding.ObservableInt viewModelRoadFeelIntensityMin = null;
        androidx.databinding.ObservableInt viewModelRoadFeelIntensityMax = null;
        androidx.databinding.ObservableInt viewModelRoadFeelIntensity = null;
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsObservable viewModelViewModelObservable = null;
        tacx.android.ui.profile.settings.AndroidProfileSettingsObservable viewModelObservable = null;
        int roadFeelIntensityMaxGet = 0;
        java.lang.String viewModelRoadFeelIntensityLabel = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through a pass.
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        int roadFeelIntensityGet = 0;

        // For example, with only the minimum changed (0x1): 0x1 & 0x18 = 0 skips the strings, 0x1
        // & 0x19 re-reads the minimum, and the 0x1a and 0x1c checks give 0, so only setMin runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title and label depend only on the view model itself, so they are read only for bit
            // 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roadFeelIntensityLabel
                        viewModelRoadFeelIntensityLabel = viewModel.getRoadFeelIntensityLabel();
                        // read viewModel.sectionRoadFeelTitle
                        sectionRoadFeelTitleGet = viewModel.getSectionRoadFeelTitle();
                    }
            }

            // Uses the same mask as the outer check, so it always passes here. The observable is
            // fetched on every pass because each of the three intensity reads needs it.
            if ((dirtyFlags & 0x1fL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }


                    // The view model's observable must be an AndroidProfileSettingsObservable,
                    // otherwise this cast throws. When it is null, all three ObservableInts stay
                    // null.
                    if (viewModelViewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelViewModelObservable
                        viewModelObservable = ((tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) (viewModelViewModelObservable));
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensityMin
                        viewModelRoadFeelIntensityMin = viewModelObservable.getRoadFeelIntensityMin();
                    }
                // Registers slot 0 on the current minimum observable. Passing null drops the
                // earlier registration, so a replaced view model's observable stops triggering
                // rebinds.
                updateRegistration(0, viewModelRoadFeelIntensityMin);


                // With no view model or observable, the minimum stays 0, and likewise the current
                // value and maximum below, so the seek bar shows 0 for all three.
                if (viewModelRoadFeelIntensityMin != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensityMin.get()
                    roadFeelIntensityMinGet = viewModelRoadFeelIntensityMin.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensity
                        viewModelRoadFeelIntensity = viewModelObservable.getRoadFeelIntensity();
                    }
                updateRegistration(1, viewModelRoadFeelIntensity);


                if (viewModelRoadFeelIntensity != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensity.get()
                    roadFeelIntensityGet = viewModelRoadFeelIntensity.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensityMax
                        viewModelRoadFeelIntensityMax = viewModelObservable.getRoadFeelIntensityMax();
                    }
                updateRegistration(2, viewModelRoadFeelIntensityMax);


                if (viewModelRoadFeelIntensityMax != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.roadFeelIntensityMax.get()
                    roadFeelIntensityMaxGet = viewModelRoadFeelIntensityMax.get();
                }
            }
        }
        // With a null view model, both texts are set to null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setText(sectionRoadFeelTitleGet);
            this.mboundView2.setLabel(viewModelRoadFeelIntensityLabel);
        }
        // Only the full pass (0x10) disables the bottom divider and attaches mCallback1, so
        // setting a new view model leaves the listener as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setDividerBottom(false);
            this.mboundView2.setOnProgressChangedListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setMax(roadFeelIntensityMaxGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setMin(roadFeelIntensityMinGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setValue(roadFeelIntensityGet);
        }
    }

    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, android.widget.SeekBar bar, int progress, boolean fromUser) {
        // localize variables for thread safety
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same view
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setDefaultRoadFeelIntensityModifier(progress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.roadFeelIntensityMin
        flag 1 (0x2L): viewModel.viewModelObservable.roadFeelIntensity
        flag 2 (0x4L): viewModel.viewModelObservable.roadFeelIntensityMax
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
