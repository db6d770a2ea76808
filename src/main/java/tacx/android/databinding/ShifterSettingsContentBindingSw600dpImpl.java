/*
 * Binds the sw600dp variant of the shifter settings content: a root LinearLayout holding the
 * feature ImageView, an inner LinearLayout with the included header, and the preset RecyclerView.
 * The flow matches the default variant. Header and list data come from the view model on a new
 * model or a full invalidation. The feature image comes from a featureImage ObservableField
 * reached through getViewModelObservable(), and that field is watched in local slot 0 so an image
 * change rebinds only the ImageView. The dirty bits are read and cleared under synchronized
 * (this).
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class ShifterSettingsContentBindingSw600dpImpl extends ShifterSettingsContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray               sViewsWithIds;

    static {
        // Five slots: 0 root LinearLayout, 1 ImageView, 2 inner LinearLayout, 3 RecyclerView, and
        // 4 the header binding included inside slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"trainer_feature_content_header"},
                new int[]{4}, new int[]{R.layout.trainer_feature_content_header});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout                mboundView0;
    private final tacx.android.view.ImageView                mboundView1;
    private final android.widget.LinearLayout                mboundView2;
    private final TrainerFeatureContentHeaderBinding mboundView21;
    /**
     * Bits: 0x1 is a feature image change, 0x2 is a new view model, 0x4 is a full invalidation.
     * The value -1L keeps every bit set until the constructor resets it to 0x4.
     */
    private       long                                       mDirtyFlags = -1L;

    public ShifterSettingsContentBindingSw600dpImpl(
            final DataBindingComponent bindingComponent,
            final View                 root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShifterSettingsContentBindingSw600dpImpl(
            final DataBindingComponent bindingComponent,
            final View                 root,
                    final Object[] bindings) {
        // One observed local field: the feature image ObservableField.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.gearPreselects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TrainerFeatureContentHeaderBinding) bindings[4];
        // Registered as a contained binding so that the lifecycle owner and invalidation reach the
        // header.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // The first bind runs with 0x4, which enters every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, since 0x4 alone passes every mask.
            mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            final int    variableId,
            final Object variable) {
        boolean variableSet = true;
        // Only id 130 is accepted, and it goes to setViewModel. Other ids return false.
        if (130 == variableId) {
            setViewModel(
                    (tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the header, the list and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is the only contained binding that receives the owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int    localFieldId,
            final Object object,
            final int    fieldId) {
        // Local field 0 is the feature image field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(
                        (androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(
            final androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage,
            final int                                                                      fieldId) {
        // Field id 0 sets bit 0x1 and reports a change. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel<tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset>> viewModelFilteredPreselects = null;
        tacx.unified.training.util.SpannableString viewModelContentDescription = null;
        tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModelObservable viewModelViewModelObservable = null;
        tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable androidViewModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservable = null;
        android.graphics.drawable.Drawable viewModelViewModelObservableFeatureImageJavaLangObjectNullViewModelViewModelObservableFeatureImageGet = null;
        java.lang.String viewModelIcon = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Skipped when only the image changed, so the header and list keep their values.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelFilteredPreselects = viewModel.getItemViewModels();
                    // read viewModel.description
                    viewModelContentDescription = viewModel.getDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            // Walked on every 0x7 pass, image-only changes included, to reach the current
            // Drawable.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelViewModelObservable != null) {
                // read ((AndroidBaseTrainerFeatureViewModelObservable) viewModel.viewModelObservable)
                androidViewModel = (tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable) (viewModelViewModelObservable);
            }
            if (androidViewModel != null) {
                // read ((AndroidBaseTrainerFeatureViewModelObservable) viewModel.viewModelObservable).featureImage
                viewModelObservable = androidViewModel.getFeatureImage();
            }

            // Moves the slot 0 listener to the current field, so the previous view model's field
            // stops triggering rebinds. A null field leaves nothing observed.
            updateRegistration(0, viewModelObservable);


            if (viewModelObservable != null) {
                // read ((AndroidBaseTrainerFeatureViewModelObservable) viewModel.viewModelObservable).featureImage.get()
                viewModelViewModelObservableFeatureImageJavaLangObjectNullViewModelViewModelObservableFeatureImageGet = viewModelObservable.get();
            }
        }
        // Example: an image change gives 0x1 & 0x6 = 0, so this block is skipped and only the
        // image line below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            tacx.android.ui.settings.trainer.shifter.ShifterPresetAdapter.setShifterPresets(this.gearPreselects, viewModelFilteredPreselects);
            this.mboundView21.setDescription(viewModelContentDescription);
            this.mboundView21.setIcon(viewModelIcon);
            this.mboundView21.setSubtitle(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever any link of the observable chain is null.
            this.mboundView1.setSrc(viewModelViewModelObservableFeatureImageJavaLangObjectNullViewModelViewModelObservableFeatureImageGet);
        }
        // The header runs its pending bindings after it has received the new values.
        executeBindingsOn(mboundView21);
    }
}
