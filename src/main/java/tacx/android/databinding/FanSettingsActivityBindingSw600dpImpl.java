/*
 * Binds the fan settings screen: a LinearLayout root with an included toolbar binding and an
 * included fan_settings_content binding. A FanSettingsViewModel given to setViewModel marks bit
 * 0x2. The next executeBindings passes that model on to the content binding and its title to the
 * toolbar. A full rebind also sets an ic_chevron_down navigation icon and a listener whose click
 * calls onBackPressed on the current model. Invalidation, lifecycle owner and execution are all
 * forwarded to both child bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FanSettingsActivityBindingSw600dpImpl extends FanSettingsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its includes, toolbar and fan_settings_content, occupy slots 1 and 2
        // of the three-slot array.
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
     * Created once with callback id 1 and routed back to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    public FanSettingsActivityBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed per sIncludes; bindings[2] goes to the superclass, which
     * assigns fanSettingsContent before setContainedBinding reads it.
     */
    private FanSettingsActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, the content binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.FanSettingsContentBinding) bindings[2]
            );
        setContainedBinding(this.fanSettingsContent);
        this.toolbarBinding = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Must follow the field assignments, since it calls into both children; it sets the flags
        // to 0x4 so the first executeBindings does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 already satisfies every mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        fanSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are checked under the lock; the two children are then asked in
        // turn.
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
            // Variable id 130 is the only one handled; anything else reports false and changes
            // nothing.
            if (130 == variableId) {
                setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set. In executeBindings, 0x2 & 0x6 is nonzero, so the
     * model and title are pushed, but 0x2 & 0x4 is zero, so the icon is not reapplied.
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
     * Local field 0 is the content binding; every other id returns false.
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
     * Property id 0 sets bit 0x1 and reports true. Bit 0x1 matches neither 0x6 nor 0x4, so that
     * pass just executes the children.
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
        // Reading and zeroing together under the lock keeps bits set mid-pass for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // A null mViewModel leaves viewModelTitle null, and null is passed to the content binding.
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
        // The drawable and the back listener are model-independent, so they are set only when the
        // full-rebind bit is present.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_down));
            this.toolbarBinding.setNavigationOnClickListener(backClickListener);
        }
        // Children execute last so they pick up the model and title just handed to them.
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



        // There is only one callback, so sourceId is ignored; a click with no model is a no-op.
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
