/*
 * Gives typed access to a layout whose root is a RelativeLayout containing one RecyclerView. Both
 * inflate overloads inflate fragment_profile without attaching it, add it to the parent if asked,
 * and pass the root to bind. bind finds the recycler by id, returning a binding on success or
 * throwing a NullPointerException that names the missing id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView profileRecycler;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView profileRecycler) {
    this.rootView = rootView;
    this.profileRecycler = profileRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    String missingId;
    // Success returns from inside the labelled block; breaking out leads to the single throw that
    // follows it.
    missingId: {
      RecyclerView profileRecycler = ViewBindings.findChildViewById(rootView, R.id.profile_recycler);
      if (profileRecycler == null) {
        // The resource name is resolved only on failure, so the message shows the full
        // package:type/entry name instead of a raw integer.
        missingId = rootView.getResources().getResourceName(R.id.profile_recycler);
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, profileRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
