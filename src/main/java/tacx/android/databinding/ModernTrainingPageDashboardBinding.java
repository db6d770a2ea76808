/*
 * Declares the data-binding base type for the dashboard training page. It holds the view model
 * variable and the included location message binding. Its static factories inflate or bind the
 * dashboard layout and cast the result to this type, and the data binding library chooses the
 * concrete subclass.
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
import tacx.unified.training.ui.training.modern.dashboard.ModernDashboardTrainingPageViewModel;

public abstract class ModernTrainingPageDashboardBinding extends ViewDataBinding {

  @Bindable
  protected ModernDashboardTrainingPageViewModel mViewModel;
  @NonNull
  public final ModernTrainingLocationMessageBinding locationMessageContainer;

  protected ModernTrainingPageDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ModernTrainingLocationMessageBinding locationMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the included binding, taken from its mapped binding slots.
    this.locationMessageContainer = locationMessageContainer;
  }

  public abstract void setViewModel(@Nullable ModernDashboardTrainingPageViewModel ViewModel);

  @Nullable
  public ModernDashboardTrainingPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingPageDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModernTrainingPageDashboardBinding)inflateInternal(inflater, R.layout.modern_training_page_dashboard, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModernTrainingPageDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is not attached and its layout parameters are not
    // resolved against any container.
    return (ModernTrainingPageDashboardBinding)inflateInternal(inflater, R.layout.modern_training_page_dashboard, null, false, bindingComponent);
  }
  @NonNull
  public static ModernTrainingPageDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of the dashboard layout, and the cast expects an instance of one
    // of this class's subclasses.
    return (ModernTrainingPageDashboardBinding)bind(bindingComponent, view, R.layout.modern_training_page_dashboard);
  }
}
