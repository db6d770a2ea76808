/*
 * Binds the preference_layout LinearLayout to its list_container FrameLayout. inflate creates the
 * view detached and adds it to the parent only when asked. bind looks up the one required child
 * and, when it is absent, fails with a NullPointerException that names the resource.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class PreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  private PreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id of the required child that is missing.
    int id;
    // With a single required child, id is assigned only on the failure path, just before the
    // break.
    missingId: {
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, R.id.list_container);
      if (listContainer == null) {
        id = R.id.list_container;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PreferenceLayoutBinding((LinearLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
