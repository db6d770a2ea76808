/*
 * Declares the binding type for the modern_training_activity layout. It holds the layout's frame
 * and coordinator containers plus the bindings of its included sub-layouts as final fields, which
 * the constructor fills from a subclass. Three bindable variables, the training view model, the
 * indicators view model and an edge-navigation flag, are stored in protected fields. Their
 * abstract setters are left to a subclass, and the getters just return the stored values. Static
 * inflate and bind factories create the binding either by inflating the layout or by attaching to
 * an already inflated view.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel;

public abstract class ModernTrainingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout modernTrainingActivityContainer;

  @NonNull
  public final CoordinatorLayout modernTrainingContainer;

  /**
   * Included sub-layouts are exposed as their own binding objects, so callers reach their views
   * and variables through these rather than through raw views.
   */
  @NonNull
  public final ModernTrainingMenuBinding modernTrainingMenuContainer;

  @NonNull
  public final ModernTrainingMenuSheetBinding modernTrainingMenuSheetContainer;

  /**
   * This field and modernTrainingPageSheetButtonContainer share a binding type, so the same button
   * layout appears twice, once in each page-button container.
   */
  @NonNull
  public final ModernTrainingPageButtonsBinding modernTrainingPageButtonContainer;

  @NonNull
  public final FrameLayout modernTrainingPageButtonContainerLayout;

  @NonNull
  public final FrameLayout modernTrainingPageButtonSheetContainerLayout;

  @NonNull
  public final ModernTrainingPageButtonsBinding modernTrainingPageSheetButtonContainer;

  @NonNull
  public final ModernTrainingMenuWorkoutBinding trainingDataContainer;

  @NonNull
  public final ModernTrainingSetpointContainerBinding trainingSetpointContainer;

  /**
   * These fields are written only by subclass setters. Each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected ModernTrainingViewModel mViewModel;

  @Bindable
  protected ModernTrainingMenuSheetViewModel mIndicatorsViewModel;

  @Bindable
  protected Boolean mIsEdgeStyleNavigation;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The remaining
   * arguments are views and child bindings the subclass has already located.
   */
  protected ModernTrainingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout modernTrainingActivityContainer, CoordinatorLayout modernTrainingContainer,
      ModernTrainingMenuBinding modernTrainingMenuContainer,
      ModernTrainingMenuSheetBinding modernTrainingMenuSheetContainer,
      ModernTrainingPageButtonsBinding modernTrainingPageButtonContainer,
      FrameLayout modernTrainingPageButtonContainerLayout,
      FrameLayout modernTrainingPageButtonSheetContainerLayout,
      ModernTrainingPageButtonsBinding modernTrainingPageSheetButtonContainer,
      ModernTrainingMenuWorkoutBinding trainingDataContainer,
      ModernTrainingSetpointContainerBinding trainingSetpointContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modernTrainingActivityContainer = modernTrainingActivityContainer;
    this.modernTrainingContainer = modernTrainingContainer;
    this.modernTrainingMenuContainer = modernTrainingMenuContainer;
    this.modernTrainingMenuSheetContainer = modernTrainingMenuSheetContainer;
    this.modernTrainingPageButtonContainer = modernTrainingPageButtonContainer;
    this.modernTrainingPageButtonContainerLayout = modernTrainingPageButtonContainerLayout;
    this.modernTrainingPageButtonSheetContainerLayout = modernTrainingPageButtonSheetContainerLayout;
    this.modernTrainingPageSheetButtonContainer = modernTrainingPageSheetButtonContainer;
    this.trainingDataContainer = trainingDataContainer;
    this.trainingSetpointContainer = trainingSetpointContainer;
  }

  public abstract void setViewModel(@Nullable ModernTrainingViewModel viewModel);

  @Nullable
  public ModernTrainingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIndicatorsViewModel(
      @Nullable ModernTrainingMenuSheetViewModel indicatorsViewModel);

  @Nullable
  public ModernTrainingMenuSheetViewModel getIndicatorsViewModel() {
    return mIndicatorsViewModel;
  }

  public abstract void setIsEdgeStyleNavigation(@Nullable Boolean isEdgeStyleNavigation);

  @Nullable
  public Boolean getIsEdgeStyleNavigation() {
    return mIsEdgeStyleNavigation;
  }

  @NonNull
  public static ModernTrainingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates modern_training_activity. root and attachToRoot behave as in
    // LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ModernTrainingActivityBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // wherever it is needed.
    return ViewDataBinding.<ModernTrainingActivityBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_activity, null, false, component);
  }

  /**
   * For a view already inflated from modern_training_activity; it creates the binding without
   * inflating again.
   */
  public static ModernTrainingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this view; the result is
    // narrowed to this type.
    return (ModernTrainingActivityBinding)bind(component, view, tacx.android.R.layout.modern_training_activity);
  }
}
