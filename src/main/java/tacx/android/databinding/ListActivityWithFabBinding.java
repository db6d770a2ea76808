/*
 * Wraps the list_activity_with_fab layout: the same LinearLayout root, info card container, source
 * spinner, tab layout, toolbar and view pager as the plain list layout, plus an optional floating
 * action button. bind looks each view up by id; a missing fab gives a null field, while any other
 * missing view makes bind throw with that view's resource name. inflate builds the layout detached
 * and hands its root to bind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tacx.android.R;

public final class ListActivityWithFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null because bind stores whatever the lookup returns without checking, so callers must
   * test it before use.
   */
  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout infoCardContainer;

  @NonNull
  public final Spinner spinnerSource;

  @NonNull
  public final TabLayout workoutsTabLayout;

  @NonNull
  public final Toolbar workoutsToolbar;

  @NonNull
  public final ViewPager workoutsViewPager;

  private ListActivityWithFabBinding(@NonNull LinearLayout rootView,
      @Nullable FloatingActionButton fab, @NonNull FrameLayout infoCardContainer,
      @NonNull Spinner spinnerSource, @NonNull TabLayout workoutsTabLayout,
      @NonNull Toolbar workoutsToolbar, @NonNull ViewPager workoutsViewPager) {
    this.rootView = rootView;
    this.fab = fab;
    this.infoCardContainer = infoCardContainer;
    this.spinnerSource = spinnerSource;
    this.workoutsTabLayout = workoutsTabLayout;
    this.workoutsToolbar = workoutsToolbar;
    this.workoutsViewPager = workoutsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityWithFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent after inflating only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_activity_with_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityWithFabBinding bind(@NonNull View rootView) {
    // The fab is optional; the other views are required and the first missing one is reported by its id.
    int id;
    missingId: {
      // The fab lookup does not set id, so if a later required view is missing the error still
      // names that required view, never the fab.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);

      // Required views follow in a fixed order; the first one not found ends the block and is the
      // one reported.
      id = R.id.info_card_container;
      FrameLayout infoCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCardContainer == null) {
        break missingId;
      }

      id = R.id.spinner_source;
      Spinner spinnerSource = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSource == null) {
        break missingId;
      }

      id = R.id.workouts_tab_layout;
      TabLayout workoutsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsTabLayout == null) {
        break missingId;
      }

      id = R.id.workouts_toolbar;
      Toolbar workoutsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workoutsToolbar == null) {
        break missingId;
      }

      id = R.id.workouts_view_pager;
      ViewPager workoutsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (workoutsViewPager == null) {
        break missingId;
      }

      // fab is passed through as found, null included; the root cast assumes a LinearLayout.
      return new ListActivityWithFabBinding((LinearLayout) rootView, fab, infoCardContainer,
          spinnerSource, workoutsTabLayout, workoutsToolbar, workoutsViewPager);
    }
    // Only reached via break from a required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
