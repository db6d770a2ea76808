/*
 * Binds a fan settings screen whose root LinearLayout holds an included toolbar and an included
 * fan_settings_content binding. setViewModel stores the FanSettingsViewModel and sets a dirty bit.
 * executeBindings later sends the model to the content binding and its title to the toolbar. On a
 * full rebind it also installs a left-chevron navigation icon and a back listener that calls the
 * model's onBackPressed. Dirty bits are read and cleared under the object's lock, and both child
 * bindings are invalidated, handed the lifecycle owner and executed along with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FanSettingsActivityBindingImpl extends FanSettingsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: slot 0 is the root, and the root's two includes fill slot 1 (toolbar)
        // and slot 2 (fan_settings_content).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "fan_settings_content"},
            new int[] {1, 2},
            new int[] {tacx.android.R.layout.toolbar,
                tacx.android.R.layout.fan_settings_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding toolbarBinding;
    /**
     * A single listener with callback id 1; its clicks arrive in _internalCallbackOnClick on this
     * binding.
     */
    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    public FanSettingsActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array from mapBindings is indexed as laid out in sIncludes; the superclass
     * stores bindings[2] in fanSettingsContent before this body runs.
     */
    private FanSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0, which is the content binding itself (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (tacx.android.databinding.FanSettingsContentBinding) bindings[2]
            );
        setContainedBinding(this.fanSettingsContent);
        this.toolbarBinding = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Called only after every final field is assigned, because invalidateAll touches both
        // children; it replaces the all-ones initial flags with 0x4 so the first pass is a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already passes both the 0x6
                // and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        fanSettingsContent.invalidateAll();
        requestRebind();
    }

    /**
     * The lock guards only the read of this binding's own flags; the children are asked
     * afterwards, and either one can make the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (fanSettingsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 130 is accepted; any other id returns false so the caller knows it
            // was ignored.
            if (130 == variableId) {
                setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Example: with no other bits set, the flags become 0x2, so 0x2 & 0x6 is nonzero and the model
     * and title are pushed, while 0x2 & 0x4 is zero and the navigation icon is left alone. The
     * rebind is only requested here, not run.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        fanSettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the content binding) is observed; other ids yield false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFanSettingsContent((tacx.android.databinding.FanSettingsContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1, and true asks for a rebind. Since 0x1 & 0x6 and 0x1 & 0x4
     * are both zero, such a pass only re-runs the children.
     */
    private boolean onChangeFanSettingsContent(tacx.android.databinding.FanSettingsContentBinding FanSettingsContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made during the pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // mViewModel is read once; a null model leaves the title null and passes null to the
        // content binding.
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.fanSettingsContent.setViewModel(viewModel);
            this.toolbarBinding.setTitle(viewModelTitle);
        }
        // The icon and the listener do not depend on the model, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.toolbarBinding.setNavigationOnClickListener(backClickListener);
        }
        // The children run after receiving their new values, so they bind the current model and
        // title.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(fanSettingsContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because backClickListener is the only callback; with no model
        // set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanSettingsContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
