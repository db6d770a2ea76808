/*
 * Concrete binding that fills the more-details section. It maps four views and keeps a two-bit
 * change mask. In executeBindings it copies the view model's section title and trademark
 * indication into two TextViews and hands its detail list to the recycler. Nothing inside the view
 * model is observed, so the views change only when setViewModel is called again or the binding is
 * invalidated.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityModerndetailsMoreBindingImpl extends ActivityModerndetailsMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by ID alone; all four views are located by their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root linear layout, binding index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Section title text, binding index 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Trademark indication text, binding index 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array; slot 2 holds the recycler, which is handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreDetailsRecycler.setTag(null);
        setRootTag(root);
        // The mask starts at -1 and invalidateAll narrows it to 0x2, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Both it and the view model bit 0x1 pass the single 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, because it contains no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130, the id setViewModel reports, is accepted; every other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.moredetails.MoreDetailsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.moredetails.MoreDetailsSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, notifies listeners of the bindable property, then schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter call during binding schedules
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.activity.moderndetails.moredetails.MoreDetailsSectionViewModel viewModel = mViewModel;
        java.lang.String viewModelSectionTitle = null;
        java.lang.String viewModelTradeMarkIndication = null;
        java.util.List<tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel> viewModelDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null, and null is still passed to
                // both TextViews and the recycler.
                if (viewModel != null) {
                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.tradeMarkIndication
                    viewModelTradeMarkIndication = viewModel.getTradeMarkIndication();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTradeMarkIndication);
            // The recycler receives the detail list object as it is.
            tacx.android.ui.base.DataBindingRecyclerViewModelAdapter.setEntities(this.moreDetailsRecycler, viewModelDetails);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
