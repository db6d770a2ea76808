/*
 * Declares the typed view references and the bindable view model for the challenge feed card
 * layout. Every inflate and bind overload hands off to the data binding library with that layout
 * id. The shorter inflate forms and the one-argument bind pass the library's default binding
 * component on to the deprecated overloads that take an explicit component. Subclasses implement
 * the view model setter, and assigning a model there is what schedules a rebind of the card's
 * views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel;

public abstract class CardChallengeFeedBinding extends ViewDataBinding {
  @NonNull
  public final CardView challengeItemCard;

  @NonNull
  public final ImageView challengeItemImage;

  @NonNull
  public final ProgressBar challengeProgressBar;

  /**
   * Read back by the getter below and written only by the subclass setter, so it stays null until
   * a model is assigned.
   */
  @Bindable
  protected ChallengeFeedItemViewModel mChallengeFeedItemViewModel;

  protected CardChallengeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView challengeItemCard, ImageView challengeItemImage, ProgressBar challengeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeItemCard = challengeItemCard;
    this.challengeItemImage = challengeItemImage;
    this.challengeProgressBar = challengeProgressBar;
  }

  public abstract void setChallengeFeedItemViewModel(
      @Nullable ChallengeFeedItemViewModel challengeFeedItemViewModel);

  @Nullable
  public ChallengeFeedItemViewModel getChallengeFeedItemViewModel() {
    return mChallengeFeedItemViewModel;
  }

  @NonNull
  public static CardChallengeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardChallengeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or in the parentless form below, so the layout id is named
    // in only those two places.
    return ViewDataBinding.<CardChallengeFeedBinding>inflateInternal(inflater, R.layout.card_challenge_feed, root, attachToRoot, component);
  }

  @NonNull
  public static CardChallengeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardChallengeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card comes back detached and without parent-derived layout
    // params until a caller adds it.
    return ViewDataBinding.<CardChallengeFeedBinding>inflateInternal(inflater, R.layout.card_challenge_feed, null, false, component);
  }

  public static CardChallengeFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardChallengeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class for the given layout id.
    return (CardChallengeFeedBinding)bind(component, view, R.layout.card_challenge_feed);
  }
}
