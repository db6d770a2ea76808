/*
 * Mirrors the participant list and its title for data binding. The list is one owned instance that
 * is refilled in place rather than replaced, so the getter always returns the same object. Bound
 * views learn of a change only through the property notification fired after each refill.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.training.modern.common.participants.BaseParticipantListItemViewModel;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListObserver;
import tacx.unified.training.util.SpannableString;

public class AndroidParticipantListObservable extends BaseObservable
  implements ParticipantListObserver {

  private final List<BaseParticipantListItemViewModel> mParticipantList = new ArrayList<>();
  private final ObservableField<SpannableString> mTitle = new ObservableField<>();

  @Bindable
  public List<BaseParticipantListItemViewModel> getParticipantList() {
    return mParticipantList;
  }

  public ObservableField<SpannableString> getTitle() {
    return mTitle;
  }

  @Override
  public void onParticipantListUpdated(@NonNull final List<BaseParticipantListItemViewModel> list) {
    // Clearing before addAll keeps the list an exact copy of the latest update, and an empty input
    // leaves it empty.
    mParticipantList.clear();
    mParticipantList.addAll(list);
    notifyPropertyChanged(104);
  }

  @Override
  public void onTitleUpdated(@NonNull SpannableString title) {
    mTitle.set(title);
  }
}
