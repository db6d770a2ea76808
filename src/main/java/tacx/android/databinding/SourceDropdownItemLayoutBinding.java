/*
 * Binds the views of source_dropdown_item_layout with view binding. inflate builds the layout and
 * hands the root to bind. bind looks up the icon ImageView and the title TextView by id and wraps
 * them with the LinearLayout root. The lookups stop at the first missing id, and bind then throws
 * a NullPointerException naming that resource. The fields are final and set once, so a binding
 * keeps referring to the same views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class SourceDropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final TextView dropdownTitle;

  private SourceDropdownItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownIcon, @NonNull TextView dropdownTitle) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.dropdownTitle = dropdownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceDropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceDropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the returned root is
    // the item view itself rather than parent.
    View root = inflater.inflate(R.layout.source_dropdown_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceDropdownItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.dropdown_title;
      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SourceDropdownItemLayoutBinding((LinearLayout) rootView, dropdownIcon,
          dropdownTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/dropdown_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
