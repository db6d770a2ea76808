/*
 * Gives typed access to a layout whose root is a LinearLayout containing one RecyclerView. Both
 * inflate overloads inflate fragment_select_item without attaching it, add it to the parent if
 * asked, and pass the root to bind. bind finds the recycler by id and either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class FragmentSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSelectItem;

  private FragmentSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSelectItem) {
    this.rootView = rootView;
    this.recyclerViewSelectItem = recyclerViewSelectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A successful lookup returns from inside the labelled block, while breaking out reaches the
    // single throw after it.
    missingId: {
      RecyclerView recyclerViewSelectItem = ViewBindings.findChildViewById(rootView, R.id.recycler_view_select_item);
      if (recyclerViewSelectItem == null) {
        // The full resource name is looked up only when the recycler is missing, keeping it off
        // the normal path.
        missingId = rootView.getResources().getResourceName(R.id.recycler_view_select_item);
        break missingId;
      }
      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new FragmentSelectItemBinding((LinearLayout) rootView, recyclerViewSelectItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
