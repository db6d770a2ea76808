/*
 * Common base for the rows of the participant list. Each row gets a fixed item type in the
 * constructor, and an id that subclasses assign afterwards through the protected setter. The id
 * stays null until a subclass sets it.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.ui.base.ViewModel;

public abstract class BaseParticipantListItemViewModel extends ViewModel {

    private String mParticipantListItemId;
    private final ParticipantListItemType mParticipantListItemType;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     */
    BaseParticipantListItemViewModel(ParticipantListItemType participantListItemType) {
        mParticipantListItemType = participantListItemType;
    }

    public String getParticipantListItemId() {
        return mParticipantListItemId;
    }

    public ParticipantListItemType getParticipantListItemType() {
        return mParticipantListItemType;
    }

    protected void setParticipantListItemId(String participantListItemId) {
        mParticipantListItemId = participantListItemId;
    }

}
