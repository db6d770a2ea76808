/*
 * Wraps the modern_radio_button_text_view layout, whose root is itself a CheckedTextView, so the
 * binding exposes only that root through getRoot. The inflate methods inflate the layout and hand
 * the root to bind, which checks it and casts it.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class ModernRadioButtonTextViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ModernRadioButtonTextViewBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModernRadioButtonTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModernRadioButtonTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.modern_radio_button_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModernRadioButtonTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the only view bound. The cast throws
    // ClassCastException when the view is not a CheckedTextView.
    return new ModernRadioButtonTextViewBinding((CheckedTextView) rootView);
  }
}
