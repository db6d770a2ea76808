/*
 * Holds the views of one challenge card in the training room, namely the card, its image and a
 * progress bar, together with the bound TrainingRoomChallengeViewModel. Static inflate and bind
 * overloads build the binding from R.layout.training_room_challenge_item or from an existing view
 * and cast the result to this type. The shorter overloads pass DataBindingUtil's default
 * component. Storing the view model and refreshing the views is left to the abstract setter.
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
import tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel;

public abstract class TrainingRoomChallengeItemBinding extends ViewDataBinding {

    /**
     * Stays null until the setter runs; getChallengeFeedItemViewModel just returns it.
     */
    @Bindable
    protected TrainingRoomChallengeViewModel mChallengeFeedItemViewModel;
    @NonNull
    public final CardView challengeItemCard;
    @NonNull
    public final ImageView challengeItemImage;
    @NonNull
    public final ProgressBar challengeProgressBar;

    /**
     * _localFieldCount sizes the base class's table of observable listeners; the three views come
     * from the subclass's layout lookup.
     */
    protected TrainingRoomChallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView challengeItemCard, ImageView challengeItemImage, ProgressBar challengeProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeItemCard = challengeItemCard;
        this.challengeItemImage = challengeItemImage;
        this.challengeProgressBar = challengeProgressBar;
    }

    @Nullable
    public TrainingRoomChallengeViewModel getChallengeFeedItemViewModel() {

        return mChallengeFeedItemViewModel;
    }

    @NonNull
    public static TrainingRoomChallengeItemBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // With _attachToRoot false, _root supplies only layout parameters; with true the inflated
        // view is also added to it.
        return inflate(_layoutInflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomChallengeItemBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {

        return (TrainingRoomChallengeItemBinding) inflateInternal(_layoutInflater, R.layout.training_room_challenge_item, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static TrainingRoomChallengeItemBinding inflate(@NonNull LayoutInflater _layoutInflater) {
        return inflate(_layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomChallengeItemBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable Object _bindingComponent) {

        // A null parent and false mean no layout parameters from a parent and no attachment.
        return (TrainingRoomChallengeItemBinding) inflateInternal(_layoutInflater, R.layout.training_room_challenge_item, null, false, _bindingComponent);
    }

    @NonNull
    public static TrainingRoomChallengeItemBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomChallengeItemBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {

        // The layout id lets the base class build the matching binding for a view that already
        // exists.
        return (TrainingRoomChallengeItemBinding) bind(_bindingComponent, _root, R.layout.training_room_challenge_item);
    }

    public abstract void setChallengeFeedItemViewModel(@Nullable TrainingRoomChallengeViewModel viewModel);
}
