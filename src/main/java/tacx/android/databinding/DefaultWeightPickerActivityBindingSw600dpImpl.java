/*
 * Binds a layout of a toolbar and the weight picker content to a DefaultWeightEditViewModel, with
 * no loading state. setViewModel raises bit 0x2, and a whole-object change of the included content
 * binding raises 0x1. executeBindings takes and clears the bits, hands the model to the content
 * binding and its title to the toolbar, and sets the toolbar's navigation icon and back listener
 * on a full rebind. It then runs pending bindings on both nested bindings. A navigation click
 * calls onBackPressed on the current model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

@SuppressWarnings("unchecked,deprecation")
public class DefaultWeightPickerActivityBindingSw600dpImpl extends DefaultWeightPickerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the toolbar and content layouts in slots 1 and 2, for three
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "default_weight_picker_content"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.default_weight_picker_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means the content binding changed, 0x2 the view model was set, 0x4 a full rebind.
     * Starts at -1L until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public DefaultWeightPickerActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DefaultWeightPickerActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field id, 0, used for the content binding.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.DefaultWeightPickerContentBinding) bindings[2]
            );
        setContainedBinding(this.defaultWeightPickerContent);
        this.mboundView1 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nested bindings are invalidated separately because this value covers only this
                // binding's own views.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        defaultWeightPickerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either nested binding having pending work makes this binding report pending too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (defaultWeightPickerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so the next pass re-reads the title and passes the model to
            // the content binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        defaultWeightPickerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultWeightPickerContent((tacx.android.databinding.DefaultWeightPickerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultWeightPickerContent(tacx.android.databinding.DefaultWeightPickerContentBinding DefaultWeightPickerContent, int fieldId) {
        // Only whole-object notifications (id 0) set bit 0x1. That bit matches none of the masks
        // in executeBindings, whose trailing executeBindingsOn calls still run the nested
        // bindings.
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
            // Snapshot and clear under the lock, so a change during the pass schedules another
            // rather than being lost.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // 0x6 is 0x4 (full) plus 0x2 (view model). Example: a content-only change gives 0x1, which
        // skips both this block and the setters below.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if((dirtyFlags & 0x6L) != 0) {

                    if(viewModelJavaLangObjectNull) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null model gives the toolbar a null title and the content binding a null model.
            this.defaultWeightPickerContent.setViewModel(viewModel);
            this.mboundView1.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The icon and listener are constant, so they are set only on a full rebind (0x4).
            this.mboundView1.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.mboundView1.setNavigationOnClickListener(mCallback1);
        }
        // Runs after the setters above, so the content binding binds the model just passed to it.
        executeBindingsOn(mboundView1);
        executeBindingsOn(defaultWeightPickerContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; if none is set, the click does nothing.
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }
}
