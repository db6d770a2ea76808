/*
 * Keeps a sprocket customisation panel in step with a SprocketCustomiseViewModel. The panel is a
 * root LinearLayout holding two TextViews and two included image_button_layout bindings. The view
 * model arrives through setViewModel or setVariable. Three observables it exposes report changes
 * through onFieldChange: the observer object, its teeth field and its isVisible flag. Each of
 * these entry points only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits, rereads only the values whose bits are set, pushes them into the
 * views and finally runs the two included bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.binding.ViewBindingAdapter;
import tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable;
import tacx.android.view.TextView;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModelObserver;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ImageButtonSpec;

/**
 * Bits in mDirtyFlags: 0x1 teeth field, 0x2 observer object, 0x4 isVisible flag, 0x8 view model
 * variable, 0x10 full invalidation; executeBindings tests them through the masks 0x1f, 0x18, 0x1b
 * and 0x1e.
 */
public class VirtualGearsSprocketCustomizeLayoutBindingLandImpl extends VirtualGearsSprocketCustomizeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 and 2 are the TextViews, 3 and 4 are
        // the two included button layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root at slot 0 and land in slots 3 and 4, which the
        // constructor casts to ImageButtonLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"image_button_layout", "image_button_layout"},
            new int[] {3, 4},
            new int[] {R.layout.image_button_layout,
                R.layout.image_button_layout});
        // No view is looked up by id, so mapBindings receives null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageButtonLayoutBinding mboundView0;
    /**
     * Included binding that receives the increase-teeth button spec; mboundView0 receives the
     * decrease one.
     */
    @NonNull
    private final ImageButtonLayoutBinding mboundView01;
    /**
     * Shows the teeth value read from the observer's teeth field.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the teeth label read straight from the view model.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public VirtualGearsSprocketCustomizeLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearsSprocketCustomizeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations this binding keeps, matching local field
        // ids 0 to 2 in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        this.mboundView0 = (ImageButtonLayoutBinding) bindings[3];
        // Marking the included binding as contained ties it to this binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ImageButtonLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sprocketCustomizeLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from the view returns it.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because the 0x10 bit alone is in every mask
            // executeBindings tests, so it forces every view to refresh.
            mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock that guards every write; the included
            // bindings are asked next, so pending work in either button also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the same variable id that setViewModel announces through notifyPropertyChanged;
        // any other id is ignored, and false tells the caller the variable does not belong here.
        if (130 == variableId) {
            setViewModel((SprocketCustomiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SprocketCustomiseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings reread every view model value, the observer
            // included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        // The rebind is requested rather than run, so several changes before the next frame fold
        // into one executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is the teeth field, 1 the
        // observer, 2 the isVisible flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable((AndroidSprocketCustomiseViewModelObservable) object, fieldId);
            case 2 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth(ObservableField<SpannableString> AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable(AndroidSprocketCustomiseViewModelObservable AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable, int fieldId) {
        // Bit 0x2 redoes both the teeth text and the expanded state, since both are read through
        // the observer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible(ObservableBoolean AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible, int fieldId) {
        // Bit 0x4 refreshes only the expanded state: flags of 0x4 pass the 0x1e test but fail 0x18
        // and 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, so with no view model the texts are cleared, the
        // buttons get null specs and the panel gets false for expanded.
        String viewModelBackgroundResourceId = null;
        SprocketCustomiseViewModel viewModel = mViewModel;
        ImageButtonSpec viewModelIncreaseTeethAmountButton = null;
        ImageButtonSpec viewModelDecreaseTeethAmountButton = null;
        SpannableString viewModelTeeth = null;
        ObservableField<SpannableString> AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth = null;
        AndroidSprocketCustomiseViewModelObservable AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable = null;
        boolean AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible = false;
        SpannableString viewModelTeethLabel = null;
        SprocketCustomiseViewModelObserver viewModelViewModelObservable = null;
        ObservableBoolean AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1 = null;

        // 0x1f covers all five bits, so any change enters this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The view model's own values are read only for 0x8 or 0x10, and skipped when it
                // is null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.backgroundResourceId
                    viewModelBackgroundResourceId = viewModel.getBackgroundResourceId();
                    // read viewModel.increaseTeethAmountButton
                    viewModelIncreaseTeethAmountButton = viewModel.getIncreaseTeethAmountButton();
                    // read viewModel.decreaseTeethAmountButton
                    viewModelDecreaseTeethAmountButton = viewModel.getDecreaseTeethAmountButton();
                    // read viewModel.teethLabel
                    viewModelTeethLabel = viewModel.getTeethLabel();
                }


                // The observer is reread on any dirty bit because the teeth and visibility reads
                // both go through it; the cast below needs it to be an
                // AndroidSprocketCustomiseViewModelObservable or null.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // read viewModel.viewModelObservable as the Android observable
                AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable = (AndroidSprocketCustomiseViewModelObservable) viewModelViewModelObservable;
            // Re-registers the listener on the current observer in slot 1; passing null drops the
            // old registration, so a replaced or removed observer stops reporting.
            updateRegistration(1, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable);


            // 0x1b means teeth, observer, view model or full refresh; a teeth change alone (0x1)
            // enters here and in no other update block.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable != null) {
                        // read AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.teeth
                        AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.getTeeth();
                    }
                // Slot 0 listens on the teeth field, so a later change to it arrives as local
                // field 0.
                updateRegistration(0, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth);


                if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth != null) {
                    // read viewModel.viewModelObservable.teeth.get()
                    viewModelTeeth = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth.get();
                }
            }
            // 0x1e means isVisible, observer, view model or full refresh.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable != null) {
                        // read AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.isVisible
                        AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1 = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.isVisible();
                    }
                // Slot 2 listens on the isVisible flag; when the observer is null the flag stays
                // null and the registration is dropped.
                updateRegistration(2, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1);


                // With no flag object the value stays false.
                if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1 != null) {
                    // read viewModel.viewModelObservable.isVisible.get()
                    AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1.get();
                }
            }
        }
        // Buttons, label and background change only with the view model itself or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            // The decrease spec goes to the first included button and the increase spec to the
            // second.
            this.mboundView0.setViewModel(viewModelDecreaseTeethAmountButton);
            this.mboundView01.setViewModel(viewModelIncreaseTeethAmountButton);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTeethLabel);
            ViewBindingAdapter.setBackground(this.sprocketCustomizeLayout, viewModelBackgroundResourceId);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTeeth);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives the isVisible value, or false when the observer or flag is missing.
            ViewBindingAdapter.setExpanded(this.sprocketCustomizeLayout, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible);
        }
        // The included bindings run after their specs are set above, so the buttons show the new
        // specs in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
}
