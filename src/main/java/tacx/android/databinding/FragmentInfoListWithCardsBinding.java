/*
 * Gives typed access to a layout whose root is a RelativeLayout containing one RecyclerView. Both
 * inflate overloads inflate the fragment_info_list_with_cards layout without attaching it, add it
 * to the parent if asked, then hand the root to bind. bind looks up the recycler by id and either
 * builds the binding or throws with the missing id's name.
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

public final class FragmentInfoListWithCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView infoRecycler;

  private FragmentInfoListWithCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView infoRecycler) {
    this.rootView = rootView;
    this.infoRecycler = infoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoListWithCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoListWithCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_info_list_with_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoListWithCardsBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block gives the single failure path a shared throw after it, while a successful
    // lookup returns from inside and never reaches it.
    missingId: {
      RecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, R.id.info_recycler);
      if (infoRecycler == null) {
        missingId = rootView.getResources().getResourceName(R.id.info_recycler);
        break missingId;
      }
      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentInfoListWithCardsBinding((RelativeLayout) rootView, infoRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
