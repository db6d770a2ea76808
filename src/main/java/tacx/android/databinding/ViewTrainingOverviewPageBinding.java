/*
 * Binds the training overview page, whose root is a swipe-refresh container holding a recycler
 * view. inflate creates the layout and passes its root to bind. bind takes the container from the
 * root itself, finds the recycler by id, and throws a NullPointerException naming the id if the
 * recycler is absent.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;

public final class ViewTrainingOverviewPageBinding implements ViewBinding {
  @NonNull
  private final TacxSwipeRefreshLayout rootView;

  /**
   * Same object as rootView: the container is the layout's root, so bind gets it by cast rather
   * than by lookup.
   */
  @NonNull
  public final TacxSwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView trainingOverviewRecycler;

  private ViewTrainingOverviewPageBinding(@NonNull TacxSwipeRefreshLayout rootView,
      @NonNull TacxSwipeRefreshLayout swipeContainer,
      @NonNull RecyclerView trainingOverviewRecycler) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.trainingOverviewRecycler = trainingOverviewRecycler;
  }

  @Override
  @NonNull
  public TacxSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingOverviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout parameters during inflation. Attaching happens
   * afterwards and requires a non-null parent.
   */
  @NonNull
  public static ViewTrainingOverviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_overview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingOverviewPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TacxSwipeRefreshLayout swipeContainer = (TacxSwipeRefreshLayout) rootView;

      // Only the recycler needs a lookup. id is set before the search so the message after the
      // block can name it.
      id = R.id.training_overview_recycler;
      RecyclerView trainingOverviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trainingOverviewRecycler == null) {
        break missingId;
      }

      return new ViewTrainingOverviewPageBinding((TacxSwipeRefreshLayout) rootView, swipeContainer,
          trainingOverviewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
