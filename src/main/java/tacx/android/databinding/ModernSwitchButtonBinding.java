/*
 * Binds the modern_switch_button layout, whose root view is the NonClickableIOSStyleSwitchButton
 * itself. inflate creates the layout and bind casts the root, exposing it both through getRoot and
 * through the switchWidget field.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;
import tacx.android.view.NonClickableIOSStyleSwitchButton;

public final class ModernSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final NonClickableIOSStyleSwitchButton rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final NonClickableIOSStyleSwitchButton switchWidget;

  private ModernSwitchButtonBinding(@NonNull NonClickableIOSStyleSwitchButton rootView,
      @NonNull NonClickableIOSStyleSwitchButton switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public NonClickableIOSStyleSwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ModernSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModernSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added to parent only when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.modern_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModernSwitchButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    NonClickableIOSStyleSwitchButton switchWidget = (NonClickableIOSStyleSwitchButton) rootView;

    return new ModernSwitchButtonBinding((NonClickableIOSStyleSwitchButton) rootView, switchWidget);
  }
}
