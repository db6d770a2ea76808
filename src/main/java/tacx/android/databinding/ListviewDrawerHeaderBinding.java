/*
 * Wraps the listview_drawer_header layout: a RelativeLayout root with two text views and a plain
 * view_line view. bind finds all three by id in the order secondary text, main text, line, and
 * throws naming the first one missing; inflate builds the layout detached and passes its root to
 * bind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class ListviewDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuSecondaryText;

  @NonNull
  public final TextView menuText;

  /**
   * Kept as a plain View, since bind only needs it to exist and never casts it further.
   */
  @NonNull
  public final View viewLine;

  private ListviewDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuSecondaryText, @NonNull TextView menuText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.menuSecondaryText = menuSecondaryText;
    this.menuText = menuText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent after inflation only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDrawerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The block ends early on the first missing view, with its id still in id.
    missingId: {
      id = R.id.menu_secondary_text;
      TextView menuSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondaryText == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException.
      return new ListviewDrawerHeaderBinding((RelativeLayout) rootView, menuSecondaryText, menuText,
          viewLine);
    }
    // Builds the error message from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
