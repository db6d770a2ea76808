/*
 * Declares the binding type for the delete-download row. It exposes a delete button, an info text
 * view and a bindable DeleteDownloadedWorkoutViewModel, whose setter the subclass provides. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id, filling in DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutViewModel;

public abstract class WorkoutDetailsDeleteDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last view model passed to setDeleteViewModel; the getter below returns this field as
   * it is.
   */
  @Bindable
  protected DeleteDownloadedWorkoutViewModel mDeleteViewModel;

  protected WorkoutDetailsDeleteDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.textView = textView;
  }

  public abstract void setDeleteViewModel(
      @Nullable DeleteDownloadedWorkoutViewModel deleteViewModel);

  @Nullable
  public DeleteDownloadedWorkoutViewModel getDeleteViewModel() {
    return mDeleteViewModel;
  }

  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the root is attached follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is this type or a subclass.
    return (WorkoutDetailsDeleteDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_delete_download, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null root and attachToRoot false, so the view
    // always comes back detached.
    return (WorkoutDetailsDeleteDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_delete_download, null, false, component);
  }

  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsDeleteDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (WorkoutDetailsDeleteDownloadBinding)bind(component, view, R.layout.workout_details_delete_download);
  }
}
