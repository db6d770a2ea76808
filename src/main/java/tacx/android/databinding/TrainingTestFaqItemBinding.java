/*
 * Declares the typed handle for the FAQ item layout: three public views (title, description,
 * divider) and one bindable FaqItemViewModel variable whose setter is left to a concrete binding.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.training_test_faq_item, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument forward to the ones that take it, passing
 * DataBindingUtil.getDefaultComponent(). Once the binding exists, setting the view model is what
 * fills the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * Base binding for R.layout.training_test_faq_item, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class TrainingTestFaqItemBinding extends ViewDataBinding {
    /**
     * Each of the three view fields is final and assigned once in the constructor from the views
     * mapped out of the layout.
     */
    @NonNull
    public final android.widget.TextView faqItemDescription;

    @NonNull
    public final android.view.View faqItemDivider;

    @NonNull
    public final android.widget.TextView faqItemTitle;

    /**
     * Holds the last value passed to the setter; it stays null until one is set, and
     * getFaqItemViewModel returns it as is.
     */
    @Bindable
    protected tacx.unified.training.ui.test.faq.FaqItemViewModel mFaqItemViewModel;

    protected TrainingTestFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView faqItemDescription, android.view.View faqItemDivider, android.widget.TextView faqItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqItemDescription = faqItemDescription;
        this.faqItemDivider = faqItemDivider;
        this.faqItemTitle = faqItemTitle;
    }

    /**
     * The concrete binding implements this by storing the value and scheduling a rebind; the
     * getter below only reads the stored field.
     */
    public abstract void setFaqItemViewModel(@Nullable tacx.unified.training.ui.test.faq.FaqItemViewModel faqItemViewModel);

    @Nullable
    public tacx.unified.training.ui.test.faq.FaqItemViewModel getFaqItemViewModel() {
        return mFaqItemViewModel;
    }

    @NonNull
    public static TrainingTestFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater take layout params from it even when attachToRoot is
        // false.
        return ViewDataBinding.<TrainingTestFaqItemBinding>inflateInternal(inflater, R.layout.training_test_faq_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrainingTestFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and gets no layout params from a container.
        return ViewDataBinding.<TrainingTestFaqItemBinding>inflateInternal(inflater, R.layout.training_test_faq_item, null, false, component);
    }

    public static TrainingTestFaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingTestFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library call returns the base ViewDataBinding type for
        // this layout id.
        return (TrainingTestFaqItemBinding) bind(component, view, R.layout.training_test_faq_item);
    }
}
