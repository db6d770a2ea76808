/*
 * Declares the binding for the location message layout, holding its message text, details frame,
 * image, progress bar and container views, along with a MessageListViewModel that a concrete
 * subclass applies to them. inflate and bind produce an instance for the
 * modern_training_location_message layout through the data binding library. They use the default
 * binding component unless one is given through the deprecated overloads. The views are public
 * final fields set once in the constructor, so callers reach them directly without lookups.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;

public abstract class ModernTrainingLocationMessageBinding extends ViewDataBinding {

    /**
     * Bindable field; subclasses store the model here, and getViewModel returns it.
     */
    @Bindable
    protected MessageListViewModel mViewModel;
    @NonNull
    public final TextView locationMessage;
    @NonNull
    public final FrameLayout messageDetailsView;
    /**
     * Typed as tacx.android.view.ImageView rather than the platform class, so the layout must
     * declare that class for this view.
     */
    @NonNull
    public final ImageView messageImage;
    @NonNull
    public final ProgressBar messageProgressBar;
    @NonNull
    public final ConstraintLayout modernTrainingMessageContainer;


    /**
     * The subclass maps the view arguments out of the inflated layout, and the local field count
     * sizes the observable listener slots.
     */
    protected ModernTrainingLocationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView locationMessage
        , FrameLayout messageDetailsView
        , ImageView messageImage
        , ProgressBar messageProgressBar
        , ConstraintLayout modernTrainingMessageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationMessage = locationMessage;
        this.messageDetailsView = messageDetailsView;
        this.messageImage = messageImage;
        this.messageProgressBar = messageProgressBar;
        this.modernTrainingMessageContainer = modernTrainingMessageContainer;
    }
    /**
     * The subclass decides what the model updates and when a rebind runs.
     */
    public abstract void setViewModel(@Nullable MessageListViewModel ViewModel);

    @Nullable
    public MessageListViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingLocationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingLocationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout resource must map to this binding class.
        return (ModernTrainingLocationMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_location_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernTrainingLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingLocationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // container.
        return (ModernTrainingLocationMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_location_message, null, false, bindingComponent);
    }
    @NonNull
    public static ModernTrainingLocationMessageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernTrainingLocationMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated modern_training_location_message layout for the
        // cast to hold.
        return (ModernTrainingLocationMessageBinding)bind(bindingComponent, view, R.layout.modern_training_location_message);
    }
}
