package tacx.unified.training.data.live.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.LiveTrainingOpponentsFilter;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

/**
 * class for sending arguments to {@link LiveTrainingOpponentsRepository#subscribe(LiveTrainingOpponentsRepositoryFilter, LiveTrainingOpponentsRepositoryListener)} and {@link LiveTrainingOpponentsRepository#unsubscribe(LiveTrainingOpponentsRepositoryFilter)}.
 * Only the opponents that pass this filter will be returned to the {@code listener}
 */
public class LiveTrainingOpponentsRepositoryFilter {

    /**
     * Builder for {@link LiveTrainingOpponentsRepositoryFilter}
     */
    public static class Builder {

        /**
         * Stays 0 unless from() is called.
         */
        private double mDistanceFrom;

        /**
         * Stays 0 unless to() is called, so the default range holds only distance 0.
         */
        private double mDistanceTo;

        /**
         * With SHOW_NONE no opponent ever matches; call all() or followed() to receive anything.
         */
        private LiveTrainingOpponentsFilter mLiveTrainingOpponentsFilter = LiveTrainingOpponentsFilter.SHOW_NONE;

        /**
         * An opponent matches only if its race state is in this list, so leaving it empty matches
         * nothing.
         */
        private List<LiveTrainingRaceState> mLiveTrainingRaceStateList = Collections.emptyList();

        /**
         * Sets the {@link #mLiveTrainingOpponentsFilter} to {@link LiveTrainingOpponentsFilter#SHOW_ALL}
         *
         * @return The {@link Builder} object.
         */
        public Builder all() {
            mLiveTrainingOpponentsFilter = LiveTrainingOpponentsFilter.SHOW_ALL;
            return this;
        }

        /**
         * builds the {@link LiveTrainingOpponentsRepositoryFilter} with the provided data.
         *
         * @return The {@link LiveTrainingOpponentsRepositoryFilter}.
         */
        public LiveTrainingOpponentsRepositoryFilter build() {
            return new LiveTrainingOpponentsRepositoryFilter(mDistanceFrom, mDistanceTo, mLiveTrainingOpponentsFilter, mLiveTrainingRaceStateList);
        }

        /**
         * Sets the {@link #mLiveTrainingOpponentsFilter} to {@link LiveTrainingOpponentsFilter#SHOW_FOLLOWED}
         *
         * @return The {@link Builder} object.
         */
        public Builder followed() {
            mLiveTrainingOpponentsFilter = LiveTrainingOpponentsFilter.SHOW_FOLLOWED;
            return this;
        }

        /**
         *
         * @param fromDistance The distance to start looking for opponents
         * @return The {@link Builder} object.
         */
        public Builder from(final double fromDistance) {
            mDistanceFrom = fromDistance;
            return this;
        }

        /**
         * Sets the {@link #mLiveTrainingRaceStateList} to the params. If no params are given an empty list is used
         *
         * @param liveTrainingRaceStates what livetrainingracestates to return
         * @return The {@link Builder} object.
         */
        @SuppressWarnings("HiddenField")
        public Builder in(final LiveTrainingRaceState... liveTrainingRaceStates) {
            // The constructor copies this list, so the built filter keeps its own states.
            mLiveTrainingRaceStateList = Arrays.asList(liveTrainingRaceStates);
            return this;
        }

        /**
         * Sets the {@link #mLiveTrainingOpponentsFilter} to {@link LiveTrainingOpponentsFilter#SHOW_NONE}
         *
         * @return The {@link Builder} object.
         */
        public Builder none() {
            mLiveTrainingOpponentsFilter = LiveTrainingOpponentsFilter.SHOW_NONE;
            return this;
        }

        /**
         *
         * @param toDistance The distance to stop looking for opponents
         * @return The {@link Builder} object.
         */
        public Builder to(final double toDistance) {
            mDistanceTo = toDistance;
            return this;
        }
    }

    private final LiveTrainingOpponentsFilter mLiveTrainingOpponentsFilter;

    /**
     * Holds a copy of the builder's list, filled in the constructor.
     */
    private final List<LiveTrainingRaceState> mLiveTrainingRaceStateList = new ArrayList<>();

    private final double mDistanceFrom;

    private final double mDistanceTo;

    /**
     * Widens both range ends by the largest positive distance delta of the given states. Example:
     * from 1000, to 2000, largest delta 50 gives 950 to 2050. Deltas of zero or less leave the
     * range unchanged.
     */
    private LiveTrainingOpponentsRepositoryFilter(final double distanceFrom,
                                                  final double distanceTo,
                                                  final LiveTrainingOpponentsFilter liveTrainingOpponentsFilter,
                                                  final List<LiveTrainingRaceState> liveTrainingRaceStateList) {
        double possibleOpponentDistanceOffset = 0.0;
        for (LiveTrainingRaceState state : liveTrainingRaceStateList) {
            if (state.getDistanceDeltaM() > possibleOpponentDistanceOffset) {
                possibleOpponentDistanceOffset = state.getDistanceDeltaM();
            }
        }
        mDistanceFrom = distanceFrom - possibleOpponentDistanceOffset;
        mDistanceTo = distanceTo + possibleOpponentDistanceOffset;
        mLiveTrainingOpponentsFilter = liveTrainingOpponentsFilter;
        mLiveTrainingRaceStateList.addAll(liveTrainingRaceStateList);
    }

    double getDistanceFrom() {
        return mDistanceFrom;
    }

    double getDistanceTo() {
        return mDistanceTo;
    }

    LiveTrainingOpponentsFilter getLiveTrainingOpponentsFilter() {
        return mLiveTrainingOpponentsFilter;
    }

    List<LiveTrainingRaceState> getLiveTrainingRaceStateList() {
        return mLiveTrainingRaceStateList;
    }

    /**
     * The mode decides the followed flag: SHOW_ALL forces it true, SHOW_NONE forces it false, and
     * only SHOW_FOLLOWED uses the caller's value.
     */
    boolean matchesOpponent(boolean followedOpponent, final LiveTrainingOpponent opp) {
        switch (mLiveTrainingOpponentsFilter) {
            case SHOW_ALL:
                followedOpponent = true;
                break;
            case SHOW_FOLLOWED:
                break;
            case SHOW_NONE:
            default:
                followedOpponent = false;
                break;
        }
        final double distance = opp.getFullCourseDistance();
        // Both range ends are inclusive, and the distance is the full course distance.
        return mDistanceFrom <= distance && mDistanceTo >= distance && followedOpponent && mLiveTrainingRaceStateList.contains(opp.getRaceState());
    }
}
