/*
 * Binds the display-settings screen variant for this layout qualifier: a root LinearLayout with an
 * included toolbar and an included content layout, each held as a nested binding. The view model
 * set here is passed down to the content binding, and its title goes to the toolbar. A full rebind
 * also sets a down-chevron navigation icon and a click listener. A click calls the model's
 * onBackPressed through _internalCallbackOnClick. Invalidation, pending checks and lifecycle
 * ownership are forwarded to both nested bindings, and executeBindings runs both of them at the
 * end of every pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsViewModel;

public class DisplaySettingsActivityBindingSw600dpImpl extends DisplaySettingsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the toolbar include and 2 the content include; both includes sit
        // directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "display_settings_content"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.display_settings_content});
        // Nothing is found by id; the views used come from the root and the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ToolbarBinding mboundView01;
    private final View.OnClickListener mCallback36;

    public DisplaySettingsActivityBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisplaySettingsActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the content binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (DisplaySettingsContentBinding) bindings[2]
            );
        // Both included bindings are attached to this one as its contained bindings.
        setContainedBinding(this.displaySettingsContent);
        this.mboundView01 = (ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener with source id 1; the click callback does not check the id.
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used in executeBindings, so a full rebind sets
                // every value, including the icon and listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings makes them redo everything on their own next pass.
        mboundView01.invalidateAll();
        displaySettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (displaySettingsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted; any other returns false.
        if (130 == variableId) {
            setViewModel((DisplaySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisplaySettingsViewModel ViewModel) {
        // The model is stored without change tracking, so a title change inside it reaches the
        // toolbar only on the next setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches mask 0x6 only, so the next pass updates the title and content model but
            // not the icon or listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so observable data in both included layouts uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        displaySettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDisplaySettingsContent((DisplaySettingsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplaySettingsContent(DisplaySettingsContentBinding DisplaySettingsContent, int fieldId) {
        // A whole-object change of the content binding sets 0x1. No mask in executeBindings
        // contains it, so the pass it causes only runs the nested bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes made during binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        DisplaySettingsViewModel viewModel = mViewModel;

        // After setViewModel alone the bits are 0x2, and 0x2 & 0x6 = 0x2, so the title is read
        // again. With a null model the title stays null and null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.displaySettingsContent.setViewModel(viewModel);
            this.mboundView01.setTitle(viewModelTitle);
        }
        // Fixed values, so they are set only when the full-rebind bit is present.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.mboundView01.setNavigationOnClickListener(mCallback36);
        }
        // Runs after the new model and title have been handed to the nested layouts, so they bind
        // those values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(displaySettingsContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DisplaySettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }
    // dirty flags: 0x1 displaySettingsContent, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
