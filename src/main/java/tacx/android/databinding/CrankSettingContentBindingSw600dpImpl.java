/*
 * Binds a CrankSettingViewModel to the large-screen crank setting layout. The layout is a
 * FrameLayout root holding a feature ImageView, a LinearLayout with an included header and crank
 * position picker, a Space, and an included crank type picker bottom sheet. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the view model chain with null checks, re-registers the observables it
 * reads, updates only the views whose bits were set, and then runs the three included bindings.
 * The Space follows the crank picker's isVisible value, and a click on it asks the view model to
 * hide the crank picker.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable;
import tacx.android.ui.settings.trainer.crank.AndroidCrankSettingViewModelObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel;
import tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModelObserver;
import tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModelObserver;

/**
 * Also serves as the click target for mCallback2, so a click on the Space lands in
 * _internalCallbackOnClick below.
 */
public class CrankSettingContentBindingSw600dpImpl extends CrankSettingContentBinding implements OnClickListener.Listener {
/**
 * Says which included layouts sit inside which parent view; the constructor passes it to
 * mapBindings to fill the binding slots.
 */
@Nullable
        private static final IncludedLayouts sIncludes;
            /**
             * Null, so no extra views are mapped by id for this layout.
             */
            @Nullable
            private static final SparseIntArray sViewsWithIds;
    // views
            @NonNull
            private final FrameLayout mboundView0;
            /**
             * Shows the drawable read from viewModel.viewModelObservable.featureImage.
             */
            @NonNull
            private final ImageView mboundView1;
            @NonNull
            private final LinearLayout mboundView2;
            /**
             * Included header binding, taken from slot 4; it receives the whole
             * CrankSettingViewModel rather than a part of it.
             */
            @NonNull
            private final CrankSettingContentHeaderBinding mboundView21;
            /**
             * Its visibility tracks the crank picker's isVisible value, and a click on it hides
             * the crank picker.
             */
            @NonNull
            private final Space mboundView3;
            /**
             * Created once in the constructor and attached to the Space only in a pass where flag
             * 0x40 is set.
             */
            @Nullable
            private final android.view.View.OnClickListener mCallback2;
        static {
        // Seven slots in total: 0 to 3 are the root, ImageView, LinearLayout and Space, and 4 to 6
        // are the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
                        // The bottom sheet is included directly under the root view (slot 0) and
                        // lands in slot 6.
                        sIncludes.setIncludes(0,
                        new String[]{"crank_type_picker_bottom_sheet"},
                        new int[]{6},
                        new int[]{R.layout.crank_type_picker_bottom_sheet});
                        // The header and the position picker are included inside the LinearLayout
                        // (slot 2) and land in slots 4 and 5.
                        sIncludes.setIncludes(2,
                        new String[]{"crank_setting_content_header", "crank_position_picker"},
                        new int[]{4, 5},
                        new int[]{R.layout.crank_setting_content_header,
                            R.layout.crank_position_picker});
                        sViewsWithIds = null;
                    }
        public CrankSettingContentBindingSw600dpImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps the inflated view tree into the seven slots described by sIncludes; the private
        // constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrankSettingContentBindingSw600dpImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Five local fields match the observable ids 0 to 4 handled in onFieldChange; slots 5 and 6 go
    // to the superclass as the position picker and type picker bindings.
    super(bindingComponent, root, 5
        , (tacx.android.databinding.CrankPositionPickerBinding) bindings[5]
        , (tacx.android.databinding.CrankTypePickerBottomSheetBinding) bindings[6]
        );
            setContainedBinding(this.crankPositionPicker);
            setContainedBinding(this.crankTypePicker);
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Each view's tag is cleared once the view has been captured into its field.
            this.mboundView0.setTag(null);
            this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.widget.LinearLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView21 = (tacx.android.databinding.CrankSettingContentHeaderBinding) bindings[4];
            setContainedBinding(this.mboundView21);
            this.mboundView3 = (android.widget.Space) bindings[3];
            this.mboundView3.setTag(null);
            setRootTag(root);
            // listeners
            mCallback2 = new OnClickListener(this, 1);
            // The all-ones initial value of mDirtyFlags is replaced here by 0x40. That bit meets
            // every mask in executeBindings, so the first pass binds all views and attaches the
            // click listener.
            invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already meets every mask that
                // executeBindings tests and any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView21.invalidateAll();
        crankPositionPicker.invalidateAll();
        crankTypePicker.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; otherwise the result is true if any
            // included binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (crankPositionPicker.hasPendingBindings()) {
            return true;
        }
        if (crankTypePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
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
        // Setting flag 0x20 makes the next pass re-read every part of the model, because 0x20 is
        // inside the 0x70, 0x66 and 0x60 masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding's own property 130 are told before the rebind is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so each included binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        crankPositionPicker.setLifecycleOwner(lifecycleOwner);
        crankTypePicker.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that changed, so
        // each case marks the matching dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCrankPositionPicker((tacx.android.databinding.CrankPositionPickerBinding) object, fieldId);
            case 1 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable((AndroidCrankPickerViewModelObservable) object, fieldId);
            case 3 :
                return onChangeCrankTypePicker((tacx.android.databinding.CrankTypePickerBottomSheetBinding) object, fieldId);
            case 4 :
                return onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrankPositionPicker(tacx.android.databinding.CrankPositionPickerBinding crankPositionPicker, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported for any other property id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible(ObservableBoolean AndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservableIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable(AndroidCrankPickerViewModelObservable AndroidCrankPickerViewModelObservableViewModelCrankPickerViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrankTypePicker(tacx.android.databinding.CrankTypePickerBottomSheetBinding crankTypePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage(ObservableField<Drawable> AndroidCrankSettingViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs one bind pass and updates each view only if its mask meets the copied flags. Example: a
     * featureImage change sets only 0x10. That bit meets 0x76 and 0x70 but none of 0x66, 0x60 or
     * 0x40, so only the ImageView source is reset before the included bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrankSettingViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCrankPickerViewModelViewModelObservableIsVisible = null;
        CrankPickerViewModel viewModelCrankPickerViewModel = null;
        Drawable androidDrawableFeatureImage = null;
        int viewModelCrankPickerViewModelViewModelObservableIsVisibleViewVISIBLEViewGONE = 0;
        CrankPositionPickerViewModel viewModelCrankPositionPickerViewModel = null;
        AndroidCrankPickerViewModelObservable viewModelCrankPickerViewModelViewModelObservable = null;
        ObservableField<Drawable> viewModelViewModelObservableFeatureImage = null;
        AndroidCrankSettingViewModelObservable viewModelViewModelObservable = null;
        CrankSettingViewModelObserver viewModelViewModelObservable_1 = null;
        CrankPickerViewModelObserver viewModelCrankPickerViewModelViewModelObservable_1 = null;
        boolean viewModelCrankPickerViewModelViewModelObservableIsVisibleGet = false;

        // 0x76 covers every bit whose values are read below; the picker bits 0x1 and 0x8 are not
        // part of it, so those bits alone read nothing from the view model.
        if ((dirtyFlags & 0x76L) != 0) {


                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable_1 = (viewModel != null) ? viewModel.getViewModelObservable() : null;
                    // The observer is cast to the Android observable type to reach featureImage. A
                    // null observer leaves the image null, and an observer of another type would
                    // throw ClassCastException.
                    viewModelViewModelObservable = (viewModelViewModelObservable_1 != null) ? (AndroidCrankSettingViewModelObservable) viewModelViewModelObservable_1 : null;
                    // read viewModel.viewModelObservable.featureImage
                    viewModelViewModelObservableFeatureImage = (viewModelViewModelObservable != null) ? viewModelViewModelObservable.getFeatureImage() : null;

                    // Registering under id 4 before reading the value sends later featureImage
                    // changes back through onFieldChange case 4.
                    updateRegistration(4, viewModelViewModelObservableFeatureImage);

                    // read viewModel.viewModelObservable.featureImage.get()
                    androidDrawableFeatureImage = (viewModelViewModelObservableFeatureImage != null) ? viewModelViewModelObservableFeatureImage.get() : null;
                }
                // 0x66 is flag 0x2, 0x4, 0x20 or 0x40: isVisible changed, the picker observable
                // changed, the view model changed, or everything was invalidated.
                if ((dirtyFlags & 0x66L) != 0) {

                        // read viewModel.crankPickerViewModel
                        viewModelCrankPickerViewModel = (viewModel != null) ? viewModel.getCrankPickerViewModel() : null;
                        // read viewModel.crankPickerViewModel.viewModelObservable
                        viewModelCrankPickerViewModelViewModelObservable_1 = (viewModelCrankPickerViewModel != null) ? viewModelCrankPickerViewModel.getViewModelObservable() : null;
                        viewModelCrankPickerViewModelViewModelObservable = (viewModelCrankPickerViewModelViewModelObservable_1 != null) ? (AndroidCrankPickerViewModelObservable) viewModelCrankPickerViewModelViewModelObservable_1 : null;

                    // Id 2 watches the picker observable itself and id 1 watches its isVisible
                    // field, so a change at either level sets a bit inside 0x66.
                    updateRegistration(2, viewModelCrankPickerViewModelViewModelObservable);

                        // read viewModel.crankPickerViewModel.viewModelObservable.isVisible
                        viewModelCrankPickerViewModelViewModelObservableIsVisible = (viewModelCrankPickerViewModelViewModelObservable != null) ? viewModelCrankPickerViewModelViewModelObservable.isVisible() : null;

                        updateRegistration(1, viewModelCrankPickerViewModelViewModelObservableIsVisible);

                        // read viewModel.crankPickerViewModel.viewModelObservable.isVisible.get()
                        viewModelCrankPickerViewModelViewModelObservableIsVisibleGet = (viewModelCrankPickerViewModelViewModelObservableIsVisible != null) ? viewModelCrankPickerViewModelViewModelObservableIsVisible.get() : false;
                        if ( (dirtyFlags & 0x66L) != 0) {
                             if ( viewModelCrankPickerViewModelViewModelObservableIsVisibleGet ) {
                                    dirtyFlags |= 0x100L;
                             } else {
                                    dirtyFlags |= 0x80L;
                             }
                        }
                        // read viewModel.crankPickerViewModel.viewModelObservable.isVisible.get() ? View.VISIBLE : View.GONE
                        viewModelCrankPickerViewModelViewModelObservableIsVisibleViewVISIBLEViewGONE = ((viewModelCrankPickerViewModelViewModelObservableIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // The position picker's view model is re-read only when the view model itself
                    // changed or everything was invalidated.
                    if ((dirtyFlags & 0x60L) != 0) {
                        // read viewModel.crankPositionPickerViewModel
                        viewModelCrankPositionPickerViewModel = (viewModel != null) ? viewModel.getCrankPositionPickerViewModel() : null;
                    }

        }
        // Each included binding gets its part of the model: the position picker its own view
        // model, the bottom sheet the crank picker view model, and the header the whole
        // CrankSettingViewModel.
        if ((dirtyFlags & 0x60L) != 0) {

                this.crankPositionPicker.setViewModel(viewModelCrankPositionPickerViewModel);
                this.crankTypePicker.setViewModel(viewModelCrankPickerViewModel);
                this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setSrc(androidDrawableFeatureImage);
        }
        // The click listener is attached only on a full invalidate, since mCallback2 never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Example: isVisible becomes true, onFieldChange sets 0x2, the 0x66 block reads true
            // and the Space becomes VISIBLE; reading false makes it GONE.
            this.mboundView3.setVisibility(viewModelCrankPickerViewModelViewModelObservableIsVisibleViewVISIBLEViewGONE);
        }
        // Included bindings run last so the view models just set above take effect in this same
        // pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(crankPositionPicker);
        executeBindingsOn(crankTypePicker);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // Clicks on the Space arrive here through mCallback2. Neither sourceId nor the clicked
        // view is read, and nothing happens while no view model is set.
        final CrankSettingViewModel viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;



        if (viewModelJavaLangObjectNull) {

            viewModel.hideCrankPicker();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crankPositionPicker
        flag 1 (0x2L): viewModel.crankPickerViewModel.viewModelObservable.isVisible
        flag 2 (0x4L): viewModel.crankPickerViewModel.viewModelObservable
        flag 3 (0x8L): crankTypePicker
        flag 4 (0x10L): viewModel.viewModelObservable.featureImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.crankPickerViewModel.viewModelObservable.isVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.crankPickerViewModel.viewModelObservable.isVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
