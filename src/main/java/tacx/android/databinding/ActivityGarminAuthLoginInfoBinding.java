/*
 * View binding, not data binding, for the activity_garmin_auth_login_info layout: it holds the
 * CoordinatorLayout root and the info TextView. inflate inflates the layout, attaches it to the
 * parent if asked and hands the root to bind. bind finds the TextView by id and throws
 * NullPointerException naming the missing id when the view is absent.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class ActivityGarminAuthLoginInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textGarminAuthInfo;

  private ActivityGarminAuthLoginInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textGarminAuthInfo) {
    this.rootView = rootView;
    this.textGarminAuthInfo = textGarminAuthInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarminAuthLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarminAuthLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value, so bind always
    // receives the root and never the parent; if attachToParent is true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_garmin_auth_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarminAuthLoginInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path after the block, and success
    // returns from inside it.
    missingId: {
      id = R.id.text_garmin_auth_info;
      TextView textGarminAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (textGarminAuthInfo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityGarminAuthLoginInfoBinding((CoordinatorLayout) rootView,
          textGarminAuthInfo);
    }
    // id still holds the id of the lookup that failed, so the message names that resource, for
    // example the text_garmin_auth_info id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
