/*
 * Declares the typed binding for the explainer page layout. Its public final fields expose the
 * views found in that layout, mViewModel holds the bound view model, and the static inflate and
 * bind methods create an instance for the layout resource. setViewModel is abstract; the concrete
 * binding stores the value and schedules a rebind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel;

public abstract class ExistingUserGarminLoginExplainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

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

  @Bindable
  protected ExistingUserGarminLoginExplainerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved from the inflated tree.
   */
  protected ExistingUserGarminLoginExplainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button3, TextView descriptionLine1, TextView pageHeading,
      Space space1, Space space2, Space space3, ImageView tacxTrainingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.descriptionLine1 = descriptionLine1;
    this.pageHeading = pageHeading;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tacxTrainingIcon = tacxTrainingIcon;
  }

  public abstract void setViewModel(@Nullable ExistingUserGarminLoginExplainerViewModel viewModel);

  @Nullable
  public ExistingUserGarminLoginExplainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null parent and attachToParent true, the root is added to the parent; otherwise the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ExistingUserGarminLoginExplainerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingUserGarminLoginExplainerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ExistingUserGarminLoginExplainerActivityBinding>inflateInternal(inflater, R.layout.existing_user_garmin_login_explainer_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ExistingUserGarminLoginExplainerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters by
   * a container.
   */
  @NonNull
  @Deprecated
  public static ExistingUserGarminLoginExplainerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExistingUserGarminLoginExplainerActivityBinding>inflateInternal(inflater, R.layout.existing_user_garmin_login_explainer_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from this layout
   * resource.
   */
  public static ExistingUserGarminLoginExplainerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistingUserGarminLoginExplainerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExistingUserGarminLoginExplainerActivityBinding)bind(component, view, R.layout.existing_user_garmin_login_explainer_activity);
  }
}
