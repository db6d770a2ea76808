/*
 * Wraps the preference_slider layout, whose root is a SeekBar with no other views to bind, so the
 * binding holds only that root. inflate creates it detached and optionally adds it to the parent,
 * and bind checks for null and casts.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class PreferenceSliderBinding implements ViewBinding {
  @NonNull
  private final SeekBar rootView;

  private PreferenceSliderBinding(@NonNull SeekBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSliderBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException naming rootView. A view that is not a SeekBar throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceSliderBinding((SeekBar) rootView);
  }
}
