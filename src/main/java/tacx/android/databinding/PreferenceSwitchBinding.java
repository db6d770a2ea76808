/*
 * Wraps the preference_switch layout, whose root is itself a SwitchCompat. bind casts the root and
 * stores that one object as both rootView and switchWidget. No child search is needed, and the
 * only failures are a null view or a root of the wrong type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class PreferenceSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchWidget;

  private PreferenceSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // switchWidget and rootView are the same instance.
    SwitchCompat switchCompat = (SwitchCompat) rootView;

    return new PreferenceSwitchBinding((SwitchCompat) rootView, switchCompat);
  }
}
