/*
 * Declares typed handles for the ten views of migration_explainer_activity plus a bindable
 * MigrationExplainerViewModel. A concrete subclass supplies setViewModel and the writes from the
 * view model to the views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result. They use DataBindingUtil's
 * default component unless the deprecated overloads are given one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel;

public abstract class MigrationExplainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionLine1;

  @NonNull
  public final TextView descriptionLine2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @Bindable
  protected MigrationExplainerViewModel mViewModel;

  /**
   * The subclass passes in the views it has located, and this constructor only stores them in the
   * public final fields.
   */
  protected MigrationExplainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, TextView descriptionLine1,
      TextView descriptionLine2, ImageView imageView2, TextView pageHeading, TextView privacyLink,
      ScrollView scrollView2, Button skipButton, Space space1, Space space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionLine1 = descriptionLine1;
    this.descriptionLine2 = descriptionLine2;
    this.imageView2 = imageView2;
    this.pageHeading = pageHeading;
    this.privacyLink = privacyLink;
    this.scrollView2 = scrollView2;
    this.skipButton = skipButton;
    this.space1 = space1;
    this.space2 = space2;
  }

  public abstract void setViewModel(@Nullable MigrationExplainerViewModel viewModel);

  @Nullable
  public MigrationExplainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MigrationExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the returned binding matches migration_explainer_activity.
    return ViewDataBinding.<MigrationExplainerActivityBinding>inflateInternal(inflater, R.layout.migration_explainer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MigrationExplainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<MigrationExplainerActivityBinding>inflateInternal(inflater, R.layout.migration_explainer_activity, null, false, component);
  }

  @NonNull
  public static MigrationExplainerActivityBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, such as one set as an activity's content, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationExplainerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from migration_explainer_activity, whose id
    // is passed here.
    return (MigrationExplainerActivityBinding)bind(component, view, R.layout.migration_explainer_activity);
  }
}
