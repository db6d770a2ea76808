/*
 * Binds a content screen to a ContentViewModel. The title goes to both the included toolbar and
 * the title view, the content goes to the text view, and a back-arrow toolbar button calls the
 * model's onBackButtonPressed. No observable fields are watched, so only setViewModel or
 * invalidateAll mark the binding dirty. executeBindings passes the values to the toolbar binding,
 * then runs that binding's own pass. Refresh, pending-check and lifecycle calls are forwarded to
 * the toolbar so the pair behaves as one binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class ContentFragmentBindingImpl extends ContentFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the toolbar layout is included inside the view in slot 0, and its binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Built once in the constructor with source id 1; clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: no observables are registered, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        // Lets the included toolbar binding be driven together with this one.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation. The toolbar is invalidated too, so its
                // views are refilled on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted, which is the id setViewModel reports. Any other id
        // returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.common.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.common.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the title and text but keeps the
            // navigation icon and listener already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.common.ContentViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableGetRootContextIcChevronLeft = null;

        // Mask 0x3 covers a new view model or a full invalidation. Example: after setViewModel
        // alone the flags are 0x1, so title and content are read and written while the 0x2
        // branches below are skipped.
        if (((dirtyFlags & 0x3L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        // The chevron drawable is loaded from the root view's context only on a full invalidation,
        // such as the one made in the constructor.
        if (((dirtyFlags & 0x2L) != 0)) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left)
                appCompatResourcesGetDrawableGetRootContextIcChevronLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left);
        }
        if (((dirtyFlags & 0x2L) != 0)) {

            toolbarBinding.setNavigationIcon(appCompatResourcesGetDrawableGetRootContextIcChevronLeft);
            // The listener reads whichever model is current at click time, so it need not be set
            // again when the model changes.
            toolbarBinding.setNavigationOnClickListener(mCallback223);
        }
        if (((dirtyFlags & 0x3L) != 0)) {

            // A null model writes null to the toolbar title and to both text views.
            toolbarBinding.setTitle(viewModelTitle);
            this.text.setText(viewModelContent);
            this.title.setText(viewModelTitle);
        }
        // Runs the toolbar binding's pending pass after its setters were called just above, so it
        // applies those values.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * sourceId is not checked, and mCallback223 is the only listener built here. The method reads
     * mViewModel at click time and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tacx.unified.training.ui.settings.common.ContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
