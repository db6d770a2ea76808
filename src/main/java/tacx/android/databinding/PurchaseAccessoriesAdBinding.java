/*
 * Holds the image view and the bindable view model for the purchase_accessories_ad layout, and
 * offers static factories that inflate that layout or bind a view already inflated from it. Each
 * factory that takes no component passes DataBindingUtil.getDefaultComponent() to the overload
 * that does, so every path ends in inflateInternal or the base class bind with the same layout id.
 * PurchaseAccessoriesAdBindingImpl supplies setViewmodel and does the actual binding.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;

public abstract class PurchaseAccessoriesAdBinding extends ViewDataBinding {
  @Bindable
  protected PeripheralListViewModel mViewmodel;

  @NonNull
  public final ImageView purchaseDeviceImage;

  /**
   * The image view is passed in already located in the inflated layout by the subclass
   * constructor.
   */
  protected PurchaseAccessoriesAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView purchaseDeviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseDeviceImage = purchaseDeviceImage;
  }

  public abstract void setViewmodel(@Nullable PeripheralListViewModel viewmodel);

  @Nullable
  public PeripheralListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PurchaseAccessoriesAdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseAccessoriesAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PurchaseAccessoriesAdBinding>inflateInternal(inflater, R.layout.purchase_accessories_ad, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseAccessoriesAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseAccessoriesAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned binding's root view has no parent yet.
    return ViewDataBinding.<PurchaseAccessoriesAdBinding>inflateInternal(inflater, R.layout.purchase_accessories_ad, null, false, component);
  }

  public static PurchaseAccessoriesAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseAccessoriesAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from purchase_accessories_ad.
    return (PurchaseAccessoriesAdBinding)bind(component, view, R.layout.purchase_accessories_ad);
  }
}
