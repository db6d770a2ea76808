/*
 * Binds a dialog layout whose LinearLayout root holds a title, content text, an edit text inside a
 * TextInputLayout, a checkbox, a RelativeLayout for extra content, and negative, neutral and
 * positive buttons. inflate never lets the inflater attach the view; it adds the view to the
 * parent if asked and then calls bind. bind looks up all nine child views by id in a fixed order
 * and stops at the first one missing, throwing with that view's resource name. The binding is
 * constructed only when every lookup succeeds, so each public field refers to a view found in the
 * layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tacx.android.R;

public final class FragmentRetainedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final AppCompatEditText dialogEditText;

  @NonNull
  public final TextInputLayout dialogEditTextLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout extraLayout;

  private FragmentRetainedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonNeutral, @NonNull Button buttonPositive,
      @NonNull CheckBox checkbox, @NonNull TextView dialogContent,
      @NonNull AppCompatEditText dialogEditText, @NonNull TextInputLayout dialogEditTextLayout,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout extraLayout) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.checkbox = checkbox;
    this.dialogContent = dialogContent;
    this.dialogEditText = dialogEditText;
    this.dialogEditTextLayout = dialogEditTextLayout;
    this.dialogTitle = dialogTitle;
    this.extraLayout = extraLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetainedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetainedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it does not attach; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_retained_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetainedDialogBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view; it is declared
    // outside the block so the throw below can read it.
    int id;
    missingId: {
      // Lookups run in this order and only the first missing view is reported; for example, a
      // layout lacking both button_neutral and dialog_title fails naming button_neutral.
      id = R.id.button_negative;
      // findChildViewById is generic, so the declared variable type acts as the cast; a view with
      // this id but another type throws ClassCastException instead of the missing-id message.
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_neutral;
      Button buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text;
      AppCompatEditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text_layout;
      TextInputLayout dialogEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTextLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRetainedDialogBinding((LinearLayout) rootView, buttonNegative,
          buttonNeutral, buttonPositive, checkbox, dialogContent, dialogEditText,
          dialogEditTextLayout, dialogTitle, extraLayout);
    }
    // The resource name is resolved only on this failure path, which gives a readable message
    // instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
