/*
 * Binds a FanSettingsViewModel to this variant of the fan settings layout, which adds an image
 * view beside the header, control and level includes. Unlike the landscape binding, it also
 * watches an observable drawable reached through viewModel.getViewModelObservable(), registered in
 * local field slot 0. mDirtyFlags uses three bits: 0x1 for a change of that drawable, 0x2 for a
 * new view model and 0x4 for full invalidation. executeBindings refreshes the image on any bit. It
 * rereads the header and child values only on 0x2 or 0x4, then runs the included bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class FanSettingsContentBindingSw600dpImpl extends FanSettingsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. Views 0 to 3 are the root, the image view and two containers. The header
        // include sits in view 2 at slot 4, and the control and level includes sit in view 3 at
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] { "trainer_feature_content_header" }, 
            new int[] { 4 }, 
            new int[] { R.layout.trainer_feature_content_header });
        sIncludes.setIncludes(3, 
            new String[] { "fan_settings_control", "fan_settings_level" }, 
            new int[] { 5, 6 }, 
            new int[] { R.layout.fan_settings_control, R.layout.fan_settings_level });
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final TrainerFeatureContentHeaderBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final FanSettingsControlBinding mboundView31;
    @NonNull
    private final FanSettingsLevelBinding mboundView32;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FanSettingsContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven slots described above, and the private constructor unpacks
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FanSettingsContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which holds the feature image drawable field once
        // executeBindings registers it.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TrainerFeatureContentHeaderBinding) bindings[4];
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding. The two includes below are linked the same way.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (FanSettingsControlBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (FanSettingsLevelBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // The starting -1 is replaced by 0x4 here. Both values fall inside the 0x7 and 0x6 masks,
        // so the first pass binds the image and all header values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 tests in executeBindings, so every value
                // is reread.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a drawable-only change, counts as pending before the
            // children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is handled; any other id returns false, and a wrong model type fails the
        // cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It lies in both masks, so the image and the header
            // values are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings, so any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so this change refreshes only the image and
                    // leaves the header and children alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported for a single property id returns false, so no rebind is requested for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidIcon = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsLevelViewModel androidViewModelFanSettingsLevelViewModel = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel androidViewModelFanSettingsControlViewModel = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver androidViewModelViewModelObservable = null;
        tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable castAndroidViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidViewModelViewModelObservableFeatureImageAndroidDrawableDrawable = null;
        android.graphics.drawable.Drawable bindingViewModelViewModelObservableFeatureImageGet = null;

        // Example: only the drawable changed, so dirtyFlags is 0x1. 0x1 & 0x7 is nonzero and the
        // image is reread, but 0x1 & 0x6 is zero, so the header getters are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel
            viewModel = mViewModel;

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    androidIcon = viewModel.getIcon();
                    // read viewModel.fanSettingsLevelViewModel
                    androidViewModelFanSettingsLevelViewModel = viewModel.getFanSettingsLevelViewModel();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.fanSettingsControlViewModel
                    androidViewModelFanSettingsControlViewModel = viewModel.getFanSettingsControlViewModel();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }


            // The observable is read on every pass through this block, because updateRegistration
            // below must receive the current field each time.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                androidViewModelViewModelObservable = viewModel.getViewModelObservable();
            }

            // Precondition: getViewModelObservable returns an
            // AndroidBaseTrainerFeatureViewModelObservable or null. Any other type fails this cast
            // with ClassCastException.
            castAndroidViewModelViewModelObservable = (tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable) androidViewModelViewModelObservable;
            if (castAndroidViewModelViewModelObservable != null) {
                // read viewModel.viewModelObservable.featureImage
                androidViewModelViewModelObservableFeatureImageAndroidDrawableDrawable = castAndroidViewModelViewModelObservable.getFeatureImage();
            }
            // Moves the slot 0 listener to the current drawable field, so replacing the view model
            // stops updates from the old field. A null field leaves the slot unregistered.
            updateRegistration(0, androidViewModelViewModelObservableFeatureImageAndroidDrawableDrawable);

            // With no view model, no observable or no field, the local stays null and the image
            // source is set to null.
            if (androidViewModelViewModelObservableFeatureImageAndroidDrawableDrawable != null) {
                // read viewModel.viewModelObservable.featureImage.get()
                bindingViewModelViewModelObservableFeatureImageGet = androidViewModelViewModelObservableFeatureImageAndroidDrawableDrawable.get();
            }
        }
        // Runs on any of the three bits, so the image is also refreshed whenever the header block
        // below runs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setSrc(bindingViewModelViewModelObservableFeatureImageGet);
        }
        // Header values and child view models are pushed only after a new view model or full
        // invalidation. After a drawable-only change the children keep what they had.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView21.setDescription(viewModelDescription);
            this.mboundView21.setIcon(androidIcon);
            this.mboundView21.setSubtitle(viewModelSubtitle);
            this.mboundView31.setViewModel(androidViewModelFanSettingsControlViewModel);
            this.mboundView32.setViewModel(androidViewModelFanSettingsLevelViewModel);
        }
        // Included bindings then run their own pending work within this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
}
