/*
 * Collects the key/value parameters for one analytics event in a string-keyed map, which callers
 * read back through getEvent and getParameters. Each setter passes a String, long or double to one
 * of three addParameter overloads. The key is always the AnalyticsParameter's toString. Every
 * setter except addWorkoutTab returns the builder, so calls can be chained. Setting the same key
 * twice keeps the last value. Equality and hashing cover the event and the whole map, so insertion
 * order never matters.
 */
package tacx.unified.training.analytics;

import static tacx.unified.training.analytics.AnalyticsParameter.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.analytics.custom.LoginFlow;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;

/**
 * It's a class to build parameters.
 */
@SuppressWarnings("WeakerAccess")
public class ParameterBuilder {

    /**
     * The parameters map.
     */
    final HashMap<String, Object> parameters = new HashMap<>();

    /**
     * The associated analytics event.
     */
    final AnalyticsEvent analyticsEvent;

    /**
     * Constructor.
     *
     * @param analyticsEvent The analytics event.
     */
    public ParameterBuilder(@Nonnull final AnalyticsEvent analyticsEvent) {
        // The event can only be set here and the field is final, so a builder stays tied to one
        // event for its whole life.
        this.analyticsEvent = analyticsEvent;
    }

    /**
     * Get the analytics event.
     *
     * @return The analytics event.
     */
    @Nonnull
    public AnalyticsEvent getEvent() {
        return analyticsEvent;
    }

    /**
     * Get the parameters.
     *
     * @return The parameters.
     */
    @Nullable
    public HashMap<String, Object> getParameters() {
        // Returns the builder's own map, not a copy, so changes made through it show up in this
        // builder, in equals and in hashCode.
        return parameters;
    }

    /**
     * Add a string parameter.
     *
     * @param parameter The parameter.
     * @param value     The value.
     */
    void addParameter(final AnalyticsParameter parameter, final String value) {
        // Keying by toString means a second value for the same parameter replaces the first one.
        parameters.put(parameter.toString(), value);
    }

    /**
     * Add a long parameter.
     *
     * @param parameter The parameter.
     * @param value     The value.
     */
    void addParameter(final AnalyticsParameter parameter, final long value) {
        // Values passed here are stored boxed as Long.
        parameters.put(parameter.toString(), value);
    }

    /**
     * Add a double parameter.
     *
     * @param parameter The parameter.
     * @param value     The value.
     */
    void addParameter(final AnalyticsParameter parameter, final double value) {
        // Values passed here are stored boxed as Double, which equals never treats as equal to a
        // Long holding the same number.
        parameters.put(parameter.toString(), value);
    }

    /**
     * Set the login flow.
     *
     * @param loginFlow The login flow.
     * @return Builder.
     */
    @Nonnull
    public ParameterBuilder setLoginFlow(@Nonnull final LoginFlow loginFlow) {
        // Records the enum constant's declared name, for example GARMIN, whatever toString might
        // return.
        addParameter(AnalyticsParameter.LOGIN_FLOW, loginFlow.name());
        return this;
    }

    /**
     * Set the training type.
     *
     * @param trainingType The training type {@link TrainingType}.
     * @return Builder
     */
    @Nonnull
    public ParameterBuilder setTraining(@Nonnull final TrainingType trainingType) {
        // Uses toString, so the recorded text is whatever TrainingType renders.
        addParameter(AnalyticsParameter.TRAINING_TYPE, trainingType.toString());
        return this;
    }

    @Nonnull
    public ParameterBuilder setPeripheral(@Nonnull final Peripheral peripheral) {
        // One call adds two entries: the peripheral's simple name, and its product identifier
        // through whichever overload matches the type getProductIdentifier returns.
        addParameter(PERIPHERAL_TYPE, peripheral.getSimpleName());
        addParameter(PRODUCT_IDENTIFIER, peripheral.getProductIdentifier());
        return this;
    }

    @Nonnull
    public ParameterBuilder setWorkoutCompleted(final boolean completed) {
        // true becomes 1 and false becomes 0. The int widens to long in preference to double, so
        // the map holds 1L or 0L.
        addParameter(WORKOUT_COMPLETED, completed ? 1 : 0);
        return this;
    }

    @Nonnull
    public ParameterBuilder setScreen(@Nonnull final AnalyticsScreen screen) {
        addParameter(SCREEN_NAME, screen.toString());
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained. The tab's toString is
     * lower-cased with the default locale.
     */
    public void addWorkoutTab(@Nonnull final WorkoutLibraryPage workoutTab) {
        addParameter(WORKOUT_TAB, workoutTab.toString().toLowerCase());
    }

    /**
     * This setter and the ones after it are package-private, so only code in the analytics package
     * can call them.
     */
    @Nonnull
    ParameterBuilder setBadge(@Nonnull final String badgeId){
        addParameter(BADGE_ID,badgeId);
        return this;
    }

    @Nonnull
    ParameterBuilder setChallenge(@Nonnull final String challengeId){
        addParameter(CHALLENGE_ID,challengeId);
        return this;
    }

    @Nonnull
    ParameterBuilder setTrainingRoom(@Nonnull final String trainingRoomId){
        addParameter(TRAINING_ROOM_ID,trainingRoomId);
        return this;
    }

    @Nonnull
    ParameterBuilder setExpandedCollapsed(final boolean isExpanded) {
        // The stored value is the text of another parameter constant: SHOW_ALL when expanded,
        // SHOW_LESS when collapsed.
        final AnalyticsParameter parameter = isExpanded ? SHOW_ALL : SHOW_LESS;
        addParameter(LIST_STATE, parameter.toString());
        return this;
    }

    @Nonnull
    ParameterBuilder setMovieQuality(final String movieQuality) {
        addParameter(MOVIE_QUALITY, movieQuality);
        return this;
    }

    /**
     * Goes through the long overload and is stored as a Long.
     */
    @Nonnull
    ParameterBuilder setMovieSize(final long movieSize) {
        addParameter(MOVIE_SIZE, movieSize);
        return this;
    }

    @Nonnull
    ParameterBuilder setWorkoutUUID(final String workoutUUID) {
        addParameter(WORKOUT_UUID, workoutUUID);
        return this;
    }

    @Nonnull
    ParameterBuilder setTrainingUUID(final String trainingUUID) {
        addParameter(TRAINING_UUID, trainingUUID);
        return this;
    }

    /**
     * Two builders are equal when their events are equal and their maps hold the same key/value
     * pairs, whatever the order of insertion.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParameterBuilder)) return false;

        ParameterBuilder secondParam = (ParameterBuilder) obj;

        if (!secondParam.getEvent().equals(this.getEvent())) return false;
        // Once the sizes match and keys are unique, finding every entry of obj in this map proves
        // the two maps match exactly.
        if (secondParam.getParameters().size() != this.parameters.size()) return false;
        for (Map.Entry<String, Object> entry : secondParam.getParameters().entrySet()) {
            String secondKey = entry.getKey();
            Object secondValue = entry.getValue();
            // containsKey is checked first because get returns null both for a missing key and for
            // a key stored with a null value.
            if (!parameters.containsKey(secondKey)) return false;
            // Objects.equals treats two nulls as equal and compares boxed types strictly, so 1L
            // and 1.0 differ.
            if (!Objects.equals(parameters.get(secondKey), secondValue)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the event's hash, and Objects.hashCode gives 0 for null.
        int result = Objects.hashCode(analyticsEvent);
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Addition does not depend on order, so the HashMap's iteration order cannot change
            // the result, and builders that are equal under equals get equal hashes.
            result += Objects.hashCode(key) + Objects.hashCode(value);
        }
        return result;
    }
}
