/*
 * Wraps one live-training participant for display. Name, location, race state, distance and
 * heading are read straight from the participant. The training manager's own distance and speed
 * become comparison indicators. The border colour comes from a participant type that can be
 * replaced later. The observable receives onUpdated as soon as it is attached and again on each
 * notifyUpdated, so the view reads the getters again each time. Indicators exist only for
 * opponents; any other participant yields an empty list.
 */
package tacx.unified.training.ui.live;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import tacx.unified.base.GpsData;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantViewModel;
import tacx.unified.ui.base.BaseViewModel;

public class LiveTrainingParticipantViewModel extends BaseViewModel<LiveTrainingParticipantObservable> implements AbstractLiveTrainingParticipantViewModel{

    private final LiveTrainingManager mLiveTrainingManager;
    private final LiveTrainingParticipant mParticipant;
    /**
     * Not final, because setType may replace it after construction; every other field is fixed.
     */
    private LiveTrainingParticipantType mType;
    private final ResourceManager mResourceManager;

    public LiveTrainingParticipantViewModel(@Nonnull LiveTrainingManager liveTrainingManager,
                                            @Nonnull LiveTrainingParticipant participant,
                                            @Nonnull LiveTrainingParticipantType type,
                                            @Nonnull ResourceManager resourceManager) {
        super(null);
        mLiveTrainingManager = liveTrainingManager;
        mParticipant = participant;
        mType = type;
        mResourceManager = resourceManager;
    }

    public String getUUID() {
        return mParticipant.getUUID();
    }

    public String getAvatarURL() {
        return mParticipant.getAvatarURL();
    }

    public String getFullName() {
        // Empty or null parts are skipped, and the space goes in only before a non-empty last
        // name. For example, "Ann" and "Lee" give "Ann Lee", a last name alone gives " Lee" with a
        // leading space, and both missing give "".
        StringBuilder builder = new StringBuilder();
        String firstName = mParticipant.getFirstName();
        if (firstName != null && firstName.length() > 0) {
            builder.append(firstName);
        }
        String lastName = mParticipant.getLastName();
        if (lastName != null && lastName.length() > 0) {
            builder.append(" ");
            builder.append(lastName);
        }
        return builder.toString();
    }

    public String getLocationString() {
        GpsData gpsData = mParticipant.getLocation();
        if (gpsData == null) {
            // A missing location yields an empty string, not null.
            return "";
        }
        // Locale.ENGLISH fixes the decimal point whatever the device locale, so latitude 52.1 and
        // longitude 4.3 become "(52.100000, 4.300000)".
        return String.format(Locale.ENGLISH,
                "(%.6f, %.6f)",
                gpsData.getLatitude(),
                gpsData.getLongitude());
    }

    public String getRaceState() {
        // The race state carries a resource key; the text shown is that key resolved through the
        // ResourceManager.
        return mResourceManager.getStringByKey(mParticipant.getRaceState().nameKey);
    }

    public double getDistance() {
        return mParticipant.getDistance();
    }

    public double getHeading() {
        return mParticipant.getHeading();
    }

    public GpsData getLocation() {
        return mParticipant.getLocation();
    }

    public String getBorderColorKey() {
        return mType.colorKey;
    }

    public LiveTrainingParticipantType getType() {
        return mType;
    }

    @Override
    public void setType(LiveTrainingParticipantType type) {
        // The same type again sends no notification; only a real change fires
        // onBorderColorKeyChanged.
        if (mType != type) {
            mType = type;
            notifyBorderColorKeyChanged();
        }
    }

    public List<LiveTrainingParticipantIndicatorViewModel> getSimplifiedIndicators() {
        return getIndicators(LiveTrainingParticipantIndicatorType.SIMPLIFIED);
    }

    public List<LiveTrainingParticipantIndicatorViewModel> getFullIndicators() {
        return getIndicators(LiveTrainingParticipantIndicatorType.FULL);
    }

    @Override
    public void setViewModelObservable(LiveTrainingParticipantObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        if (viewModelObservable != null) {
            // A newly attached observable gets the current values at once, without waiting for
            // notifyUpdated.
            viewModelObservable.onUpdated(this);
        }
    }

    private List<LiveTrainingParticipantIndicatorViewModel> getIndicators(@Nonnull LiveTrainingParticipantIndicatorType type) {
        // Only an opponent offers per-unit values and a training UUID, so any other participant
        // gets no indicators.
        if (!(mParticipant instanceof LiveTrainingOpponent)) {
            return Collections.emptyList();
        }
        LiveTrainingOpponent opponent = (LiveTrainingOpponent) mParticipant;
        List<LiveTrainingParticipantIndicatorViewModel> indicators = new ArrayList<>();
        // Adds one indicator per unit the type lists: SPEED for SIMPLIFIED, and SPEED then
        // POWER_WEIGHT_RATIO for FULL.
        for (UnitType unitType : type.getIndicatorUnits()) {
            double unit = opponent.getUnit(unitType);
            indicators.add(new LiveTrainingParticipantIndicatorViewModel(unitType, unit));
        }
        String trainingUUID = mLiveTrainingManager.getTrainingUUID();
        // The gap indicators are added only when the manager has a training UUID and it equals the
        // opponent's. A null manager UUID skips them.
        if (trainingUUID != null && trainingUUID.equals(opponent.getTrainingUUID())) {
            double myDistance = mLiveTrainingManager.getDistance();
            double participantDistance = opponent.getDistance();
            // Positive means the opponent is ahead; an opponent at 1200 and the manager at 1000
            // gives +200.
            double distanceDifference = participantDistance - myDistance;
            indicators.add(new LiveTrainingParticipantIndicatorViewModel(opponent.getMotionType().getIconName(),
                    UnitType.DISTANCE_DIFFERENCE,
                    distanceDifference));
            if (type == LiveTrainingParticipantIndicatorType.FULL) {
                boolean ahead = distanceDifference >= 0;
                double mySpeed = mLiveTrainingManager.getSpeed();
                double participantSpeed = opponent.getUnit(UnitType.SPEED);
                // The gap is divided by the speed of whoever must cover it. If the opponent is
                // ahead, the manager's speed is used; otherwise the opponent's speed is used. For
                // example, +200 at a speed of 10 gives 20. A speed of zero gives Infinity, or NaN
                // when the gap is also zero.
                double speedUsed = ahead ? mySpeed : participantSpeed;
                double timeDifference = distanceDifference / speedUsed;
                indicators.add(new LiveTrainingParticipantIndicatorViewModel(UnitType.TIME_DIFFERENCE, timeDifference));
            }
        }
        return indicators;
    }

    private void notifyBorderColorKeyChanged() {
        LiveTrainingParticipantObservable viewModelObservable = getViewModelObservable();
        // With no observable attached the change is dropped; the next attach sends onUpdated, from
        // which the new colour can be read.
        if (viewModelObservable == null) return;
        viewModelObservable.onBorderColorKeyChanged(getBorderColorKey());
    }

    @Override
    public void notifyUpdated() {
        LiveTrainingParticipantObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable == null) return;
        viewModelObservable.onUpdated(this);
    }

    private enum LiveTrainingParticipantIndicatorType {
        SIMPLIFIED,
        FULL;

        private List<UnitType> getIndicatorUnits() {
            switch (this) {
                case SIMPLIFIED:
                    return Collections.singletonList(UnitType.SPEED);
                case FULL:
                    return Arrays.asList(UnitType.SPEED, UnitType.POWER_WEIGHT_RATIO);
            }
            // Only reached if the switch matches no case; Java needs a return after a switch
            // statement without default.
            return Collections.emptyList();
        }
    }
}
