/*
 * Fills the FAQ item views from a FaqItemViewModel. The setter sets a dirty bit and asks for a
 * rebind, and executeBindings later copies the title and description into the two text views and
 * shows the description only while the model reports expanded. The setter and the rebind pass
 * share their state only through mDirtyFlags, which every access reads or writes under the
 * object's lock, so a set on one thread and a rebind on another don't lose bits. The constructor
 * maps the views, clears their tags and calls invalidateAll, so the first pass runs even before a
 * model is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.training_test_faq_item (root tag "layout/training_test_faq_item_0"), as the data binding compiler writes it.
 */
public class TrainingTestFaqItemBindingImpl extends TrainingTestFaqItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to
        // the root, so the ids take slots 1 to 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_item_description, 1);
        sViewsWithIds.put(R.id.faq_item_divider, 2);
        sViewsWithIds.put(R.id.faq_item_title, 3);
    }

    /**
     * Bits 0x1 faqItemViewModel and 0x2 full rebind. Bits 0x4 and 0x8 only record the ternary
     * branch of isExpanded.
     */
    private long mDirtyFlags = -1L;

    public TrainingTestFaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrainingTestFaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange below
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // Tags are cleared after mapping; setRootTag then points the root view back at this
        // binding.
        this.faqItemDescription.setTag(null);
        this.faqItemTitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L with only the full-rebind bit, which the 0x3 mask in
            // executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id this binding also passes to notifyPropertyChanged is accepted; any other id
        // returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (55 == variableId) {
            setFaqItemViewModel((tacx.unified.training.ui.test.faq.FaqItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaqItemViewModel(@Nullable tacx.unified.training.ui.test.faq.FaqItemViewModel faqItemViewModel) {
        this.mFaqItemViewModel = faqItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // The bit is set before the rebind is requested, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a set that lands during the pass marks
            // the flags again and gets its own rebind, instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.test.faq.FaqItemViewModel faqItemViewModel = mFaqItemViewModel;
        java.lang.String faqItemViewModelTitle = null;
        java.lang.String faqItemViewModelDescription = null;
        boolean faqItemViewModelIsExpanded = false;
        int faqItemViewModelIsExpandedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and isExpanded stays false, so both
                // texts are cleared and the description is hidden. Example: a model whose
                // isExpanded() returns true yields VISIBLE; set it again after it turns false, and
                // bit 0x1 triggers a pass that yields GONE.
                if (faqItemViewModel != null) {
                    // read faqItemViewModel.title
                    faqItemViewModelTitle = faqItemViewModel.getTitle();
                    // read faqItemViewModel.description
                    faqItemViewModelDescription = faqItemViewModel.getDescription();
                    // read faqItemViewModel.isExpanded()
                    faqItemViewModelIsExpanded = faqItemViewModel.isExpanded();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (faqItemViewModelIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The answer shows only while the item is expanded; the holder toggles it on a tap.
                faqItemViewModelIsExpandedViewVISIBLEViewGONE = ((faqItemViewModelIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqItemDescription, faqItemViewModelDescription);
            this.faqItemDescription.setVisibility(faqItemViewModelIsExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqItemTitle, faqItemViewModelTitle);
        }
    }
}
