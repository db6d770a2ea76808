/*
 * Binds the explainer screen's layout to a NewUserGarminLoginExplainerViewModel. The static tables
 * say where the included toolbar and the three spacers land in the mapped view array, and the
 * constructor captures those views. executeBindings then copies the view model's description, page
 * title, heading, image id and button text onto them. Pending work is kept in mDirtyFlags, using
 * the bits in the flag mapping at the end: setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings consumes them. A click on the continue button goes through
 * mCallback1 to _internalCallbackOnClick, which forwards it to the view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewUserGarminLoginExplainerActivityBindingImpl extends NewUserGarminLoginExplainerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8, the same count passed to mapBindings; the toolbar layout
        // included under view 0 is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {tacx.android.R.layout.toolbar});
        // Spacers are found by id: space1 goes to slot 6, space3 to 7 and space2 to 8, so the
        // constructor's order 6, 8, 7 hands them to the superclass as space1, space2, space3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.space1, 6);
        sViewsWithIds.put(tacx.android.R.id.space3, 7);
        sViewsWithIds.put(tacx.android.R.id.space2, 8);
    }
    // views
    @NonNull
    private final tacx.android.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button continueButton;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1;

    public NewUserGarminLoginExplainerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the nine-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewUserGarminLoginExplainerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3 and 6, 7, 8 go to superclass fields, and slots 0, 4 and 5 are kept here;
        // zero local fields are passed, which is why onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[7]
            , (tacx.android.view.ImageView) bindings[1]
            );
        this.descriptionLine1.setTag(null);
        this.toolbarBinding = (tacx.android.databinding.ToolbarBinding) bindings[5];
        // Registers the included toolbar binding as contained in this one, so it is linked to this
        // binding as its parent.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton = (android.widget.Button) bindings[4];
        this.continueButton.setTag(null);
        this.pageHeading.setTag(null);
        this.tacxTrainingIcon.setTag(null);
        // Associates root with this binding after the captured views' tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, overwriting the initial all-bits value with 0x2, so the first
        // pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, so a pending 0x1 bit is dropped; 0x2 alone still passes the 0x3 test
        // in executeBindings, so all text is reread anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty state and must be invalidated separately.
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
        // Reached only when this binding has no bits set; pending work in the included toolbar
        // still counts.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type makes the cast throw ClassCastException.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel that arrives
        // during a pass sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDescription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPageHeading = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelImageId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonText = null;
        // Read once into a local so the whole pass works on one view model.
        tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the invalidate bit. For example, invalidateAll
        // then setViewModel gives 0x3, and all five values are read; with a null view model they
        // stay null and the views below receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDescription = viewModel.getDescription();
                    // read viewModel.pageTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitle = viewModel.getPageTitle();
                    // read viewModel.pageHeading
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageHeading = viewModel.getPageHeading();
                    // read viewModel.imageId
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageId = viewModel.getImageId();
                    // read viewModel.continueButtonText
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine1, androidxDatabindingViewDataBindingSafeUnboxViewModelDescription);
            this.toolbarBinding.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitle);
            this.continueButton.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageHeading, androidxDatabindingViewDataBindingSafeUnboxViewModelPageHeading);
            this.tacxTrainingIcon.setSrc(androidxDatabindingViewDataBindingSafeUnboxViewModelImageId);
        }
        // Only the invalidate bit attaches the listener. A pass caused by setViewModel alone has
        // flags 0x1, and 0x1 & 0x2 is 0, so the listener attached earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback1);
        }
        // Runs after setTitle above, so the toolbar applies the new title in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object; with no view model
        // set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onContinueButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
