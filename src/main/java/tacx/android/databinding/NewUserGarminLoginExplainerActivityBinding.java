/*
 * Declares the view references and view model slot for the new user login explainer layout, with
 * static factories that inflate or bind that layout. inflate and bind resolve to the concrete
 * binding class through ViewDataBinding using R.layout.new_user_garmin_login_explainer_activity,
 * and subclasses supply setViewModel to store and apply the view model held in mViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel;

public abstract class NewUserGarminLoginExplainerActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionLine1;
    @NonNull
    public final TextView pageHeading;
    @NonNull
    public final Space space1;
    @NonNull
    public final Space space2;
    @NonNull
    public final Space space3;
    @NonNull
    public final ImageView tacxTrainingIcon;
    /**
     * Held here so getViewModel can return it; subclasses assign it in setViewModel.
     */
    @Bindable
    protected tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected NewUserGarminLoginExplainerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionLine1, TextView pageHeading, Space space1, Space space2, Space space3, ImageView tacxTrainingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLine1 = descriptionLine1;
        this.pageHeading = pageHeading;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.tacxTrainingIcon = tacxTrainingIcon;
    }

    public abstract void setViewModel(@Nullable NewUserGarminLoginExplainerViewModel viewModel);

    @Nullable
    public NewUserGarminLoginExplainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewUserGarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewUserGarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_user_garmin_login_explainer_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewUserGarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewUserGarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached and uses no
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_user_garmin_login_explainer_activity, null, false, bindingComponent);
    }

    @NonNull
    public static NewUserGarminLoginExplainerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewUserGarminLoginExplainerActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout, since the layout id
        // selects which binding class is returned.
        return (NewUserGarminLoginExplainerActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_user_garmin_login_explainer_activity);
    }
}
