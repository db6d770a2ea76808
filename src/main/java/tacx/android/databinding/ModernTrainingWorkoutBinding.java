/*
 * Provides typed access to the modern_training_workout layout: a ConstraintLayout, two TextViews,
 * an ImageView, a RecyclerView with its RecyclerViewWorkoutInfoIndicator, a status indicator row,
 * and the nested binding of an included setpoint container. It also holds a bindable
 * ModernTrainingWorkoutInfoViewModel. getViewModel reads the stored field, and setViewModel is
 * left abstract for a subclass to implement. The factory overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads end in inflateInternal or bind with the same layout id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;

public abstract class ModernTrainingWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final RecyclerView participantsRecycler;

  @NonNull
  public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;

  @NonNull
  public final ModernTrainingStatusIndicatorRow trainingMenuContainerPages;

  /**
   * This field holds the included layout's own binding object rather than a view, so the
   * container's views are reached through that object's fields.
   */
  @NonNull
  public final ModernTrainingSetpointContainerBinding trainingSetpointContainer;

  @NonNull
  public final ImageView workoutImage;

  @NonNull
  public final TextView workoutName;

  @Bindable
  protected ModernTrainingWorkoutInfoViewModel mViewModel;

  protected ModernTrainingWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout, TextView infoLabel, RecyclerView participantsRecycler,
      RecyclerViewWorkoutInfoIndicator recyclerIndicators,
      ModernTrainingStatusIndicatorRow trainingMenuContainerPages,
      ModernTrainingSetpointContainerBinding trainingSetpointContainer, ImageView workoutImage,
      TextView workoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.infoLabel = infoLabel;
    this.participantsRecycler = participantsRecycler;
    this.recyclerIndicators = recyclerIndicators;
    this.trainingMenuContainerPages = trainingMenuContainerPages;
    this.trainingSetpointContainer = trainingSetpointContainer;
    this.workoutImage = workoutImage;
    this.workoutName = workoutName;
  }

  /**
   * Implemented by the subclass; whatever it stores in mViewModel is what getViewModel later
   * returns, and null is allowed.
   */
  public abstract void setViewModel(
      @Nullable ModernTrainingWorkoutInfoViewModel viewModel);

  @Nullable
  public ModernTrainingWorkoutInfoViewModel getViewModel() {
    // Returns null when nothing has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for modern_training_workout is an instance of this
    // class; with attachToRoot false the parent only supplies layout parameters.
    return (ModernTrainingWorkoutBinding)inflateInternal(inflater, tacx.android.R.layout.modern_training_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without parent layout parameters, so
    // the caller must add it to a container.
    return (ModernTrainingWorkoutBinding)inflateInternal(inflater, tacx.android.R.layout.modern_training_workout, null, false, component);
  }

  public static ModernTrainingWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from modern_training_workout, because the base bind chooses
    // the binding class by that layout id.
    return (ModernTrainingWorkoutBinding)bind(component, view, tacx.android.R.layout.modern_training_workout);
  }
}
