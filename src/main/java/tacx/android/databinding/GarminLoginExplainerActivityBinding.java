/*
 * Holds typed references to the views of the garmin_login_explainer_activity layout, including the
 * included toolbar's binding, plus the GarminLoginExplainerViewModel bound to them. The static
 * inflate and bind methods each pass this layout's id to ViewDataBinding, and a concrete subclass
 * supplies setViewModel and the binding logic. Callers inflate or bind first, then set a view
 * model.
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
import tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel;

public abstract class GarminLoginExplainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView deferButton;

  @NonNull
  public final TextView deferButtonDescription;

  @NonNull
  public final TextView descriptionLine1;

  /**
   * The imported ImageView is the app's own type, used for the garmin and tacx icons; syncIcon
   * below uses the platform ImageView explicitly.
   */
  @NonNull
  public final ImageView garminIcon;

  @NonNull
  public final TextView garminIconLabel;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final android.widget.ImageView syncIcon;

  @NonNull
  public final ImageView tacxIcon;

  @NonNull
  public final TextView tacxIconLabel;

  /**
   * The included toolbar is exposed as its own binding, so callers reach its views and variables
   * through that object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GarminLoginExplainerViewModel mViewModel;

  /**
   * Stores the views and the toolbar binding the subclass has already looked up, without checking
   * them.
   */
  protected GarminLoginExplainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button2, TextView deferButton, TextView deferButtonDescription,
      TextView descriptionLine1, ImageView garminIcon, TextView garminIconLabel,
      TextView pageHeading, Space space0, Space space1, Space space2,
      android.widget.ImageView syncIcon, ImageView tacxIcon, TextView tacxIconLabel,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.deferButton = deferButton;
    this.deferButtonDescription = deferButtonDescription;
    this.descriptionLine1 = descriptionLine1;
    this.garminIcon = garminIcon;
    this.garminIconLabel = garminIconLabel;
    this.pageHeading = pageHeading;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.syncIcon = syncIcon;
    this.tacxIcon = tacxIcon;
    this.tacxIconLabel = tacxIconLabel;
    this.toolbar = toolbar;
  }

  public GarminLoginExplainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable GarminLoginExplainerViewModel viewModel);

  @NonNull
  public static GarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the component may be null.
    return ViewDataBinding.<GarminLoginExplainerActivityBinding>inflateInternal(inflater, R.layout.garmin_login_explainer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminLoginExplainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<GarminLoginExplainerActivityBinding>inflateInternal(inflater, R.layout.garmin_login_explainer_activity, null, false, component);
  }

  public static GarminLoginExplainerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminLoginExplainerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from garmin_login_explainer_activity, the layout id
    // passed here.
    return (GarminLoginExplainerActivityBinding)bind(component, view, R.layout.garmin_login_explainer_activity);
  }
}
