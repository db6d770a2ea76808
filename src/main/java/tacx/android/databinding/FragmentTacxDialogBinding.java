/*
 * Wraps the dialog layout whose root is a LinearLayout and holds direct references to nine child
 * views: three buttons, a checkbox, title and content text, a text input and its layout, and an
 * extra container. Callers get an instance through inflate or bind, and both paths end in bind.
 * bind looks up every child by ID and fails fast on the first one that is absent. All fields are
 * final and are set once in the private constructor, so a binding always points at the views of
 * the single tree it was built from.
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

public final class FragmentTacxDialogBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentTacxDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNegative,
      @NonNull Button buttonNeutral, @NonNull Button buttonPositive, @NonNull CheckBox checkbox,
      @NonNull TextView dialogContent, @NonNull AppCompatEditText dialogEditText,
      @NonNull TextInputLayout dialogEditTextLayout, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout extraLayout) {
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
  public static FragmentTacxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTacxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root and
    // not the parent. The parent, when given, still supplies layout params, and adding the view is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_tacx_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTacxDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out past the return, and id still holds the ID that
    // was not found. Lookups run in a fixed order, so the first missing view in this sequence is
    // the one reported.
    missingId: {
      id = R.id.button_negative;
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

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentTacxDialogBinding((LinearLayout) rootView, buttonNegative, buttonNeutral,
          buttonPositive, checkbox, dialogContent, dialogEditText, dialogEditTextLayout,
          dialogTitle, extraLayout);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, so the message names
    // the missing view readably, for example ending in "id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
