/*
 * Wraps an inflated header layout whose root is a LinearLayout and exposes only that root; the
 * inflate overloads build the view, and bind wraps an existing one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

/**
 * The ViewBinding for {@code tacx.android.R.layout.device_accessories_list_header}.
 */
@SuppressWarnings("unused")
public final class DeviceAccessoriesListHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private DeviceAccessoriesListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAccessoriesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAccessoriesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.device_accessories_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAccessoriesListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
            throw new NullPointerException("rootView");
          }


    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new DeviceAccessoriesListHeaderBinding((LinearLayout) rootView);
  }
}
