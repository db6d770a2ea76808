/*
 * Binds the news-feed row layout to a NewsFeedViewModel and a padding value. The row holds a
 * title, a RecyclerView of news items and an included mouse-controls navigation bar. Callers get
 * an instance from the static inflate or bind factories, then set both variables. The concrete
 * subclass turns each setter into a scheduled rebind of the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.newsfeed.NewsFeedViewModel;

public abstract class NewsFeedRowBinding extends ViewDataBinding {
  @NonNull
  public final ViewRowMouseControlsBinding listNavLayout;

  @NonNull
  public final RecyclerView newsFeedRecycler;

  @Bindable
  protected NewsFeedViewModel mNewsFeedViewModel;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0 before using it as the title's start
   * and end padding.
   */
  @Bindable
  protected Float mPadding;

  protected NewsFeedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRowMouseControlsBinding listNavLayout, RecyclerView newsFeedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNavLayout = listNavLayout;
    this.newsFeedRecycler = newsFeedRecycler;
  }

  public abstract void setNewsFeedViewModel(@Nullable NewsFeedViewModel newsFeedViewModel);

  @Nullable
  public NewsFeedViewModel getNewsFeedViewModel() {
    return mNewsFeedViewModel;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setPadding(@Nullable Float padding);

  /**
   * Returns null until a padding has been set.
   */
  public Float getPadding() {
    return mPadding;
  }

  @NonNull
  public static NewsFeedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overloads marked deprecated take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<NewsFeedRowBinding>inflateInternal(inflater, R.layout.news_feed_row, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFeedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached.
    return ViewDataBinding.<NewsFeedRowBinding>inflateInternal(inflater, R.layout.news_feed_row, null, false, component);
  }

  public static NewsFeedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFeedRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from news_feed_row.
    return (NewsFeedRowBinding)bind(component, view, R.layout.news_feed_row);
  }
}
