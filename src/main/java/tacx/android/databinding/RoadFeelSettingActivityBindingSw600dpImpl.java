/*
 * Binds the wide-screen road feel settings screen: a root LinearLayout holding an included toolbar
 * and an included road feel content layout, both fed by one RoadFeelSettingViewModel. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * screen title, sets up the toolbar and passes the same view model down to the content binding.
 * Toolbar navigation clicks come back through _internalCallbackOnClick, which forwards them to the
 * view model's onBackPressed.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.util.SpannableString;

public class RoadFeelSettingActivityBindingSw600dpImpl extends RoadFeelSettingActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Under view 0 (the root LinearLayout), the toolbar goes into binding slot 1 and the content
     * layout into slot 2, so mapBindings fills a three-slot array in that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "road_feel_setting_content"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.road_feel_setting_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final tacx.android.databinding.RoadFeelSettingContentBinding mboundView02;
    // listeners
    private final View.OnClickListener mCallback90;

    public RoadFeelSettingActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoadFeelSettingActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The toolbar is in slot 1 and the root LinearLayout in slot 0, so field suffixes do not
        // match slot numbers. setContainedBinding links each child to this binding, so a child's
        // rebind requests go through this parent.
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on. setRootTag then stores this binding on the root
        // so it can be looked up from the view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (tacx.android.databinding.RoadFeelSettingContentBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback90 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: both masks in executeBindings include 0x2, so this
                // bit alone redoes every binding. The children have their own flags and are
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 130 is the only variable id handled; any other id returns false without touching state.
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
            // Only 0x1 is set, so the next pass rereads the title and passes the model down but
            // skips the navigation icon and listener, which need 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both included bindings so lifecycle-aware data observed there follows the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing observed ever
        // marks this binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared inside the lock, so a setViewModel during the pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = null;
        tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the title stays null and the toolbar title is set to null.
                if (viewModel != null) {
                    // read viewModel.screenTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = viewModel.getScreenTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x2 is nonzero, so the
            // chevron and listener are applied. After setViewModel alone the flags are 0x1 and
            // this block is skipped.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.mboundView0.setNavigationOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle);
            this.mboundView02.setViewModel(viewModel);
        }
        // Children flush their own pending bindings now, so toolbar and content update in the same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel viewModel = mViewModel;


        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
