/*
 * Holds the views of the participant_list_item_opponent layout, an avatar image and two text
 * views, together with the bindable opponent view model that feeds them. The static inflate and
 * bind methods all pass through ViewDataBinding helpers, using either DataBindingUtil's default
 * component or one given by the caller. Because this class is abstract, they return an instance of
 * a concrete subclass. The views are final and fixed at construction, while mViewModel is written
 * by the subclass's setViewModel and read back by getViewModel.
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

import tacx.android.R;
import tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemViewModel;

public abstract class ParticipantListItemOpponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected OpponentParticipantListItemViewModel mViewModel;

  protected ParticipantListItemOpponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The concrete subclass stores the model in mViewModel and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable OpponentParticipantListItemViewModel viewModel);

  @Nullable
  public OpponentParticipantListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ParticipantListItemOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, with the caller's root and attach flag, to inflateInternal.
    return ViewDataBinding.<ParticipantListItemOpponentBinding>inflateInternal(inflater, R.layout.participant_list_item_opponent, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantListItemOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must place the inflated view in a hierarchy
    // itself.
    return ViewDataBinding.<ParticipantListItemOpponentBinding>inflateInternal(inflater, R.layout.participant_list_item_opponent, null, false, component);
  }

  public static ParticipantListItemOpponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantListItemOpponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view passed in must come from this layout.
    return (ParticipantListItemOpponentBinding)bind(component, view, R.layout.participant_list_item_opponent);
  }
}
