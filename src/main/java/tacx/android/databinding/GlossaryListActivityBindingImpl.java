/*
 * Binds the glossary list screen. The root layout holds an included toolbar, and a content frame
 * holds an included vertical settings group. The glossary view model feeds both of them. Setters
 * and child-change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, updates just the parts each bit covers, then runs the
 * includes' own bindings. A click on the toolbar's navigation button comes back through
 * _internalCallbackOnClick and is passed to the view model's back handling.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tacx.android.R;

public class GlossaryListActivityBindingImpl extends GlossaryListActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound views in total: index 0 is the root layout, 1 the content frame, 2
        // the toolbar include and 3 the settings include, so the include table is sized to four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Includes are keyed by the index of their parent view: the toolbar belongs to the root
        // (0) and the settings group to the content frame (1).
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"settings_group_vertical"},
            new int[] {3},
            new int[] {R.layout.settings_group_vertical});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.view.View.OnClickListener Callback1;

    public GlossaryListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GlossaryListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, the settings group), and bindings[3] is handed to the
        // superclass as childSettings.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.SettingsGroupVerticalBinding) bindings[3]
            );
        // Registering each include as contained lets this binding drive its rebinds and receive
        // its change callbacks.
        setContainedBinding(this.childSettings);
        this.toolbarBinding = (tacx.android.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        // listeners
        Callback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Leaves only the setup bit 0x4 pending, so the first rebind sets the navigation icon and
        // listener and also reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4. That bit
                // still matches both masks in executeBindings, so a full invalidate redoes
                // everything.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the setters use, and only then is each
            // include asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (childSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the same id setViewModel notifies with. Any other id returns false and leaves the
        // state untouched.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.glossary.GlossaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.glossary.GlossaryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit 0x2 is raised, so the next pass refreshes the title and the
            // settings group but not the navigation icon, which sits under mask 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the settings group, matching the count of one given to the
                // superclass constructor.
                return onChangeChildSettings((tacx.android.databinding.SettingsGroupVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildSettings(tacx.android.databinding.SettingsGroupVerticalBinding ChildSettings, int fieldId) {
        // Only fieldId 0 raises 0x1. That bit is in neither mask in executeBindings, so the
        // resulting pass just re-runs the settings group's own bindings.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.glossary.GlossaryListViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title is
        // re-read. A null view model leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.childSettings.setViewModel(viewModel);
            this.toolbarBinding.setTitle(viewModelTitle);
        }
        // This runs only after invalidateAll, because setViewModel alone (0x2) does not match 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.toolbarBinding.setNavigationOnClickListener(Callback1);
        }
        // The children's variables are set above first, so their pending work runs within this
        // same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(childSettings);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.glossary.GlossaryListViewModel viewModel = mViewModel;



        // With no view model the click is dropped. sourceId is not consulted, because callback id
        // 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonPressed();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
