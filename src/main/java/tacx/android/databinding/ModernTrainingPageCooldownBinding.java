/*
 * Declares the bound fields and factory methods for the cooldown training page: a menu button
 * container, a scrolling page, a statistics section, and a view model slot that subclasses fill
 * through setViewModel. The inflate and bind overloads without a binding component pass the
 * default component. Every path resolves the modern_training_page_cooldown layout and casts the
 * result to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingCooldownViewModel;

public abstract class ModernTrainingPageCooldownBinding extends ViewDataBinding {
    /**
     * The two included child bindings are exposed directly so callers can reach their views and
     * variables; the scroll view is the only plain view held.
     */
    @NonNull
    public final ModernTrainingMenuPagesBinding trainingMenuButtonContainer;
    @NonNull
    public final NestedScrollView trainingScrollPage;
    @NonNull
    public final ActivityModerndetailsSectionStatisticsBinding trainingStatistics;
    /**
     * getViewModel returns this field; the implementation writes it in setViewModel before
     * requesting a rebind.
     */
    @Bindable
    protected ModernTrainingCooldownViewModel mViewModel;

    protected ModernTrainingPageCooldownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ModernTrainingMenuPagesBinding trainingMenuButtonContainer,
            NestedScrollView trainingScrollPage,
            ActivityModerndetailsSectionStatisticsBinding trainingStatistics) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.trainingMenuButtonContainer = trainingMenuButtonContainer;
        this.trainingScrollPage = trainingScrollPage;
        this.trainingStatistics = trainingStatistics;
    }

    public abstract void setViewModel(@Nullable ModernTrainingCooldownViewModel viewModel);

    @Nullable
    public ModernTrainingCooldownViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingPageCooldownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(inflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModernTrainingPageCooldownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentView, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only if that
        // layout maps to this binding type.
        return (ModernTrainingPageCooldownBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.modern_training_page_cooldown, parentView, attachToParent, bindingComponent);
    }

    @NonNull
    public static ModernTrainingPageCooldownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModernTrainingPageCooldownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the returned root is not attached to any view group.
        return (ModernTrainingPageCooldownBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.modern_training_page_cooldown, null, false, bindingComponent);
    }

    @NonNull
    public static ModernTrainingPageCooldownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModernTrainingPageCooldownBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from the cooldown layout for the cast to
        // hold.
        return (ModernTrainingPageCooldownBinding)bind(bindingComponent, view, R.layout.modern_training_page_cooldown);
    }
}
