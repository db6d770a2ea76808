/*
 * Wraps an inflated item layout whose root is a CardView and exposes only that root, with no child
 * views held.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class DeviceNoDeviceFoundItemBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  private DeviceNoDeviceFoundItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceNoDeviceFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceNoDeviceFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards when asked, so attachToParent
    // set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.device_no_device_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceNoDeviceFoundItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null view is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CardView.
    return new DeviceNoDeviceFoundItemBinding((CardView) rootView);
  }
}
