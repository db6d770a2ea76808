/*
 * Binds the landscape road feel content layout: a ScrollView around a LinearLayout with an
 * included header and an included slider, with no feature image view. It observes no fields, so
 * only setViewModel (bit 0x1) and invalidateAll (bit 0x2) make it dirty. executeBindings then
 * copies subtitle, description and icon from the view model into the header and passes the view
 * model to the slider.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class RoadFeelSettingContentBindingLandImpl extends RoadFeelSettingContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 ScrollView, 1 LinearLayout, and the header and slider included under view
        // 1 into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"trainer_feature_content_header", "road_feel_setting_content_slider"},
            new int[] {2, 3},
            new int[] {R.layout.trainer_feature_content_header, R.layout.road_feel_setting_content_slider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.TrainerFeatureContentHeaderBinding mboundView11;
    @NonNull
    private final tacx.android.databinding.RoadFeelSettingContentSliderBinding mboundView12;

    public RoadFeelSettingContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoadFeelSettingContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.TrainerFeatureContentHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (tacx.android.databinding.RoadFeelSettingContentSliderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask, so a full refresh reruns every binding here, and
                // both children are invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses id 130, as the other content bindings do, so one setVariable call works on each of
        // them.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags become 0x1; 0x1 & 0x3 is nonzero, so the next pass rebinds both
            // header and slider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during the pass sets new bits and
            // brings another pass.
            mDirtyFlags = 0;
        }
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        java.lang.String viewModelIconId = null;
        tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model all three header values stay null and are set as null.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.iconId
                    viewModelIconId = viewModel.getIconId();
                }
        }
        // Reading and applying use the same 0x3 mask, so they always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setDescription(viewModelDescription);
            this.mboundView11.setIcon(viewModelIconId);
            this.mboundView11.setSubtitle(viewModelSubtitle);
                this.mboundView12.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now so header and slider content appear in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
