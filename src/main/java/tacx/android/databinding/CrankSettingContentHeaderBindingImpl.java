/*
 * Binds a CrankSettingViewModel to the header layout: a LinearLayout root containing an included
 * feature header (icon, subtitle, description) and an included button layout. setViewModel and the
 * two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits, reads the model and its Android observable with null checks, and registers
 * the description and button observables. It then updates only the affected child properties and
 * runs both included bindings. The button's paddings and text size are applied only on a full
 * invalidate.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.ui.settings.trainer.crank.AndroidCrankSettingViewModelObservable;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModelObserver;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ButtonSpec;

public class CrankSettingContentHeaderBindingImpl extends CrankSettingContentHeaderBinding  {
/**
 * Both included layouts sit under the root (slot 0): the feature header lands in slot 1 and the
 * button layout in slot 2.
 */
@Nullable
        private static final IncludedLayouts sIncludes;
            @Nullable
            private static final SparseIntArray sViewsWithIds;
    // views
            @NonNull
            private final TrainerFeatureContentHeaderBinding mboundView0;
            /**
             * The root LinearLayout, taken from slot 0; the feature header binding held in
             * mboundView0 comes from slot 1.
             */
            @NonNull
            private final LinearLayout mboundView01;
            /**
             * Included button layout from slot 2; executeBindings gives it a ButtonSpec, a text
             * color, paddings and a text size.
             */
            @NonNull
            private final ButtonLayoutBinding mboundView02;
        static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
                        sIncludes.setIncludes(0,
                        new String[]{"trainer_feature_content_header", "button_layout"},
                        new int[]{1, 2},
                        new int[]{R.layout.trainer_feature_content_header,
                            R.layout.button_layout});
                        sViewsWithIds = null;
                    }
        public CrankSettingContentHeaderBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: the root, the feature header and the button layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrankSettingContentHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Two local fields: id 0 watches showCrankTypePickerButton and id 1 watches description.
    super(bindingComponent, root, 2
        );
            this.mboundView0 = (tacx.android.databinding.TrainerFeatureContentHeaderBinding) bindings[1];
            setContainedBinding(this.mboundView0);
            this.mboundView01 = (android.widget.LinearLayout) bindings[0];
            this.mboundView01.setTag(null);
            this.mboundView02 = (tacx.android.databinding.ButtonLayoutBinding) bindings[2];
            setContainedBinding(this.mboundView02);
            setRootTag(root);
            // Leaves flag 0x8 set, which meets every mask in executeBindings, so the first pass
            // sets all values including the paddings.
            invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is set only here, so the padding and text size block runs only after a
                // full invalidate.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 130 sets the view model; any other id returns false without changing
        // anything.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in every mask except 0x8. A new view model therefore refreshes the
            // icon, subtitle, description, button spec and text color, but not the paddings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps the registration id used in executeBindings to its dirty bit; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableShowCrankTypePickerButton((androidx.databinding.ObservableField<tacx.unified.ui.base.ButtonSpec>) object, fieldId);
            case 1 :
                return onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableDescription((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableShowCrankTypePickerButton(androidx.databinding.ObservableField<tacx.unified.ui.base.ButtonSpec> AndroidCrankSettingViewModelObservableViewModelViewModelObservableShowCrankTypePickerButton, int fieldId) {
        // Only fieldId 0 marks the bit; other property ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableDescription(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidCrankSettingViewModelObservableViewModelViewModelObservableDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new description value sets only 0x2. That bit meets 0xf and 0xe but not 0xd, 0xc
     * or 0x8, so only the feature header's description is updated before the included bindings
     * run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrankSettingViewModel viewModel = mViewModel;
        ButtonSpec viewModelShowCrankTypePickerButton = null;
        int instanceManagerResourceManagerColorByKeyViewModelShowCrankPickerButtonGetTitleColorResourceId = 0;
        ObservableField<SpannableString> viewModelViewModelObservableDescription = null;
        SpannableString viewModelDescriptionGet = null;
        ObservableField<ButtonSpec> viewModelViewModelObservableShowCrankTypePickerButton = null;
        AndroidCrankSettingViewModelObservable viewModelViewModelObservable = null;
        ButtonSpec viewModelShowCrankPickerButton = null;
        String viewModelIcon = null;
        SpannableString viewModelSubtitle = null;
        CrankSettingViewModelObserver viewModelViewModelObservable_1 = null;
        String viewModelShowCrankPickerButtonGetTitleColorResourceId = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // read viewModel.viewModelObservable
                viewModelViewModelObservable_1 = (viewModel != null) ? viewModel.getViewModelObservable() : null;
                // Cast to the Android observable type to reach its observable fields. An observer
                // of another type would throw ClassCastException, and a null one leaves every
                // observed value null.
                viewModelViewModelObservable = (viewModelViewModelObservable_1 != null) ? (AndroidCrankSettingViewModelObservable) viewModelViewModelObservable_1 : null;
                // 0xd is flag 0x1, 0x4 or 0x8: the button spec field changed, the view model
                // changed, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.viewModelObservable.showCrankTypePickerButton
                        viewModelViewModelObservableShowCrankTypePickerButton = (viewModelViewModelObservable != null) ? viewModelViewModelObservable.getShowCrankTypePickerButton() : null;

                        // Registered under id 0 before the value is read, so later button spec
                        // changes come back as onFieldChange case 0.
                        updateRegistration(0, viewModelViewModelObservableShowCrankTypePickerButton);

                        // read viewModel.viewModelObservable.showCrankTypePickerButton.get()
                        viewModelShowCrankTypePickerButton = (viewModelViewModelObservableShowCrankTypePickerButton != null) ? viewModelViewModelObservableShowCrankTypePickerButton.get() : null;
                }
                // 0xe pairs the description bit 0x2 with the view model and full-invalidate bits;
                // registration id 1 routes later changes to case 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.viewModelObservable.description
                        viewModelViewModelObservableDescription = (viewModelViewModelObservable != null) ? viewModelViewModelObservable.getDescription() : null;

                        updateRegistration(1, viewModelViewModelObservableDescription);

                        // read viewModel.viewModelObservable.description.get()
                        viewModelDescriptionGet = (viewModelViewModelObservableDescription != null) ? viewModelViewModelObservableDescription.get() : null;
                }
                // These values come from plain getters, not observables, so they refresh only when
                // the view model is set again or everything is invalidated. The color lookup casts
                // the resource manager to AndroidResourceManager and throws ClassCastException if
                // it is another type.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel.showCrankPickerButton
                        viewModelShowCrankPickerButton = (viewModel != null) ? viewModel.getShowCrankPickerButton() : null;
                        // read viewModel.icon
                        viewModelIcon = (viewModel != null) ? viewModel.getIcon() : null;
                        // read viewModel.subtitle
                        viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                        // read viewModel.showCrankPickerButton.getTitleColorResourceId()
                        viewModelShowCrankPickerButtonGetTitleColorResourceId = (viewModelShowCrankPickerButton != null) ? viewModelShowCrankPickerButton.getTitleColorResourceId() : null;
                        // read InstanceManager.resourceManager().colorByKey(viewModel.showCrankPickerButton.getTitleColorResourceId())
                        instanceManagerResourceManagerColorByKeyViewModelShowCrankPickerButtonGetTitleColorResourceId = ((AndroidResourceManager) InstanceManager.resourceManager()).colorByKey(viewModelShowCrankPickerButtonGetTitleColorResourceId);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The button's spec comes from the observable showCrankTypePickerButton, while its
                // text color comes from showCrankPickerButton's title color key.
                this.mboundView02.setViewModel(viewModelShowCrankTypePickerButton);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setIcon(viewModelIcon);
                this.mboundView0.setSubtitle(viewModelSubtitle);
                this.mboundView02.setTextColor(instanceManagerResourceManagerColorByKeyViewModelShowCrankPickerButtonGetTitleColorResourceId);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Dimensions are read from the root view's resources each time this block runs;
            // getDimension returns a float pixel value for the current display.
            this.mboundView02.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.big_gutter));
                this.mboundView02.setPaddingTop(getRoot().getResources().getDimension(R.dimen.medium_gutter));
                this.mboundView02.setPaddingStart(getRoot().getResources().getDimension(R.dimen.big_gutter));
                this.mboundView02.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.medium_gutter));
                // The fixed text size 13 is set together with the paddings, so it too is applied
                // only on a full invalidate.
                this.mboundView02.setTextSize(13.0f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setDescription(viewModelDescriptionGet);
        }
        // Included bindings run after their values were set above, so the changes apply in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.showCrankTypePickerButton
        flag 1 (0x2L): viewModel.viewModelObservable.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
