/*
 * Holds a participants label and a visibility flag as data-binding observables, so any layout
 * bound to them redraws whenever onParticipantListUpdated pushes new values from the shared view
 * model.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoObservable;

public class AndroidModernParticipantsInfoObservable implements ModernParticipantsInfoObservable {
  /**
   * Both fields start empty, with a null label and a false visibility, until the first update
   * arrives.
   */
  private final ObservableField<String> mLabel = new ObservableField<>();
  private final ObservableBoolean mParticipantsVisible = new ObservableBoolean();

  public ObservableField<String> getLabel() {
    return mLabel;
  }

  public ObservableBoolean getParticipantsVisible() {
    return mParticipantsVisible;
  }

  @Override
  public void onParticipantListUpdated(String label, boolean visible) {
    mLabel.set(label);
    mParticipantsVisible.set(visible);
  }
}
