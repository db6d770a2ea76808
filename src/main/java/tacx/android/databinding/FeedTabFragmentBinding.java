/*
 * Gives typed access to the feed_tab_fragment layout: a RecyclerView, a header TextView, an
 * ImageView and a TacxSwipeRefreshLayout. It also carries a bindable FeedTabViewModel that a
 * subclass applies through setFeedTabViewModel. The static inflate overloads inflate that layout,
 * and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.unified.training.ui.feed.FeedTabViewModel;

public abstract class FeedTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityFeedRecycler;

  @NonNull
  public final TextView noActivitiesHeader;

  @NonNull
  public final ImageView noActivitiesIcon;

  @NonNull
  public final TacxSwipeRefreshLayout refreshLayout;

  /**
   * Null until a model is stored; getFeedTabViewModel returns it unchanged.
   */
  @Bindable
  protected FeedTabViewModel mFeedTabViewModel;

  /**
   * Stores the four views after the base class records the component, root view and the count of
   * observable fields the subclass tracks.
   */
  protected FeedTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityFeedRecycler, TextView noActivitiesHeader, ImageView noActivitiesIcon,
      TacxSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFeedRecycler = activityFeedRecycler;
    this.noActivitiesHeader = noActivitiesHeader;
    this.noActivitiesIcon = noActivitiesIcon;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which decides how the model reaches the list, header, icon and
   * refresh layout.
   */
  public abstract void setFeedTabViewModel(@Nullable FeedTabViewModel feedTabViewModel);

  @Nullable
  public FeedTabViewModel getFeedTabViewModel() {
    return mFeedTabViewModel;
  }

  @NonNull
  public static FeedTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to resolve the
    // layout params of the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedTabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return (FeedTabFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_tab_fragment, null, false, component);
  }

  @NonNull
  public static FeedTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the feed_tab_fragment id so the base class builds the binding for that layout around
    // the given view.
    return (FeedTabFragmentBinding)bind(component, view, R.layout.feed_tab_fragment);
  }
}
