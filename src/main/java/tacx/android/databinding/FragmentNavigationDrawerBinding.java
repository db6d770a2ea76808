/*
 * Wraps a layout whose root is itself a ListView, so the binding holds no child views and getRoot
 * is the only access to the list. Inflation takes the same inflate-then-bind path, and bind only
 * checks for null and casts.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private FragmentNavigationDrawerBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters even though attaching happens separately;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so null is rejected explicitly
    // with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ListView throws ClassCastException here.
    return new FragmentNavigationDrawerBinding((ListView) rootView);
  }
}
