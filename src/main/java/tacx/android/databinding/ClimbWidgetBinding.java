/*
 * Declares the binding for the climb_widget layout: final references to its four frame containers
 * and the nested setpoint container binding, plus the bindable view model that a subclass stores
 * through setViewModel. Static inflate and bind overloads create or attach an instance for that
 * layout, and the shorter overloads fill in the default binding component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel;

public abstract class ClimbWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout climbName;

  @NonNull
  public final FrameLayout distanceAscension;

  @NonNull
  public final FrameLayout eta;

  @NonNull
  public final FrameLayout trainingSetpointContainer;

  @NonNull
  public final ModernTrainingSetpointContainerBinding trainingSetpointSubcontainer;

  /**
   * Returned by getViewModel and written only through the abstract setViewModel.
   */
  @Bindable
  protected ModernTrainingClimbInfoViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observables the subclass may register.
   */
  protected ClimbWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout climbName, FrameLayout distanceAscension, FrameLayout eta,
      FrameLayout trainingSetpointContainer,
      ModernTrainingSetpointContainerBinding trainingSetpointSubcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.climbName = climbName;
    this.distanceAscension = distanceAscension;
    this.eta = eta;
    this.trainingSetpointContainer = trainingSetpointContainer;
    this.trainingSetpointSubcontainer = trainingSetpointSubcontainer;
  }

  public abstract void setViewModel(
      @Nullable ModernTrainingClimbInfoViewModel prewiev2ViewModelOutputVar);

  @Nullable
  public ModernTrainingClimbInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClimbWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.climb_widget and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ClimbWidgetBinding>inflateInternal(inflater, R.layout.climb_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ClimbWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ClimbWidgetBinding>inflateInternal(inflater, R.layout.climb_widget, null, false, component);
  }

  @NonNull
  public static ClimbWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from climb_widget, using the given component.
    return (ClimbWidgetBinding)bind(component, view, R.layout.climb_widget);
  }
}
