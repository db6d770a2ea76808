/*
 * Binds view_tacx_map, whose root view is itself the TacxMap. The same object fills both the root
 * and tacxMap, and no child lookup is done.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tacx.android.R;
import tacx.android.view.TacxMap;

public final class ViewTacxMapBinding implements ViewBinding {
  @NonNull
  private final TacxMap rootView;

  @NonNull
  public final TacxMap tacxMap;

  private ViewTacxMapBinding(@NonNull TacxMap rootView, @NonNull TacxMap tacxMap) {
    this.rootView = rootView;
    this.tacxMap = tacxMap;
  }

  @Override
  @NonNull
  public TacxMap getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTacxMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view if attachToParent is set. In that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_tacx_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTacxMapBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null root fails with a message naming rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a TacxMap. Both fields then refer to this one
    // object.
    TacxMap tacxMap = (TacxMap) rootView;
    return new ViewTacxMapBinding((TacxMap) rootView, tacxMap);
  }
}
