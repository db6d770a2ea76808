/*
 * Concrete binding for the explainer page. It resolves the views and the included toolbar, fills
 * the texts, title and image from the view model, and sends the continue button's click to the
 * view model. Nothing here is observable, so mDirtyFlags uses only two bits: 0x1 when the view
 * model is replaced and 0x2 for a full refresh. executeBindings re-reads the getters under 0x3 but
 * attaches the click listener only under 0x2, so a new view model refreshes the content without
 * re-attaching the listener.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExistingUserGarminLoginExplainerActivityBindingImpl extends ExistingUserGarminLoginExplainerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The toolbar include inside the root at index 0 fills slot 5, and the
        // three spacers, which have no expressions, are found by id in slots 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.space1, 6);
        sViewsWithIds.put(tacx.android.R.id.space3, 7);
        sViewsWithIds.put(tacx.android.R.id.space2, 8);
    }
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The continue-button listener, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    public ExistingUserGarminLoginExplainerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExistingUserGarminLoginExplainerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[7]
            , (tacx.android.view.ImageView) bindings[1]
            );
        this.button3.setTag(null);
        this.descriptionLine1.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pageHeading.setTag(null);
        this.tacxTrainingIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own flags, so it is invalidated as well.
        mboundView0.invalidateAll();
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
        return false;
    }

    /**
     * Accepts only id 115, the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (115 == variableId) {
                setViewModel((tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 falls only under the 0x3 mask, so the texts and the image are re-read while the
     * click listener stays attached.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observables are registered, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock, so a setViewModel that arrives during the pass sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel viewModel = mViewModel;
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelPageHeading = null;
        java.lang.String viewModelImageId = null;
        java.lang.String viewModelContinueButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all five values stay null and are written to the views
                // as null.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                    // read viewModel.pageHeading
                    viewModelPageHeading = viewModel.getPageHeading();
                    // read viewModel.imageId
                    viewModelImageId = viewModel.getImageId();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full refresh. It does not hold the view model;
            // mViewModel is read at click time, so replacing the view model needs no re-attach.
            this.button3.setOnClickListener(mCallback182);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button3.setText(viewModelContinueButtonText);
            // Heading and description go through the library's TextView adapter, while the button
            // text uses setText directly. The title goes to the included toolbar and the image id
            // goes to the custom ImageView's setSrc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine1, viewModelDescription);
            this.mboundView0.setTitle(viewModelPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageHeading, viewModelPageHeading);
            this.tacxTrainingIcon.setSrc(viewModelImageId);
        }
        // The included toolbar flushes its title after it has been set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so the check and the call see the same object; a click
        // with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The source id is not checked, because the continue button is the only wired
            // callback.
            viewModel.onContinueButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
