/*
 * Declares a bindable pair of menu item lists and the two MenuItemRow views of the
 * modern_training_menu_pages layout, with inflate and bind entry points for it. A subclass
 * implements the setters, and the menu binding pushes its primary and secondary item lists through
 * them during its own pass. The lists use the raw List type, so no element type is checked here.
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

import java.util.List;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.menu.MenuItemRow;

public abstract class ModernTrainingMenuPagesBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemRow trainingMenuContainerActions;

  @NonNull
  public final MenuItemRow trainingMenuContainerPages;

  /**
   * Holds the last list given to setPrimaryMenuItemList, or null; the menu binding passes its
   * observable primary item list here.
   */
  @Bindable
  protected List mPrimaryMenuItemList;

  /**
   * Holds the last list given to setSecondaryMenuItemList; the menu binding re-reads it from the
   * view model only on a view model change or a full invalidation.
   */
  @Bindable
  protected List mSecondaryMenuItemList;

  protected ModernTrainingMenuPagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuItemRow trainingMenuContainerActions,
      MenuItemRow trainingMenuContainerPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingMenuContainerActions = trainingMenuContainerActions;
    this.trainingMenuContainerPages = trainingMenuContainerPages;
  }

  @Nullable
  public List getPrimaryMenuItemList() {
    return mPrimaryMenuItemList;
  }

  public abstract void setPrimaryMenuItemList(@Nullable List primaryMenuItemList);

  @Nullable
  public List getSecondaryMenuItemList() {
    return mSecondaryMenuItemList;
  }

  public abstract void setSecondaryMenuItemList(@Nullable List secondaryMenuItemList);

  @NonNull
  public static ModernTrainingMenuPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingMenuPagesBinding>inflateInternal(inflater, R.layout.modern_training_menu_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingMenuPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root view.
    return ViewDataBinding.<ModernTrainingMenuPagesBinding>inflateInternal(inflater, R.layout.modern_training_menu_pages, null, false, component);
  }

  @NonNull
  public static ModernTrainingMenuPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from modern_training_menu_pages.
    return (ModernTrainingMenuPagesBinding)bind(component, view, R.layout.modern_training_menu_pages);
  }
}
