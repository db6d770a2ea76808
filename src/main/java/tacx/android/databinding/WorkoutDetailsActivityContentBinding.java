/*
 * Declares the binding for the workout_details_activity_content layout. It holds final references
 * to twelve views and three bindable values: a view model, a status-bar flag and a close-button
 * drawable. Subclasses implement the setters, and the getters here read back whatever those
 * setters stored. The static inflate and bind methods create the binding from a LayoutInflater or
 * attach it to an existing view through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.android.ui.workout.details.header.WorkoutDetailsHeaderView;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public abstract class WorkoutDetailsActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;
  @NonNull
  public final ImageButton delete;
  /**
   * Typed as the app's own ImageButton class, not android.widget.ImageButton.
   */
  @NonNull
  public final tacx.android.view.ImageButton download;
  @NonNull
  public final RelativeLayout headerImageContainer;
  @NonNull
  public final ImageView imageBottom;
  @NonNull
  public final ImageView imageName;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final WorkoutDetailsHeaderView workoutDetailsHeader;
  @NonNull
  public final LinearLayout workoutDetailsPagerContainer;
  @NonNull
  public final TabLayout workoutDetailsTabLayout;
  @NonNull
  public final ImageView workoutDetailsTopGradient;
  @NonNull
  public final ViewPager workoutDetailsViewPager;
  /**
   * Protected so subclass setters can assign it; the getters below return the stored value.
   */
  @Bindable
  protected WorkoutDetailsViewModel mWorkoutDetailsViewModel;
  @Bindable
  protected boolean mHidesStatusBar;
  @Bindable
  protected Drawable mCloseButton;

  /**
   * Takes views that the subclass has already mapped from the layout; _localFieldCount sets how
   * many observed fields the base binding tracks.
   */
  protected WorkoutDetailsActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton back, @NonNull ImageButton delete,
      @NonNull tacx.android.view.ImageButton download,
      @NonNull RelativeLayout headerImageContainer,
      @NonNull ImageView imageBottom, @NonNull ImageView imageName,
      @NonNull TextView toolbarTitle,
      @NonNull WorkoutDetailsHeaderView workoutDetailsHeader,
      @NonNull LinearLayout workoutDetailsPagerContainer,
      @NonNull TabLayout workoutDetailsTabLayout,
      @NonNull ImageView workoutDetailsTopGradient,
      @NonNull ViewPager workoutDetailsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.download = download;
    this.headerImageContainer = headerImageContainer;
    this.imageBottom = imageBottom;
    this.imageName = imageName;
    this.toolbarTitle = toolbarTitle;
    this.workoutDetailsHeader = workoutDetailsHeader;
    this.workoutDetailsPagerContainer = workoutDetailsPagerContainer;
    this.workoutDetailsTabLayout = workoutDetailsTabLayout;
    this.workoutDetailsTopGradient = workoutDetailsTopGradient;
    this.workoutDetailsViewPager = workoutDetailsViewPager;
  }

  /**
   * The wide-screen activity binding calls this setter and the other two abstract setters from its
   * executeBindings, pushing its own values into this binding.
   */
  public abstract void setWorkoutDetailsViewModel(
      @Nullable WorkoutDetailsViewModel workoutDetailsViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public WorkoutDetailsViewModel getWorkoutDetailsViewModel(
      ) {
    return mWorkoutDetailsViewModel;
  }

  public abstract void setHidesStatusBar(boolean hidesStatusBar);

  /**
   * Returns false until set, because the field uses Java's boolean default.
   */
  public boolean getHidesStatusBar() {
    return mHidesStatusBar;
  }

  public abstract void setCloseButton(@Nullable Drawable closeButton);

  @Nullable
  public Drawable getCloseButton() {
    return mCloseButton;
  }

  @NonNull
  public static WorkoutDetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkoutDetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates workout_details_activity_content through ViewDataBinding and casts the result to
    // this type.
    return (WorkoutDetailsActivityContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activity_content, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WorkoutDetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkoutDetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (WorkoutDetailsActivityContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activity_content, null, false, bindingComponent);
  }
  @NonNull
  public static WorkoutDetailsActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkoutDetailsActivityContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id with the view, so the base class binds it as
    // workout_details_activity_content.
    return (WorkoutDetailsActivityContentBinding)bind(bindingComponent, view, R.layout.workout_details_activity_content);
  }
}
