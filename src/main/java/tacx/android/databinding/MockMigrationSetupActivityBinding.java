/*
 * Holds typed references to the views of the mock migration setup layout, namely eight Space
 * views, six switches and three text views, together with the bound MockMigrationSetupViewModel.
 * Static inflate and bind methods build an instance for that layout through ViewDataBinding, and a
 * concrete subclass must implement setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.migration.MockMigrationSetupViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class MockMigrationSetupActivityBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final Switch switch5;

  @NonNull
  public final Switch switch6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected MockMigrationSetupViewModel mViewModel;

  /**
   * Each view is passed in already resolved from the layout, so the final fields never need a
   * lookup; _localFieldCount goes to the superclass, which sizes its observable-field tracking by
   * it.
   */
  protected MockMigrationSetupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space space, Space space1, Space space2, Space space3, Space space4,
      Space space5, Space space6, Space space7, Switch switch1, Switch switch2, Switch switch3,
      Switch switch4, Switch switch5, Switch switch6, TextView textView10, TextView textView11,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(MockMigrationSetupViewModel viewModel);

  public MockMigrationSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MockMigrationSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot true the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMigrationSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding class the
    // superclass creates for it.
    return ViewDataBinding.<MockMigrationSetupActivityBinding>inflateInternal(inflater, R.layout.mock_migration_setup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MockMigrationSetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMigrationSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MockMigrationSetupActivityBinding>inflateInternal(inflater, R.layout.mock_migration_setup_activity, null, false, component);
  }

  @NonNull
  public static MockMigrationSetupActivityBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockMigrationSetupActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from mock_migration_setup_activity, the
    // layout id passed along here.
    return (MockMigrationSetupActivityBinding)bind(component, view, R.layout.mock_migration_setup_activity);
  }
}
