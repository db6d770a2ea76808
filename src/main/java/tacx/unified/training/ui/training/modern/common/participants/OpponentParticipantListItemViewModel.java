/*
 * Builds one opponent row of the participant list from a live participant: a colored full-name
 * title, the avatar URL, and a distance subtitle for some race states. The race state is read
 * once, in the constructor. Participants that are ACTIVE, IDLE or PAUSED get a dynamic distance
 * unit view model, and every other state gets none for the life of the row. notifyUpdated feeds
 * the participant's current distance into that view model, then pushes a rebuilt value-space-unit
 * span to the observer.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantViewModel;
import tacx.unified.training.ui.training.modern.common.unit.StylableUnitTypePresenter;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;

public class OpponentParticipantListItemViewModel extends BaseParticipantListItemViewModel
        implements AbstractLiveTrainingParticipantViewModel, HasObserver<OpponentParticipantListItemObserver> {

    private static final String TITLE_COLOR_ID = "white_100";
    private static final String SUB_TITLE_UNIT_COLOR_ID = "white_60";
    private static final String SUB_TITLE_VALUE_COLOR_ID = "white_60";
    private static final String SUB_TITLE_DELIMITER = " ";

    /**
     * The row keeps the participant so it can read its live distance again on each refresh and on
     * each sort.
     */
    private final LiveTrainingParticipant mLiveTrainingParticipant;
    private final SpannableString mTitle;
    private final Optional<DynamicUnitTypeViewModel> mSubTitleViewModel;
    private final String mAvatarUrl;

    /**
     * Starts as an empty holder and is replaced wholesale by setViewModelObserver.
     */
    private ObserverHolder<OpponentParticipantListItemObserver> mObserverHolder = ObserverHolder.empty();

    OpponentParticipantListItemViewModel(LiveTrainingParticipant liveTrainingParticipant,
                                         ThreadManager threadManager) {
        super(ParticipantListItemType.OPPONENT);
        // The participant UUID is the row id.
        setParticipantListItemId(liveTrainingParticipant.getUUID());
        mAvatarUrl = liveTrainingParticipant.getAvatarURL();
        mLiveTrainingParticipant = liveTrainingParticipant;
        mTitle = new SpannableString()
                .appendSpan(createFullName(liveTrainingParticipant), TITLE_COLOR_ID);
        // This switch alone decides whether the row has a subtitle. Because the choice is made
        // once, a later race-state change does not add or remove it.
        switch (liveTrainingParticipant.getRaceState()) {
            case ACTIVE:
            case IDLE:
            case PAUSED:
                // The unit and value colors are the same id, so number and unit render alike.
                mSubTitleViewModel = Optional.of((DynamicUnitTypeViewModel) UnitTypeViewModelBuilder.dynamic(UnitType.DISTANCE, threadManager)
                        .setPresenter(new StylableUnitTypePresenter(SUB_TITLE_UNIT_COLOR_ID, SUB_TITLE_VALUE_COLOR_ID))
                        .build());
                // Fills the subtitle with the current distance right away, before any observer has
                // attached.
                updateSubTitleViewModel();
                break;
            default:
                // Rows without a subtitle never notify their observer.
                mSubTitleViewModel = Optional.empty();
                break;
        }
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public SpannableString getTitle() {
        return mTitle;
    }

    @Override
    public OpponentParticipantListItemObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    public void notifyUpdated() {
        // Re-reads the distance, then republishes the subtitle.
        updateSubTitleViewModel();
    }

    @Override
    public void setType(LiveTrainingParticipantType liveTrainingParticipantType) {
        // No-op
    }

    public void setViewModelObserver(OpponentParticipantListItemObserver observer) {
        mObserverHolder = new ObserverHolder<>(observer);
        // Pushes the current subtitle to the new observer immediately.
        notifyObserver();
    }

    /**
     * Read live on each call, so sorting uses the current distance, not one captured at
     * construction.
     */
    double getDistance() {
        return mLiveTrainingParticipant.getDistance();
    }

    /**
     * Parts that TextUtils reports empty are skipped. The delimiter is added only between a first
     * and a last name.
     */
    private String createFullName(LiveTrainingParticipant liveTrainingParticipant) {
        StringBuilder fullName = new StringBuilder();
        String firstName = liveTrainingParticipant.getFirstName();
        if (!TextUtils.isEmpty(firstName)) {
            fullName.append(firstName);
        }
        String lastName = liveTrainingParticipant.getLastName();
        if (!TextUtils.isEmpty(lastName)) {
            fullName.append(fullName.length() > 0 ? SUB_TITLE_DELIMITER : "").append(lastName);
        }
        return fullName.toString();
    }

    private void notifyObserver() {
        if (!mSubTitleViewModel.isPresent()) {
            return;
        }
        // The subtitle is built as value, one space, then unit. For example, value "12.3" and unit
        // "km" give "12.3 km".
        SpannableString subTitle = new SpannableString();
        subTitle.append(mSubTitleViewModel.get().getValue());
        subTitle.appendSpan(SUB_TITLE_DELIMITER);
        subTitle.append(mSubTitleViewModel.get().getUnit());
        notifyObserver(observer -> observer.onSubTitleUpdated(subTitle));
    }

    private void updateSubTitleViewModel() {
        // The update must come before the notify so the observer gets the new distance rather than
        // the previous one.
        mSubTitleViewModel.ifPresent(subTitleViewModel ->
                subTitleViewModel.update(mLiveTrainingParticipant.getDistance()));
        notifyObserver();
    }

}
