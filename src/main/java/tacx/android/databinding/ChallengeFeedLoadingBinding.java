/*
 * Declares the shimmer placeholder view and two bindable variables, a ChallengeFeedViewModel and a
 * loading flag, for the challenge feed loading layout. Subclasses implement both setters, which is
 * where a new value is expected to trigger a rebind; the getters only return the stored fields.
 * Every inflate and bind overload resolves to the data binding library with this layout id, and
 * the shorter forms supply the library's default component.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import tacx.android.R;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModel;

public abstract class ChallengeFeedLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected ChallengeFeedViewModel mChallengeFeedViewModel;

  @Bindable
  protected boolean mIsLoading;

  protected ChallengeFeedLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setChallengeFeedViewModel(@Nullable ChallengeFeedViewModel challengeFeedViewModel);

  @Nullable
  public ChallengeFeedViewModel getChallengeFeedViewModel() {
    return mChallengeFeedViewModel;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ChallengeFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeFeedLoadingBinding>inflateInternal(inflater, R.layout.challenge_feed_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is returned detached.
    return ViewDataBinding.<ChallengeFeedLoadingBinding>inflateInternal(inflater, R.layout.challenge_feed_loading, null, false, component);
  }

  public static ChallengeFeedLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFeedLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class for the layout id passed.
    return (ChallengeFeedLoadingBinding)bind(component, view, R.layout.challenge_feed_loading);
  }
}
