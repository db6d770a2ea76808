/*
 * Keeps a sprocket customisation panel in step with a SprocketCustomiseViewModel. Its code matches
 * VirtualGearsSprocketCustomizeLayoutBindingLandImpl line for line. The panel is a root
 * LinearLayout with two TextViews and two included image_button_layout bindings. Setting the view
 * model, or a change reported by the observer, its teeth field or its isVisible flag, only ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, rereads the affected values, updates the views and runs the included bindings last.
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
 * mDirtyFlags bits: 0x1 teeth field, 0x2 observer object, 0x4 isVisible flag, 0x8 view model
 * variable, 0x10 full invalidation; the update blocks in executeBindings test 0x18, 0x1b and 0x1e.
 */
public class VirtualGearsSprocketCustomizeLayoutBindingSw600dpImpl extends VirtualGearsSprocketCustomizeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout at 0, the two TextViews at 1 and 2, the two included
        // button layouts at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both image_button_layout includes sit under the root at slot 0 and fill slots 3 and 4.
        sIncludes.setIncludes(0,
            new String[] {"image_button_layout", "image_button_layout"},
            new int[] {3, 4},
            new int[] {R.layout.image_button_layout,
                R.layout.image_button_layout});
        // Null because no view needs an id-based lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageButtonLayoutBinding mboundView0;
    /**
     * Receives the increase-teeth button spec, while mboundView0 receives the decrease spec.
     */
    @NonNull
    private final ImageButtonLayoutBinding mboundView01;
    /**
     * Displays the teeth value from the observer's teeth field.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Displays the teeth label taken from the view model.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public VirtualGearsSprocketCustomizeLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views and included bindings into the five-slot array read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearsSprocketCustomizeLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, used as local field ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        this.mboundView0 = (ImageButtonLayoutBinding) bindings[3];
        // Contained status makes the included binding route its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ImageButtonLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag drops the marker mapBindings used to locate the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sprocketCustomizeLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Without this first full bind the views would stay empty until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x10 lies inside every mask executeBindings checks, so every
            // view is refreshed.
            mDirtyFlags = 0x10L;
        }
        // The included bindings track their own dirty state and need their own invalidation.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, or pending work in either included button, means a bind is still
            // due.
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
        // 130 matches the id setViewModel passes to notifyPropertyChanged; other ids return false
        // and change nothing.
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
            // Bit 0x8 makes the next executeBindings reread every view model value and the
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        // Only requests a rebind, so changes made close together end up in a single
        // executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot back to its observable: 0 teeth field, 1 observer, 2
        // isVisible flag; unknown slots return false.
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
        // Field id 0 sets bit 0x1; any other id returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable(AndroidSprocketCustomiseViewModelObservable AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable, int fieldId) {
        // Bit 0x2 refreshes both the teeth text and the expanded state, because both are read
        // through the observer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible(ObservableBoolean AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible, int fieldId) {
        // Bit 0x4 reaches only the setExpanded block: 0x4 & 0x1e is non-zero, while 0x4 & 0x18 and
        // 0x4 & 0x1b are zero.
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
        // Taking and zeroing the flags under the lock keeps a change that arrives during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false are what reach the views when the view model or the observer
        // is null.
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

        // Any of the five bits enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The view model's getters run only for bit 0x8 or 0x10, and never on a null view
                // model.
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


                // The observer is read whenever anything is dirty, since the teeth and isVisible
                // reads depend on it; the cast that follows requires an
                // AndroidSprocketCustomiseViewModelObservable or null.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // read viewModel.viewModelObservable as the Android observable
                AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable = (AndroidSprocketCustomiseViewModelObservable) viewModelViewModelObservable;
            // Registers slot 1 on the current observer; null removes the previous listener, so an
            // old observer stops triggering rebinds.
            updateRegistration(1, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable);


            // 0x1b means teeth, observer, view model or full refresh; a teeth-only change (0x1)
            // passes this test and fails the other two update masks.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable != null) {
                        // read AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.teeth
                        AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable.getTeeth();
                    }
                // Slot 0 now follows whichever teeth field the current observer holds.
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
                // Slot 2 follows the current isVisible flag, or is released when there is none.
                updateRegistration(2, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1);


                // A missing flag leaves the value false.
                if (AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1 != null) {
                    // read viewModel.viewModelObservable.isVisible.get()
                    AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible = AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible1.get();
                }
            }
        }
        // Buttons, label and background are updated only when the view model was set or everything
        // was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            // The first included button shows the decrease spec and the second the increase spec.
            this.mboundView0.setViewModel(viewModelDecreaseTeethAmountButton);
            this.mboundView01.setViewModel(viewModelIncreaseTeethAmountButton);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTeethLabel);
            ViewBindingAdapter.setBackground(this.sprocketCustomizeLayout, viewModelBackgroundResourceId);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTeeth);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the isVisible value, or false when no flag object is available.
            ViewBindingAdapter.setExpanded(this.sprocketCustomizeLayout, AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible);
        }
        // Runs the included bindings after their specs were assigned above, so both buttons update
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
}
