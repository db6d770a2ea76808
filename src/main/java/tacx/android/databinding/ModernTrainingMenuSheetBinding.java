/*
 * Abstract base for a data-bound menu sheet layout. It keeps final references to the sheet's
 * frame, its linear container, a tab row, a background view and two nested bindings, plus the
 * bound view model. Every static inflate and bind method ends in the data binding library's
 * inflateInternal or bind for R.layout.modern_training_menu_sheet. The non-deprecated overloads
 * supply DataBindingUtil's default component. setViewModel is left to subclasses, and getViewModel
 * returns whatever they store in mViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow;
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel;

public abstract class ModernTrainingMenuSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout trainingMenu;

  @NonNull
  public final ModernTrainingMenuSheetPagesBinding trainingMenuButtonContainer;

  @NonNull
  public final LinearLayout trainingMenuContainer;

  @NonNull
  public final TabItemRow trainingMenuContainerPages;

  @NonNull
  public final View trainingMenuTransparentBackground;

  @NonNull
  public final ModernTrainingMenuSheetPageNavigationBinding trainingPageNavigationContainer;

  @Bindable
  protected ModernTrainingMenuSheetViewModel mViewModel;

  /**
   * Receives views and nested bindings already located by a subclass and keeps them unchanged;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ModernTrainingMenuSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout trainingMenu, ModernTrainingMenuSheetPagesBinding trainingMenuButtonContainer,
      LinearLayout trainingMenuContainer, TabItemRow trainingMenuContainerPages,
      View trainingMenuTransparentBackground,
      ModernTrainingMenuSheetPageNavigationBinding trainingPageNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingMenu = trainingMenu;
    this.trainingMenuButtonContainer = trainingMenuButtonContainer;
    this.trainingMenuContainer = trainingMenuContainer;
    this.trainingMenuContainerPages = trainingMenuContainerPages;
    this.trainingMenuTransparentBackground = trainingMenuTransparentBackground;
    this.trainingPageNavigationContainer = trainingPageNavigationContainer;
  }

  public abstract void setViewModel(@Nullable ModernTrainingMenuSheetViewModel viewModel);

  @Nullable
  public ModernTrainingMenuSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sheet layout into root, attaching it only when attachToRoot is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.<ModernTrainingMenuSheetBinding>inflateInternal(inflater, R.layout.modern_training_menu_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params apply and the caller attaches the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingMenuSheetBinding>inflateInternal(inflater, R.layout.modern_training_menu_sheet, null, false, component);
  }

  public static ModernTrainingMenuSheetBinding bind(@NonNull View view) {
    // Binds a view already inflated from the sheet layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingMenuSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given the layout id, and its result is cast to this abstract type.
    return (ModernTrainingMenuSheetBinding)bind(component, view, R.layout.modern_training_menu_sheet);
  }
}
