/*
 * Binds the support part of a trainer-error dashboard: a title text, a details text, and two
 * included button layouts inside a frame. Its inputs are a gravity Integer and a
 * TrainerErrorDashboardViewModel. Setters and the observable-field callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and pushes
 * to the views only the values whose inputs changed. Gravity chooses which button is visible and
 * aligns both texts. The details text comes from an ObservableField registered as local field 0.
 * The two nested button bindings are invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;
import tacx.android.binding.TextViewBindingAdapter;

public class TrainerErrorDashboardSupportBindingImpl extends TrainerErrorDashboardSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 3 (the FrameLayout) holds two button_layout includes, and
        // mapBindings puts their bindings in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"button_layout", "button_layout"},
            new int[] {4, 5},
            new int[] {R.layout.button_layout, R.layout.button_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final tacx.android.databinding.ButtonLayoutBinding mFirstButton;
    @NonNull
    private final tacx.android.databinding.ButtonLayoutBinding mSecondButton;

    public TrainerErrorDashboardSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-entry array in slot order. The
        // private constructor's casts depend on that order: 0 root LinearLayout, 1 and 2 texts, 3
        // frame, 4 and 5 buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainerErrorDashboardSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. That slot is used by updateRegistration(0, ...) for
        // the support details text field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mFirstButton = (tacx.android.databinding.ButtonLayoutBinding) bindings[4];
        // Registers the included button binding as a child of this binding.
        setContainedBinding(this.mFirstButton);
        this.mSecondButton = (tacx.android.databinding.ButtonLayoutBinding) bindings[5];
        setContainedBinding(this.mSecondButton);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xa, 0xc,
                // 0xd, 0x8) contains it, so one bit re-runs every branch and the other bits can be
                // replaced rather than OR-ed.
                mDirtyFlags = 0x8L;
        }
        // The included buttons keep their own dirty flags, so they must be invalidated separately.
        mFirstButton.invalidateAll();
        mSecondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included button also counts, even when this binding's own flags
        // are clear.
        if (mFirstButton.hasPendingBindings()) {
            return true;
        }
        if (mSecondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 goes to setGravity and id 130 to setViewModel. Any other id returns false, meaning
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (65 == variableId) {
            setGravity((java.lang.Integer) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGravity(@Nullable java.lang.Integer Gravity) {
        this.mGravity = Gravity;
        synchronized(this) {
            // 0x2 marks gravity as changed. The property-change notice goes out before the rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed, which re-runs both the title/button block (0xc)
            // and the details-text block (0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down, so the included buttons observe lifecycle-aware
        // data on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mFirstButton.setLifecycleOwner(lifecycleOwner);
        mSecondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the support details ObservableField. No other slot exists, so any other
        // id returns false and does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTrainerErrorDashboardObservableViewModelViewModelObservableSupportDetailsText((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainerErrorDashboardObservableViewModelViewModelObservableSupportDetailsText(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidTrainerErrorDashboardObservableViewModelSupportDetailsText, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set sends. It sets 0x1, which
        // falls only inside mask 0xd, so only the details text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer gravity = mGravity;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelSupportDetailsTitle = null;
        tacx.unified.ui.base.ButtonSpec viewModelSupportButtonSpec = null;
        tacx.android.ui.settings.trainer.error.AndroidTrainerErrorDashboardObservable androidViewModelObservableTyped = null;
        int androidxDatabindingViewDataBindingSafeUnboxGravity = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityCenterInt17 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityStart = false;
        java.lang.String viewModelSupportButtonSpecTitleColorResourceId = null;
        tacx.unified.training.util.SpannableString androidViewModelObservableTypedSupportDetailsTextGet = null;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardObservable viewModelViewModelObservable = null;
        int titleTextColor = 0;
        int androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE1 = 0;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidViewModelObservableTypedSupportDetailsText = null;

        // Mask 0xa is gravity (0x2) or full refresh (0x8). safeUnbox turns a null gravity into 0.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(gravity)
                    androidxDatabindingViewDataBindingSafeUnboxGravity = androidx.databinding.ViewDataBinding.safeUnbox(gravity);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gravity) == Gravity.CENTER
                    androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityCenterInt17 = (androidxDatabindingViewDataBindingSafeUnboxGravity) == (android.view.Gravity.CENTER);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gravity) == Gravity.START
                    androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityStart = (androidxDatabindingViewDataBindingSafeUnboxGravity) == (android.view.Gravity.START);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityCenterInt17) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityStart) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: a gravity of Gravity.CENTER makes the first button VISIBLE and the
                // second INVISIBLE. Gravity.START does the reverse. Null or any other value hides
                // both. INVISIBLE still keeps the hidden button's space in the frame.
                androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityCenterInt17 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE1 = androidxDatabindingViewDataBindingSafeUnboxGravityEqualsViewUtilGravityGravityStart ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, the title and button spec stay null. The text is then
                // cleared and both buttons get a null spec.
                if (viewModel != null) {
                    // read viewModel.supportDetailsTitle
                    viewModelSupportDetailsTitle = viewModel.getSupportDetailsTitle();
                    // read viewModel.getSupportButtonSpec()
                    viewModelSupportButtonSpec = viewModel.getSupportButtonSpec();
                }
                // The button title color is looked up by the spec's titleColorResourceId key. The
                // resource manager is cast to AndroidResourceManager, which throws
                // ClassCastException if another implementation is installed.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelSupportButtonSpec != null) {
                        // read viewModel.getSupportButtonSpec().titleColorResourceId
                        viewModelSupportButtonSpecTitleColorResourceId = viewModelSupportButtonSpec.getTitleColorResourceId();
                    }
                }

                    // read ((tacx.android.core.unified.impl.AndroidResourceManager)tacx.unified.InstanceManager.resourceManager()).colorByKey(viewModelSupportButtonSpecTitleColorResourceId)
                    titleTextColor = ((tacx.android.core.unified.impl.AndroidResourceManager)tacx.unified.InstanceManager.resourceManager()).colorByKey(viewModelSupportButtonSpecTitleColorResourceId);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // The view model's observable is cast to AndroidTrainerErrorDashboardObservable,
                // which is the only type that exposes the supportDetailsText field. Any other
                // observable type throws ClassCastException.
                if (viewModel != null) {
                    // read viewModel.getViewModelObservable()
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // cast viewModel.getViewModelObservable() to the Android observable
                androidViewModelObservableTyped = viewModelViewModelObservable != null
                    ? (tacx.android.ui.settings.trainer.error.AndroidTrainerErrorDashboardObservable) (viewModelViewModelObservable)
                    : null;


            if (androidViewModelObservableTyped != null) {
                // read androidViewModelObservableTyped.supportDetailsText
                androidViewModelObservableTypedSupportDetailsText = androidViewModelObservableTyped.getSupportDetailsText();
            }
            // Moves the listener on slot 0 to the current field, or drops it when the field is
            // null. This keeps onFieldChange tracking the field of whichever view model is bound
            // now.
            updateRegistration(0, androidViewModelObservableTypedSupportDetailsText);
            if (androidViewModelObservableTypedSupportDetailsText != null) {
                // read androidViewModelObservableTyped.supportDetailsText.get()
                androidViewModelObservableTypedSupportDetailsTextGet = androidViewModelObservableTypedSupportDetailsText.get();
            }
        }
        // Applies the gravity results: button visibility, and the same gravity on both text views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mFirstButton.getRoot().setVisibility(androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE);
            this.mSecondButton.getRoot().setVisibility(androidxDatabindingViewDataBindingBooleanToVisibleViewVISIBLEViewINVISIBLE1);
            this.mboundView1.setGravity(androidxDatabindingViewDataBindingSafeUnboxGravity);
            this.mboundView2.setGravity(androidxDatabindingViewDataBindingSafeUnboxGravity);
        }
        // Both buttons receive the same spec and the same resolved text color.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mFirstButton.setTextColor(titleTextColor);
            this.mFirstButton.setViewModel(viewModelSupportButtonSpec);
            this.mSecondButton.setTextColor(titleTextColor);
            this.mSecondButton.setViewModel(viewModelSupportButtonSpec);
            this.mboundView1.setText(viewModelSupportDetailsTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The project's TextViewBindingAdapter sets the SpannableString value on the details
            // text view.
            TextViewBindingAdapter.setText(this.mboundView2, androidViewModelObservableTypedSupportDetailsTextGet);
        }
        // Runs only on a full refresh, because padding and the 13 text size do not depend on any
        // input. The dimensions are read from resources on each such pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mFirstButton.setPaddingStart(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mFirstButton.setPaddingTop(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mFirstButton.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mFirstButton.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mFirstButton.setTextSize(13.0F);
            this.mSecondButton.setPaddingStart(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mSecondButton.setPaddingTop(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mSecondButton.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mSecondButton.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mSecondButton.setTextSize(13.0F);
        }
        // The children run last, so the values set on them above are applied in this same pass
        // rather than waiting for their own scheduled rebind.
        executeBindingsOn(mFirstButton);
        executeBindingsOn(mSecondButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
