/*
 * Binds one news-feed card layout to a NewsFeedItemViewModel. Callers get an instance from the
 * static inflate or bind factories for news_feed_card, then pass a view model to
 * setNewsFeedItemViewModel, which the concrete subclass implements to refresh the views. The four
 * view fields are fixed at construction and can be used directly. The view model field is the only
 * mutable state, and the subclass reads it whenever it rebinds.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel;

public abstract class NewsFeedCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gradientOverlay;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final CardView newsItemCard;

  @NonNull
  public final ImageView newsItemImage;

  /**
   * Holds the last view model set, or null before the first set; NewsFeedCardBindingImpl reads it
   * on every rebind and again at click time.
   */
  @Bindable
  protected NewsFeedItemViewModel mNewsFeedItemViewModel;

  protected NewsFeedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gradientOverlay, TextView learnMoreButton, CardView newsItemCard,
      ImageView newsItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientOverlay = gradientOverlay;
    this.learnMoreButton = learnMoreButton;
    this.newsItemCard = newsItemCard;
    this.newsItemImage = newsItemImage;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leaves the button
   * without text and hidden.
   */
  public abstract void setNewsFeedItemViewModel(@Nullable NewsFeedItemViewModel newsFeedItemViewModel);

  @Nullable
  public NewsFeedItemViewModel getNewsFeedItemViewModel() {
    return mNewsFeedItemViewModel;
  }

  @NonNull
  public static NewsFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overloads marked deprecated take an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the card is not added to it.
    return ViewDataBinding.<NewsFeedCardBinding>inflateInternal(inflater, R.layout.news_feed_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card is inflated detached and without parent layout params.
    return ViewDataBinding.<NewsFeedCardBinding>inflateInternal(inflater, R.layout.news_feed_card, null, false, component);
  }

  public static NewsFeedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFeedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from news_feed_card, whose layout id is passed for
    // the lookup.
    return (NewsFeedCardBinding)bind(component, view, R.layout.news_feed_card);
  }
}
