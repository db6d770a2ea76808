/*
 * Declares the base binding for the challenge detail layout. It holds the twelve view and
 * included-layout references and the bound ChallengeDetailViewModel, while a subclass supplies
 * setChallengeDetailViewModel and the binding logic. All the static inflate and bind methods
 * resolve to R.layout.fragment_challenge_detail; the forms without a component argument use
 * DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel;

public abstract class FragmentChallengeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeEarnedOn;

  @NonNull
  public final TextView challengeAvailableSince;

  @NonNull
  public final TextView challengeDateRange;

  @NonNull
  public final TextView challengeDetailDescription;

  @NonNull
  public final ImageView challengeDetailImage;

  @NonNull
  public final TextView challengeDetailTitle;

  @NonNull
  public final ProgressBar challengeProgressBar;

  @NonNull
  public final TextView challengeTargetProgress;

  @NonNull
  public final Button joinChallengeBtn;

  @NonNull
  public final Button letsDoItBtn;

  @NonNull
  public final ViewLoadingCircleBinding loadingLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @Bindable
  protected ChallengeDetailViewModel mChallengeDetailViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
   * subclass can register; the views arrive already resolved by the subclass.
   */
  protected FragmentChallengeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeEarnedOn, TextView challengeAvailableSince, TextView challengeDateRange,
      TextView challengeDetailDescription, ImageView challengeDetailImage,
      TextView challengeDetailTitle, ProgressBar challengeProgressBar,
      TextView challengeTargetProgress, Button joinChallengeBtn, Button letsDoItBtn,
      ViewLoadingCircleBinding loadingLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeEarnedOn = badgeEarnedOn;
    this.challengeAvailableSince = challengeAvailableSince;
    this.challengeDateRange = challengeDateRange;
    this.challengeDetailDescription = challengeDetailDescription;
    this.challengeDetailImage = challengeDetailImage;
    this.challengeDetailTitle = challengeDetailTitle;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeTargetProgress = challengeTargetProgress;
    this.joinChallengeBtn = joinChallengeBtn;
    this.letsDoItBtn = letsDoItBtn;
    this.loadingLayout = loadingLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setChallengeDetailViewModel(
      @Nullable ChallengeDetailViewModel challengeDetailViewModel);

  @Nullable
  public ChallengeDetailViewModel getChallengeDetailViewModel() {
    return mChallengeDetailViewModel;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_challenge_detail, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail, null, false, component);
  }

  @NonNull
  public static FragmentChallengeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_challenge_detail; the result of bind is cast
    // to this type.
    return (FragmentChallengeDetailBinding)bind(component, view, R.layout.fragment_challenge_detail);
  }
}
