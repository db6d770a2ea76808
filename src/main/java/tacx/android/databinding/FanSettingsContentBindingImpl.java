/*
 * Binds the fan settings content: a ScrollView around a LinearLayout that includes a header
 * binding, a control binding and a level binding, plus a feature ImageView. setViewModel marks bit
 * 0x2. executeBindings then reads the icon, subtitle, description and the two child view models
 * from the FanSettingsViewModel, and hands them to the three includes. It also observes the
 * featureImage ObservableField on the model's view-model observable, so a change to that field
 * alone refreshes the image without touching the children. Dirty bits are swapped under the
 * object's lock, and every child binding is invalidated, given the lifecycle owner and executed
 * with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FanSettingsContentBindingImpl extends FanSettingsContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the ScrollView, 1 the LinearLayout whose includes take slots 3, 4
        // and 5, and 2 the feature image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"trainer_feature_content_header", "fan_settings_control", "fan_settings_level"},
            new int[] {3, 4, 5},
            new int[] {tacx.android.R.layout.trainer_feature_content_header,
                tacx.android.R.layout.fan_settings_control,
                tacx.android.R.layout.fan_settings_level});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final tacx.android.databinding.FanSettingsControlBinding controlBinding;
    /**
     * The image is set from featureImage in executeBindings whenever any of the three dirty bits
     * is present.
     */
    @NonNull
    private final tacx.android.view.ImageView featureImageView;
    @NonNull
    private final tacx.android.databinding.FanSettingsLevelBinding levelBinding;
    @NonNull
    private final tacx.android.databinding.TrainerFeatureContentHeaderBinding headerBinding;

    public FanSettingsContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array follows the slot layout in sIncludes; one local field, the featureImage
     * ObservableField, is reserved in the super call.
     */
    private FanSettingsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Clearing tags on the plain views removes the markers that mapBindings used to find them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (tacx.android.databinding.TrainerFeatureContentHeaderBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.controlBinding = (tacx.android.databinding.FanSettingsControlBinding) bindings[4];
        setContainedBinding(this.controlBinding);
        this.levelBinding = (tacx.android.databinding.FanSettingsLevelBinding) bindings[5];
        setContainedBinding(this.levelBinding);
        this.featureImageView = (tacx.android.view.ImageView) bindings[2];
        this.featureImageView.setTag(null);
        setRootTag(root);
        // Runs after all final fields are set because it invalidates the three children; it
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x4 alone passes the 0x6 and 0x7 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        controlBinding.invalidateAll();
        levelBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the three children has pending work; only
     * the local flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (controlBinding.hasPendingBindings()) {
            return true;
        }
        if (levelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 130 is accepted; other ids return false.
            if (130 == variableId) {
                setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Example: the flags become 0x2, which passes 0x7 and 0x6, so all model getters are re-read,
     * the children get new values, and the featureImage registration is refreshed.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Every child shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        controlBinding.setLifecycleOwner(lifecycleOwner);
        levelBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the featureImage ObservableField registered in executeBindings; other ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks bit 0x1. In the next pass, 0x1 & 0x7 is nonzero, so the image is
     * re-read and reapplied, but 0x1 & 0x6 is zero, so the header, control and level bindings get
     * no new values.
     */
    private boolean onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Copying and zeroing under the lock means bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsLevelViewModel viewModelFanSettingsLevelViewModel = null;
        tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable viewModelViewModelObservableCastViewModelObservable = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel viewModelFanSettingsControlViewModel = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelViewModelObservableFeatureImage = null;
        android.graphics.drawable.Drawable viewModelViewModelObservableFeatureImageGet = null;

        // Any bit, including a change to featureImage alone, re-reads the image chain below.
        if ((dirtyFlags & 0x7L) != 0) {


            // The plain getters are re-read only when the model changed or on a full rebind; a
            // null model leaves all of them null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.fanSettingsLevelViewModel
                        viewModelFanSettingsLevelViewModel = viewModel.getFanSettingsLevelViewModel();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.fanSettingsControlViewModel
                        viewModelFanSettingsControlViewModel = viewModel.getFanSettingsControlViewModel();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }


                // With a null model the observable stays null, the cast of null succeeds, and the
                // image ends up null. A non-null observer that is not an
                // AndroidBaseTrainerFeatureViewModelObservable makes the cast throw
                // ClassCastException.
                if (viewModel != null) {
                    // read viewModel.getViewModelObservable()
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // read (AndroidBaseTrainerFeatureViewModelObservable) viewModelViewModelObservable
                viewModelViewModelObservableCastViewModelObservable = ((tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable) viewModelViewModelObservable);


                if (viewModelViewModelObservableCastViewModelObservable != null) {
                    // read viewModel.getViewModelObservable().featureImage
                    viewModelViewModelObservableFeatureImage = viewModelViewModelObservableCastViewModelObservable.getFeatureImage();
                }

            // Re-points local field 0 at the current featureImage field, so a new model's field is
            // the one whose changes reach onFieldChange.
            updateRegistration(0, viewModelViewModelObservableFeatureImage);


            // A null field leaves the image null, which is then passed to setSrc.
            if (viewModelViewModelObservableFeatureImage != null) {
                // read viewModel.getViewModelObservable().featureImage.get()
                viewModelViewModelObservableFeatureImageGet = viewModelViewModelObservableFeatureImage.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // These values depend only on the model, so they are pushed only under 0x6.
            this.controlBinding.setViewModel(viewModelFanSettingsControlViewModel);
            this.headerBinding.setDescription(viewModelDescription);
            this.headerBinding.setIcon(viewModelIcon);
            this.levelBinding.setViewModel(viewModelFanSettingsLevelViewModel);
            this.headerBinding.setSubtitle(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied under 0x7, because bit 0x1 alone means only the image changed.
            this.featureImageView.setSrc(viewModelViewModelObservableFeatureImageGet);
        }
        // Children execute after receiving their values so they bind the current data.
        executeBindingsOn(headerBinding);
        executeBindingsOn(controlBinding);
        executeBindingsOn(levelBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.featureImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
