/*
 * Declares the binding for the explanation message layout: five views held as final fields, plus a
 * bindable ExplanationViewModel that a concrete class applies in setViewModel. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated ones. Those
 * overloads either inflate modern_training_explanation_message through inflateInternal or, in
 * bind, attach a binding to a view already inflated from that layout.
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

public abstract class ModernTrainingExplanationMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView explanationMessage;
    @NonNull
    public final FrameLayout messageDetailsView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView messageImage;
    @NonNull
    public final ProgressBar messageProgressBar;
    @NonNull
    public final ConstraintLayout modernTrainingMessageContainer;

    @Bindable
    protected tacx.unified.training.ui.training.modern.messages.ExplanationViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register; the five views arrive
     * already located by the subclass.
     */
    protected ModernTrainingExplanationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView explanationMessage, FrameLayout messageDetailsView, com.airbnb.lottie.LottieAnimationView messageImage, ProgressBar messageProgressBar, ConstraintLayout modernTrainingMessageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explanationMessage = explanationMessage;
        this.messageDetailsView = messageDetailsView;
        this.messageImage = messageImage;
        this.messageProgressBar = messageProgressBar;
        this.modernTrainingMessageContainer = modernTrainingMessageContainer;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.training.modern.messages.ExplanationViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.training.modern.messages.ExplanationViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingExplanationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingExplanationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is inflated against root's layout params but not added
        // to root.
        return ViewDataBinding.<ModernTrainingExplanationMessageBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_explanation_message, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingExplanationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingExplanationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view keeps only the layout params
        // from its own attributes.
        return ViewDataBinding.<ModernTrainingExplanationMessageBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_explanation_message, null, false, component);
    }

    public static ModernTrainingExplanationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingExplanationMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view by this layout's id and casts it to
        // this type.
        return (ModernTrainingExplanationMessageBinding)bind(component, view, tacx.android.R.layout.modern_training_explanation_message);
    }
}
