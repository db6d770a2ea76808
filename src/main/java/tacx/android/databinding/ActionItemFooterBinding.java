/*
 * Abstract data-binding base for the action_item_footer layout: it exposes the action button
 * container and holds one MenuActionItemViewModel variable, while the concrete subclass does the
 * actual view updates. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.action_item_footer, so data binding picks the matching implementation class for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally never supply one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public abstract class ActionItemFooterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views mapped by the subclass; it is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout actionButtonContainer;

  /**
   * Written only by the subclass setter; the getter returns null until a view model has been set.
   */
  @Bindable
  protected MenuActionItemViewModel mActionViewModel;

  protected ActionItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the view does not
   * change until the next binding pass.
   */
  public abstract void setActionViewModel(@Nullable MenuActionItemViewModel actionViewModel);

  @Nullable
  public MenuActionItemViewModel getActionViewModel() {
    return mActionViewModel;
  }

  /**
   * Whether the new root is added to root follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ActionItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionItemFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_item_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActionItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActionItemFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_item_footer, null, false, component);
  }

  /**
   * The view must be the root of an inflated action_item_footer layout, because bind looks up the
   * binding for that layout id.
   */
  public static ActionItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionItemFooterBinding)bind(component, view, R.layout.action_item_footer);
  }
}
