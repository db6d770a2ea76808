/*
 * Binds the about card layout without data binding. Inflating or binding looks up each required
 * child by id once and stores it in a final field, so callers reach the version and UUID texts,
 * the UUID row, the photo, the copy icon and the rate label directly. Every inflate path ends in
 * bind, which either returns a fully populated instance or throws naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class CardInfoAboutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardAppUuid;

  @NonNull
  public final TextView cardAppUuidLabel;

  @NonNull
  public final TextView cardAppVersion;

  @NonNull
  public final TextView cardAppVersionLabel;

  @NonNull
  public final ImageView cardPhoto;

  @NonNull
  public final ImageView copyToClipboard;

  @NonNull
  public final LinearLayout layoutAppUuid;

  @NonNull
  public final TextView rateThisApp;

  private CardInfoAboutBinding(@NonNull CardView rootView, @NonNull TextView cardAppUuid,
      @NonNull TextView cardAppUuidLabel, @NonNull TextView cardAppVersion,
      @NonNull TextView cardAppVersionLabel, @NonNull ImageView cardPhoto,
      @NonNull ImageView copyToClipboard, @NonNull LinearLayout layoutAppUuid,
      @NonNull TextView rateThisApp) {
    this.rootView = rootView;
    this.cardAppUuid = cardAppUuid;
    this.cardAppUuidLabel = cardAppUuidLabel;
    this.cardAppVersion = cardAppVersion;
    this.cardAppVersionLabel = cardAppVersionLabel;
    this.cardPhoto = cardPhoto;
    this.copyToClipboard = copyToClipboard;
    this.layoutAppUuid = layoutAppUuid;
    this.rateThisApp = rateThisApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params. bind then gets the card itself and not the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.card_info_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.card_app_uuid;
      // Lookups run in a fixed order, so when several ids are missing only the first in this order
      // is reported.
      TextView cardAppUuid = ViewBindings.findChildViewById(rootView, id);
      if (cardAppUuid == null) {
        break missingId;
      }

      id = R.id.card_app_uuid_label;
      TextView cardAppUuidLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardAppUuidLabel == null) {
        break missingId;
      }

      id = R.id.card_app_version;
      TextView cardAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (cardAppVersion == null) {
        break missingId;
      }

      id = R.id.card_app_version_label;
      TextView cardAppVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardAppVersionLabel == null) {
        break missingId;
      }

      id = R.id.card_photo;
      ImageView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.copy_to_clipboard;
      ImageView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.layout_app_uuid;
      LinearLayout layoutAppUuid = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppUuid == null) {
        break missingId;
      }

      id = R.id.rate_this_app;
      TextView rateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (rateThisApp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new CardInfoAboutBinding((CardView) rootView, cardAppUuid, cardAppUuidLabel,
          cardAppVersion, cardAppVersionLabel, cardPhoto, copyToClipboard, layoutAppUuid,
          rateThisApp);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
