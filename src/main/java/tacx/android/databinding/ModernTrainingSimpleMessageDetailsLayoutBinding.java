/*
 * Typed entry point for the modern_training_simple_message_details_layout binding. Every inflate
 * and bind overload ends in ViewDataBinding with that layout id and returns this type, which holds
 * a message-details view model. No child views are exposed here, so callers work only through
 * setViewModel, which the concrete subclass implements to push the model's message into the root
 * text view. Overloads without a component argument supply DataBindingUtil's default component.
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
import tacx.unified.training.ui.training.modern.messages.SimpleMessageDetailsViewModel;

public abstract class ModernTrainingSimpleMessageDetailsLayoutBinding extends ViewDataBinding {
    @Bindable
    protected SimpleMessageDetailsViewModel mViewModel;

    /**
     * No child view is passed up, so the root is the only view reachable through this class.
     */
    protected ModernTrainingSimpleMessageDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model and schedules a rebind; null is allowed and is held as is.
     */
    public abstract void setViewModel(@Nullable SimpleMessageDetailsViewModel viewModel);

    @Nullable
    public SimpleMessageDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingSimpleMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingSimpleMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When root is non-null its layout params are applied to the inflated view; attachToRoot
        // then decides whether the view is also added to root.
        return ViewDataBinding.<ModernTrainingSimpleMessageDetailsLayoutBinding>inflateInternal(inflater, R.layout.modern_training_simple_message_details_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ModernTrainingSimpleMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingSimpleMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<ModernTrainingSimpleMessageDetailsLayoutBinding>inflateInternal(inflater, R.layout.modern_training_simple_message_details_layout, null, false, _bindingComponent);
    }

    public static ModernTrainingSimpleMessageDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ModernTrainingSimpleMessageDetailsLayoutBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must have been inflated from this layout for the cast to this binding type to
        // hold.
        return (ModernTrainingSimpleMessageDetailsLayoutBinding)bind(_bindingComponent, view, R.layout.modern_training_simple_message_details_layout);
    }
}
