/*
 * Binds view_tacx_slider_text, a layout whose root is a LinearLayout with one fragment_title
 * TextView. inflate always inflates detached and adds the view itself when asked. bind throws
 * NullPointerException naming fragment_title if that view is absent.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class ViewTacxSliderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentTitle;

  private ViewTacxSliderTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentTitle) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxSliderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTacxSliderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout, with
    // layout params taken from parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_tacx_slider_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTacxSliderTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup means any failure reports fragment_title.
      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewTacxSliderTextBinding((LinearLayout) rootView, fragmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
