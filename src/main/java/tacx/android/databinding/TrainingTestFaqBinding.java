/*
 * Declares the abstract binding for the training test faq layout, which has no variables and
 * exposes only the RecyclerView found by id. The static factories inflate
 * R.layout.training_test_faq or bind an existing view. The forms without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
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
 * Base binding for R.layout.training_test_faq, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class TrainingTestFaqBinding extends ViewDataBinding {
    /**
     * This binding never writes to the RecyclerView; any adapter comes from the code that holds
     * the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqHolder;

    /**
     * faqHolder is taken from slot 1 of the subclass's binding array.
     */
    protected TrainingTestFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView faqHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqHolder = faqHolder;
    }

    @NonNull
    public static TrainingTestFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<TrainingTestFaqBinding>inflateInternal(inflater, R.layout.training_test_faq, root, attachToRoot, component);
    }

    @NonNull
    public static TrainingTestFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params until the caller adds it
        // somewhere.
        return ViewDataBinding.<TrainingTestFaqBinding>inflateInternal(inflater, R.layout.training_test_faq, null, false, component);
    }

    public static TrainingTestFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingTestFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for the binding the library creates for R.layout.training_test_faq.
        return (TrainingTestFaqBinding) bind(component, view, R.layout.training_test_faq);
    }
}
