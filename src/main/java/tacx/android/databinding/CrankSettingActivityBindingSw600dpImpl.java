package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.util.SpannableString;

public class CrankSettingActivityBindingSw600dpImpl extends CrankSettingActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the toolbar include at binding index 1 and the content include
        // at index 2, three mapped slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "crank_setting_content"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.crank_setting_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView01;
    /**
     * One click listener shared by the toolbar navigation; id 1 is passed back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback108;

    public CrankSettingActivityBindingSw600dpImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CrankSettingActivityBindingSw600dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local observable slot is reserved for the content binding; bindings[2] is that
        // binding.
        super(component, root, 1
            , (tacx.android.databinding.CrankSettingContentBinding) bindings[2]
            );
        // Each include is registered as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.crankSettingContent);
        this.mboundView01 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the toolbar.
        mCallback108 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full refresh. It is the only bit that installs the navigation icon and
            // listener, and it also matches 0x6.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the entire screen is redrawn in the next pass.
        mboundView01.invalidateAll();
        crankSettingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include still has work queued, the screen reports pending bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (crankSettingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 130 is the only one handled; any other returns false with no effect.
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
        // Records the model under bit 0x2. The rebind then passes it to the content include and
        // refreshes the toolbar title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        crankSettingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is defined; other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCrankSettingContent((tacx.android.databinding.CrankSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrankSettingContent(tacx.android.databinding.CrankSettingContentBinding CrankSettingContent, int fieldId) {
        // Field id 0, a whole-object change in the content binding, sets bit 0x1.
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
        // Copying and zeroing the flags under the lock ensures that changes arriving during this
        // pass trigger a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString activityTitleAndroidScreenTitle = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel viewModel = mViewModel;

        // Runs when the model changed (0x2) or on a full refresh (0x4). For example, a pass with
        // only 0x2 updates the title and content while leaving the navigation icon as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model yields a null title, and null is passed on to the content include.
                if (viewModel != null) {
                    // read viewModel.screenTitle
                    activityTitleAndroidScreenTitle = viewModel.getScreenTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.crankSettingContent.setViewModel(viewModel);
            this.mboundView01.setTitle(activityTitleAndroidScreenTitle);
        }
        // This block runs only on a full refresh. It installs the downward chevron as the
        // navigation icon, loaded through AppCompatResources with the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.mboundView01.setNavigationOnClickListener(mCallback108);
        }
        // Executing the includes last applies the model and title set above within this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(crankSettingContent);
    }
    /**
     * The single callback ignores sourceId; when no model is set, the click has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crankSettingContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
