/*
 * Gives typed access to the feed_fragment layout, namely a ViewPager and the binding of the
 * included tab bar layout, plus a bindable FeedViewModel that a subclass applies through
 * setFeedViewModel. The static inflate and bind overloads create the binding, and the ones without
 * a component use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import tacx.android.R;
import tacx.unified.training.ui.feed.FeedViewModel;

public abstract class FeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager feedViewPager;

  /**
   * A binding of the included layout rather than a plain view, so the tab bar's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ModernTabBarBinding tabBar;

  @Bindable
  protected FeedViewModel mFeedViewModel;

  /**
   * Stores the pager and the tab bar binding after the base class records the component, root view
   * and the count of observable fields the subclass watches.
   */
  protected FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager feedViewPager, ModernTabBarBinding tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedViewPager = feedViewPager;
    this.tabBar = tabBar;
  }

  public abstract void setFeedViewModel(@Nullable FeedViewModel feedViewModel);

  @Nullable
  public FeedViewModel getFeedViewModel() {
    return mFeedViewModel;
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (FeedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_fragment, null, false, component);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedFragmentBinding)bind(component, view, R.layout.feed_fragment);
  }
}
