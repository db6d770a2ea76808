/*
 * Binds the training layout, whose root is itself a ViewPager, so getRoot() and the pager field
 * refer to the same view object.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tacx.android.R;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  private FragmentTrainingBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the pager itself, and adds it to the parent only on
    // request; a true flag needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // Guards the one child-free path: with no lookups to fail, a null root would otherwise surface
    // only as a later cast or field error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; the root must itself be a ViewPager or the cast throws
    // ClassCastException.
    ViewPager pager = (ViewPager) rootView;

    return new FragmentTrainingBinding((ViewPager) rootView, pager);
  }
}
