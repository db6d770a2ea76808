/*
 * Wraps the list_separator_list_item layout, whose root is itself the timeSeparator TextView, so
 * getRoot and timeSeparator are one object.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class ListSeparatorListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeSeparator;

  private ListSeparatorListItemBinding(@NonNull TextView rootView,
      @NonNull TextView timeSeparator) {
    this.rootView = rootView;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSeparatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSeparatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root text view is returned, then added to the parent only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_separator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSeparatorListItemBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the cast throws ClassCastException if the root is not a TextView.
    TextView timeSeparator = (TextView) rootView;

    return new ListSeparatorListItemBinding((TextView) rootView, timeSeparator);
  }
}
