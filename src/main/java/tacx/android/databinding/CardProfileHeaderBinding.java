/*
 * Binds the profile header card, holding its name text and picture image found by id under a
 * CardView root. The inflate overloads differ only in how they handle the parent, and all end in
 * bind, which throws a NullPointerException naming the first missing id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class CardProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView cardPicture;

  private CardProfileHeaderBinding(@NonNull CardView rootView, @NonNull TextView cardName,
      @NonNull ImageView cardPicture) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardPicture = cardPicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the header comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the card itself for bind; attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.card_profile_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing null together with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path after the block knows which lookup
    // failed.
    missingId: {
      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_picture;
      ImageView cardPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardPicture == null) {
        break missingId;
      }

      // A root view that is not a CardView fails this cast with ClassCastException.
      return new CardProfileHeaderBinding((CardView) rootView, cardName, cardPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
