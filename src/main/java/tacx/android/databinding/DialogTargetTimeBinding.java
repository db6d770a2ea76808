/*
 * Binds a layout of three EditText fields for hour, minute and second that is inflated straight
 * into a given parent. That parent then serves as the binding's root. bind looks up each field by
 * id under the root and stops at the first one missing, throwing with that id's resource name.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class DialogTargetTimeBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final EditText editHour;

  @NonNull public final EditText editMinute;

  @NonNull public final EditText editSecond;

  /**
   * Only bind calls this, after all three views have been found, so each field is non-null.
   */
  private DialogTargetTimeBinding(@NonNull View rootView, @NonNull EditText editHour,
      @NonNull EditText editMinute, @NonNull EditText editSecond) {
    this.rootView = rootView;
    this.editHour = editHour;
    this.editMinute = editMinute;
    this.editSecond = editSecond;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached here, so a parent is required and a null one is rejected at
    // once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, inflate attaches the layout to it, and the parent itself rather than a
    // new view is passed to bind as the root.
    inflater.inflate(R.layout.dialog_target_time, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogTargetTimeBinding bind(@NonNull View rootView) {
    // id tracks the last view looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block. Code after the block runs only when a
    // view is missing, with id holding that view's id; a missing minute field, for example,
    // reports edit_minute's resource name.
    missingId: {
      id = R.id.edit_hour;
      EditText editHour = ViewBindings.findChildViewById(rootView, id);
      if (editHour == null) {
        break missingId;
      }

      id = R.id.edit_minute;
      EditText editMinute = ViewBindings.findChildViewById(rootView, id);
      if (editMinute == null) {
        break missingId;
      }

      id = R.id.edit_second;
      EditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new DialogTargetTimeBinding(rootView, editHour, editMinute, editSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
