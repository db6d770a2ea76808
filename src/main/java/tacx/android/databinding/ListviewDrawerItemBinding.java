/*
 * Turns the drawer row layout into a holder of typed child views, either by inflating the layout
 * or by wrapping a root view that is already inflated. Both inflate overloads end in bind, so
 * every entry point shares the same child lookup and the same failure when a child is missing. The
 * three children and the RelativeLayout root are stored in final fields and never reassigned.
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

import de.hdodenhof.circleimageview.CircleImageView;

import tacx.android.R;

public final class ListviewDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuAvailableText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final CircleImageView rowImage;

  private ListviewDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView menuAvailableText, @NonNull TextView menuText,
      @NonNull CircleImageView rowImage) {
    this.rootView = rootView;
    this.menuAvailableText = menuAvailableText;
    this.menuText = menuText;
    this.rowImage = rowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root still receives layout params
    // generated from that parent while attaching is done by hand below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.listview_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDrawerItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so the first absent child
    // is the one reported: if menu_text and row_image are both absent, the message names
    // menu_text.
    missingId: {
      id = R.id.menu_available_text;
      TextView menuAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (menuAvailableText == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.row_image;
      CircleImageView rowImage = ViewBindings.findChildViewById(rootView, id);
      if (rowImage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown here.
      return new ListviewDrawerItemBinding((RelativeLayout) rootView, menuAvailableText, menuText,
          rowImage);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
