/*
 * Binds the profile card that holds three value views and their three title views for bike weight,
 * body weight and the FTP value. bind finds all six children by id beneath a CardView root and
 * throws on the first missing one. Every inflate overload returns through bind, so a binding that
 * is returned never holds a null field.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class CardProfileWeightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView editBikeweight;

  @NonNull
  public final TextView editBodyweight;

  @NonNull
  public final TextView editFtpvalue;

  @NonNull
  public final TextView titleBikeweight;

  @NonNull
  public final TextView titleBodyweight;

  @NonNull
  public final TextView titleFtpvalue;

  private CardProfileWeightBinding(@NonNull CardView rootView, @NonNull TextView editBikeweight,
      @NonNull TextView editBodyweight, @NonNull TextView editFtpvalue,
      @NonNull TextView titleBikeweight, @NonNull TextView titleBodyweight,
      @NonNull TextView titleFtpvalue) {
    this.rootView = rootView;
    this.editBikeweight = editBikeweight;
    this.editBodyweight = editBodyweight;
    this.editFtpvalue = editFtpvalue;
    this.titleBikeweight = titleBikeweight;
    this.titleBodyweight = titleBodyweight;
    this.titleFtpvalue = titleFtpvalue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static CardProfileWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card itself, which bind needs; the optional
    // add happens next.
    View root = inflater.inflate(R.layout.card_profile_weight, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, which skips the
    // constructor.
    missingId: {
      // Checks run over the three value views first, then the three titles, and only the first
      // missing id is reported.
      id = R.id.edit_bikeweight;
      TextView editBikeweight = ViewBindings.findChildViewById(rootView, id);
      if (editBikeweight == null) {
        break missingId;
      }

      id = R.id.edit_bodyweight;
      TextView editBodyweight = ViewBindings.findChildViewById(rootView, id);
      if (editBodyweight == null) {
        break missingId;
      }

      id = R.id.edit_ftpvalue;
      TextView editFtpvalue = ViewBindings.findChildViewById(rootView, id);
      if (editFtpvalue == null) {
        break missingId;
      }

      id = R.id.title_bikeweight;
      TextView titleBikeweight = ViewBindings.findChildViewById(rootView, id);
      if (titleBikeweight == null) {
        break missingId;
      }

      id = R.id.title_bodyweight;
      TextView titleBodyweight = ViewBindings.findChildViewById(rootView, id);
      if (titleBodyweight == null) {
        break missingId;
      }

      id = R.id.title_ftpvalue;
      TextView titleFtpvalue = ViewBindings.findChildViewById(rootView, id);
      if (titleFtpvalue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, three value views then three titles, and all of
      // them are non-null at this point.
      return new CardProfileWeightBinding((CardView) rootView, editBikeweight, editBodyweight,
          editFtpvalue, titleBikeweight, titleBodyweight, titleFtpvalue);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
