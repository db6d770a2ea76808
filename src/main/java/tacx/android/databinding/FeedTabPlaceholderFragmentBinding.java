/*
 * Declares the binding type for the feed tab placeholder layout: it holds the
 * FeedTabPlaceholderViewModel that a subclass binds, and offers static factories that either
 * inflate feed_tab_placeholder_fragment or wrap an already inflated view. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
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
import tacx.unified.training.ui.feed.FeedTabPlaceholderViewModel;

public abstract class FeedTabPlaceholderFragmentBinding extends ViewDataBinding {
    @Bindable
    protected FeedTabPlaceholderViewModel mViewModel;

    protected FeedTabPlaceholderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FeedTabPlaceholderViewModel viewModel);

    public FeedTabPlaceholderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedTabPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout parameters come from root, and attachToRoot true also adds the
        // view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedTabPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FeedTabPlaceholderFragmentBinding>inflateInternal(inflater, R.layout.feed_tab_placeholder_fragment, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FeedTabPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedTabPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FeedTabPlaceholderFragmentBinding>inflateInternal(inflater, R.layout.feed_tab_placeholder_fragment, null, false, dataBindingComponent);
    }

    public static FeedTabPlaceholderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedTabPlaceholderFragmentBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (FeedTabPlaceholderFragmentBinding)bind(dataBindingComponent, view, R.layout.feed_tab_placeholder_fragment);
    }
}
