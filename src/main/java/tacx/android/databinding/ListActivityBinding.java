/*
 * Wraps the list_activity layout: a LinearLayout root holding an info card container, a source
 * spinner, a tab layout, a toolbar and a view pager. inflate creates the layout detached and
 * passes its root to bind, which looks each view up by id and either returns a binding holding all
 * of them or throws naming the first id not found. Once bind succeeds, every view field is final
 * and non-null.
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

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;

/**
 * A view bindings class for the layout list_activity.xml
 *
 */
public final class ListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout infoCardContainer, @NonNull Spinner spinnerSource,
      @NonNull TabLayout workoutsTabLayout, @NonNull Toolbar workoutsToolbar,
      @NonNull ViewPager workoutsViewPager) {
    this.rootView = rootView;
    this.infoCardContainer = infoCardContainer;
    this.spinnerSource = spinnerSource;
    this.workoutsTabLayout = workoutsTabLayout;
    this.workoutsToolbar = workoutsToolbar;
    this.workoutsViewPager = workoutsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; it is added to the parent only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id before searching, so on break the id of the failing view is still
    // in id.
    missingId: {
      // Views are looked up in this fixed order: container, spinner, tabs, toolbar, pager; a
      // layout missing both the spinner and the pager is reported for the spinner.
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

      // The root cast assumes the layout's top view is a LinearLayout; a different root throws
      // ClassCastException here.
      return new ListActivityBinding((LinearLayout) rootView, infoCardContainer, spinnerSource,
          workoutsTabLayout, workoutsToolbar, workoutsViewPager);
    }
    // Reached only through break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
