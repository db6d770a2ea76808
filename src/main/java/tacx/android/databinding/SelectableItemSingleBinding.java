/*
 * Declares the typed binding for the selectable_item_single layout, holding a
 * SelectableItemViewModel that subclasses set through setViewModel. Its static factories either
 * inflate the layout or wrap an existing view. The short forms pass DataBindingUtil's default
 * component to their deprecated overloads, which give the layout id to ViewDataBinding and cast
 * the result to this type.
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
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;

public abstract class SelectableItemSingleBinding extends ViewDataBinding {
  /**
   * The view model.
   */
  @Bindable
  protected SelectableItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected SelectableItemSingleBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is nullable, so the model can be cleared as well as replaced.
   */
  public abstract void setViewModel(@Nullable final SelectableItemViewModel _viewModel);

  @Nullable
  public SelectableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectableItemSingleBinding inflate(@NonNull final LayoutInflater _inflater,
      @Nullable final ViewGroup _root, final boolean _attachToRoot) {
    // _root may be null; the view is attached to it only when _attachToRoot is true.
    return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SelectableItemSingleBinding inflate(@NonNull final LayoutInflater _inflater,
      @Nullable final ViewGroup _root, final boolean _attachToRoot, @Nullable final Object _bindingComponent) {
    // The cast fails with ClassCastException if selectable_item_single maps to another binding
    // type.
    return ((SelectableItemSingleBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.selectable_item_single, _root, _attachToRoot, _bindingComponent));
  }

  @NonNull
  public static SelectableItemSingleBinding inflate(@NonNull final LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SelectableItemSingleBinding inflate(@NonNull final LayoutInflater _inflater,
      @Nullable final Object _bindingComponent) {
    // This inflates the layout detached, with no parent.
    return ((SelectableItemSingleBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.selectable_item_single, null, false, _bindingComponent));
  }

  @NonNull
  public static SelectableItemSingleBinding bind(@NonNull final View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SelectableItemSingleBinding bind(@NonNull final View _root, @Nullable final Object _bindingComponent) {
    // This reuses an already inflated selectable_item_single hierarchy instead of inflating a new
    // one.
    return ((SelectableItemSingleBinding)bind(_bindingComponent, _root, R.layout.selectable_item_single));
  }
}
