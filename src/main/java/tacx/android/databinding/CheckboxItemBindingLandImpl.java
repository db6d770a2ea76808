/*
 * Binds a checkbox row (a checkbox, a title and a description inside a constraint layout) to a
 * CheckboxViewModel. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, copies checked, enabled, title
 * and description into the views, and dims the views to half opacity when the model is disabled.
 * Clicks on either the checkbox or the whole row come back through _internalCallbackOnClick, which
 * asks the view model to toggle.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxItemBindingLandImpl extends CheckboxItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id lookups, mapBindings only collects the views that are
     * bound in the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback124;
    @NonNull
    private final android.view.View.OnClickListener mCallback123;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh (listeners plus all values). The
     * field starts as all ones, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CheckboxItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: index 0 the root layout, 1 the checkbox, 2 the title and 3
        // the description, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckboxItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once each view is held in a field.
        this.checkBox.setTag(null);
        this.description.setTag(null);
        this.linearLayout4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Callback id 2 goes on the checkbox and id 1 on the row; both ids are routed back to
        // _internalCallbackOnClick.
        mCallback124 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback123 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already falls inside the 0x3 mask that
                // every value update tests, so nothing is lost by dropping 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted; any other id changes nothing and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.common.CheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.common.CheckboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that a pending full refresh (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that lands during the pass sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.checked
        boolean viewModelChecked = false;
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel
        tacx.unified.training.ui.common.CheckboxViewModel viewModel = mViewModel;
        // viewModel.enabled
        boolean viewModelEnabled = false;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelEnablediViewnullnulli1 = 0f;
        // viewModel.title
        java.lang.String viewModelTitle = null;

        // With a null view model the defaults stay in place: unchecked, disabled, null texts and
        // alpha 0.5f.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.enabled
                viewModelEnabled = viewModel.isEnabled();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelEnabled) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read viewModel.enabled ? 1 : 0.5
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnablediViewnullnulli1 = viewModelEnabled ? 1.0f : 0.5f;
        }
        // Listeners are attached only on a full refresh. A plain view model change (0x1) leaves
        // them in place, since the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkBox.setOnClickListener(mCallback124);
            this.linearLayout4.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBox.setChecked(viewModelChecked);
            this.checkBox.setEnabled(viewModelEnabled);
            this.description.setText(viewModelDescription);
            this.title.setText(viewModelTitle);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher. For example, enabled
            // false gives 0.5f on the checkbox, the title and the description.
            if(getBuildSdkInt() >= 11) {

                this.checkBox.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelEnablediViewnullnulli1);
                this.description.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelEnablediViewnullnulli1);
                this.title.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelEnablediViewnullnulli1);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.common.CheckboxViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Both sources do the same toggle. The view model is read once into a local, so the null
        // check and the call see the same object. Unknown source ids have no effect.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggle();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggle();
                }
                break;
            }
        }
    }
}
