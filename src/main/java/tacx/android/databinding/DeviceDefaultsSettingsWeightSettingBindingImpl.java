/*
 * Binds a DefaultWeightViewModel to a settings row made of a ConstraintLayout root, a chevron
 * image, a title text and a weight text. Setting the view model, or a change in its observable
 * weight, raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the values the set bits need, and pushes them into the views. The weight
 * field is watched through local field slot 0 and is re-registered on every pass. A click on the
 * root reaches chevronButtonPressed through one callback with source id 1.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the shared OnClickListener wrapper can hand clicks back to
 * _internalCallbackOnClick.
 */
public class DeviceDefaultsSettingsWeightSettingBindingImpl extends DeviceDefaultsSettingsWeightSettingBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds the views by their binding
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Weight label in binding slot 2, rewritten whenever any of flags 0x1, 0x2 or 0x4 is set.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the root into an array of 4 slots. Slots 1 and 3 go to the superclass as
     * the title text and the chevron image, and slots 0 and 2 stay here.
     */
    public DeviceDefaultsSettingsWeightSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceDefaultsSettingsWeightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to. Slot 0 is used for
        // the observer's weight field.
        super(bindingComponent, root, 1
            , (tacx.android.view.ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Tags are cleared once the views are found, because they only held the markers
        // mapBindings used for lookup.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x4 alone overlaps every mask tested in
                // executeBindings (0x7, 0x6, 0x4), so the next pass rewrites all views and
                // attaches the click listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work. The lock is the same one the flag
        // writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is recognised. Any other id returns false and stores nothing.
        if (130 == variableId) {
            // The cast throws ClassCastException if a different type arrives under this id.
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 overlaps masks 0x6 and 0x7, so title, chevron, visibility, clickability and
            // weight are all read again. It does not overlap 0x4, so the click listener is not set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the weight ObservableField registered by updateRegistration in
                // executeBindings.
                return onChangeAndroidDefaultWeightViewModelObserverViewModelViewModelObservableWeight((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDefaultWeightViewModelObserverViewModelViewModelObservableWeight(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> ViewModelObserverViewModelViewModelObservableWeight, int fieldId) {
        // Only field id 0 counts here; that is the whole-value change an ObservableField reports
        // when set. It raises 0x1, which rewrites only the weight text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits raised while views are being
            // written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChevronResourceId = null;
        boolean viewModelIsWorkoutInProgress = false;
        int viewModelIsWorkoutInProgressViewGONEViewVISIBLE = 0;
        boolean viewModelIsWorkoutInProgressNot = false;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> viewModelObserverViewModelWeight = null;
        tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightViewModelObserver viewModelObserver = null;
        tacx.unified.training.util.SpannableString viewModelObserverViewModelWeightViewModelObservableWeight = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModel = mViewModel;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModelObserver viewModelObservable = null;

        // Worked case: a weight-only change gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero but
        // 0x1 & 0x6 is zero, the title, chevron and visibility reads are skipped and only the
        // weight path below runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the defaults stay: null chevron and title, and
                // workoutInProgress false. The chevron is therefore VISIBLE and the root is
                // clickable.
                if (viewModel != null) {
                    // read viewModel.chevronResourceId
                    viewModelChevronResourceId = viewModel.getChevronResourceId();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.workoutInProgress
                    viewModelIsWorkoutInProgress = viewModel.isWorkoutInProgress();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsWorkoutInProgress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read !viewModel.workoutInProgress
                    viewModelIsWorkoutInProgressNot = !viewModelIsWorkoutInProgress;
                    // read viewModel.workoutInProgress ? View.GONE : View.VISIBLE
                    viewModelIsWorkoutInProgressViewGONEViewVISIBLE = ((viewModelIsWorkoutInProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (viewModel != null) {
                // read viewModel.viewModel
                viewModelObservable = viewModel.getViewModelObservable();
            }

                // A null observable passes through the cast. A non-null one of another
                // DefaultWeightViewModelObserver type throws ClassCastException.
                viewModelObserver = ((tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightViewModelObserver) viewModelObservable);

            if (viewModelObserver != null) {
                // read viewModel.viewModel.weight
                viewModelObserverViewModelWeight = viewModelObserver.getWeight();
            }
            // Runs on every pass that gets this far. A new or null weight field therefore replaces
            // whatever slot 0 watched before, and later sets on the new field raise 0x1.
            updateRegistration(0, viewModelObserverViewModelWeight);


            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObserverViewModelWeight != null) {
                    // read viewModel.viewModel.weight.get()
                    viewModelObserverViewModelWeightViewModelObservableWeight = viewModelObserverViewModelWeight.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Chevron visibility, chevron image, root clickability and title change only on a view
            // model change (0x2) or a full invalidate (0x4).
            this.imageView3.setVisibility(viewModelIsWorkoutInProgressViewGONEViewVISIBLE);
            this.imageView3.setSrc(viewModelChevronResourceId);
            this.mboundView0.setClickable(viewModelIsWorkoutInProgressNot);
            tacx.android.binding.TextViewBindingAdapter.setText(this.textView12, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate. Clicks then route through
            // callback id 1.
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing observer, field or value hands null to the adapter for the weight text.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, viewModelObserverViewModelWeightViewModelObservableWeight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. sourceId is not checked because callback id
        // 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.chevronButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModel.weight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.workoutInProgress ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.workoutInProgress ? View.GONE : View.VISIBLE
    flag mapping end*/
}
