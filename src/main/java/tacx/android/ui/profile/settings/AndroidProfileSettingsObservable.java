/*
 * Data-binding state for the profile settings screen. The view model reports changes through the
 * LegacyProfileSettingsObservable callbacks. Each callback writes into an ObservableField,
 * ObservableInt or ObservableBoolean that the layout reads through the matching getter, so setting
 * a value updates the bound views. Error, supported-unit and label callbacks store nothing. The
 * base class gets the application context and the extra-large profile image dimension.
 */
package tacx.android.ui.profile.settings;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.android.R;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.settings.Unit;
import tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsObservable;
import tacx.unified.ui.base.TextInputItem;

public class AndroidProfileSettingsObservable extends AndroidUserProfileItemObservable implements
        LegacyProfileSettingsObservable {
    /**
     * Text fields stay null until their first callback arrives.
     */
    private final ObservableField<String> mUserName = new ObservableField<>();
    private final ObservableField<String> mLocation = new ObservableField<>();
    private final ObservableField<String> mBestSubscriptionName = new ObservableField<>();
    /**
     * Each text input keeps a pair of fields: its validation error and its raw value.
     */
    private final ObservableField<String> mBodyWeightError = new ObservableField<>();
    private final ObservableField<String> mBodyWeightValue = new ObservableField<>();

    /**
     * Counts read 0, and loading states read null, until the view model reports them.
     */
    private final ObservableInt mFollowedCount = new ObservableInt();
    private final ObservableField<LegacyHomeViewModelDataLoadingState> mFollowedLoadingState = new ObservableField<>();
    private final ObservableInt mFollowingCount = new ObservableInt();
    private final ObservableField<LegacyHomeViewModelDataLoadingState> mFollowingLoadingState = new ObservableField<>();
    private final ObservableField<String> mFtpWattError = new ObservableField<>();
    private final ObservableField<String> mFtpWattValue = new ObservableField<>();
    private final ObservableField<Unit> mMeasurementUnit = new ObservableField<>();

    /**
     * Toggles read false until their callbacks run.
     */
    private final ObservableBoolean mEmailTcx = new ObservableBoolean();
    private final ObservableBoolean mStrava = new ObservableBoolean();

    /**
     * Road feel intensity and the slope modifier each keep a value plus a minimum and a maximum.
     * The matching callback sets all three.
     */
    private final ObservableBoolean mIsRoadFeelEnabled = new ObservableBoolean();
    private final ObservableInt mRoadFeelIntensity = new ObservableInt();
    private final ObservableInt mRoadFeelIntensityMin = new ObservableInt();
    private final ObservableInt mRoadFeelIntensityMax = new ObservableInt();
    private final ObservableInt mSlopeModifier = new ObservableInt();
    private final ObservableInt mSlopeModifierMin = new ObservableInt();
    private final ObservableInt mSlopeModifierMax = new ObservableInt();

    AndroidProfileSettingsObservable(Context context) {
        // The application context is passed instead of the fragment's because this observable is
        // stored in a retained view model that can outlive the activity.
        super(context.getApplicationContext(), R.dimen.profile_image_xl);
    }

    public ObservableField<String> getUserName() {
        return mUserName;
    }

    public ObservableField<String> getLocation() {
        return mLocation;
    }

    public ObservableField<String> getBestSubscriptionName() {
        return mBestSubscriptionName;
    }

    public ObservableField<String> getBodyWeightError() {
        return mBodyWeightError;
    }

    public ObservableField<String> getBodyWeightValue() {
        return mBodyWeightValue;
    }

    public ObservableInt getFollowedCount() {
        return mFollowedCount;
    }

    public ObservableField<LegacyHomeViewModelDataLoadingState> getFollowedLoadingState() {
        return mFollowedLoadingState;
    }

    public ObservableInt getFollowingCount() {
        return mFollowingCount;
    }

    public ObservableField<String> getFtpWattError() {
        return mFtpWattError;
    }

    public ObservableField<String> getFtpWattValue() {
        return mFtpWattValue;
    }

    public ObservableField<LegacyHomeViewModelDataLoadingState> getFollowingLoadingState() {
        return mFollowingLoadingState;
    }

    public ObservableField<Unit> getMeasurementUnit() {
        return mMeasurementUnit;
    }

    public ObservableBoolean getEmailTcx() {
        return mEmailTcx;
    }

    public ObservableInt getRoadFeelIntensity() {
        return mRoadFeelIntensity;
    }

    public ObservableInt getRoadFeelIntensityMax() {
        return mRoadFeelIntensityMax;
    }

    public ObservableInt getRoadFeelIntensityMin() {
        return mRoadFeelIntensityMin;
    }

    public ObservableBoolean getStrava() {
        return mStrava;
    }

    /**
     * Returns the observable itself rather than a boolean, so bindings follow later changes.
     */
    public ObservableBoolean isRoadFeelEnabled() {
        return mIsRoadFeelEnabled;
    }

    public ObservableInt getSlopeModifier() {
        return mSlopeModifier;
    }

    public ObservableInt getSlopeModifierMin() {
        return mSlopeModifierMin;
    }

    public ObservableInt getSlopeModifierMax() {
        return mSlopeModifierMax;
    }

    @Override
    public void onBodyWeightChange(TextInputItem bodyWeightInputItem) {
        // Error and value both come from the same TextInputItem. The view can therefore show the
        // entered text next to its current validation message.
        mBodyWeightError.set(bodyWeightInputItem.getError());
        mBodyWeightValue.set(bodyWeightInputItem.getValue());
    }

    @Override
    public void onEmailTcxChange(boolean emailTCX) {
        mEmailTcx.set(emailTCX);
    }

    @Override
    public void onFollowedCountChanged(int newFollowedCount) {
        mFollowedCount.set(newFollowedCount);
    }

    @Override
    public void onFollowedCountError() {
    }

    @Override
    public void onFollowedLoadingStateChanged(LegacyHomeViewModelDataLoadingState followedLoadingState) {
        mFollowedLoadingState.set(followedLoadingState);
    }

    @Override
    public void onFollowingCountChanged(int newFollowingCount) {
        mFollowingCount.set(newFollowingCount);
    }

    @Override
    public void onFollowingCountError() {
    }

    @Override
    public void onFollowingLoadingStateChanged(LegacyHomeViewModelDataLoadingState followingLoadingState) {
        mFollowingLoadingState.set(followingLoadingState);
    }

    @Override
    public void onFtpWattChange(TextInputItem ftpWattInputItem) {
        // Handled the same way as body weight: error first, then value, both from the one input
        // item.
        mFtpWattError.set(ftpWattInputItem.getError());
        mFtpWattValue.set(ftpWattInputItem.getValue());
    }

    @Override
    public void onMeasurementsUnitChange(Unit measurementsUnit) {
        mMeasurementUnit.set(measurementsUnit);
    }

    @Override
    public void onStravaChange(boolean strava) {
        mStrava.set(strava);
    }

    @Override
    public void onSupportedUnitChanged(List<Unit> supportedUnits) {
    }

    @Override
    public void onUserNameChanged(String userName) {
        mUserName.set(userName);
    }

    @Override
    public void onLocationChanged(@Nonnull String location) {
        mLocation.set(location);
    }

    @Override
    public void onBestSubscriptionNameChanged(@Nonnull String bestSubscriptionName) {
        mBestSubscriptionName.set(bestSubscriptionName);
    }

    @Override
    public void onDefaultRoadFeelIntensityModifierChanged(int modifier, String label, int minimum, int maximum) {
        // The label is not stored. For example, a call with modifier 5, minimum 0 and maximum 10
        // leaves intensity 5 with a range of 0 to 10. Nothing here clamps the modifier into that
        // range.
        mRoadFeelIntensity.set(modifier);
        mRoadFeelIntensityMin.set(minimum);
        mRoadFeelIntensityMax.set(maximum);
    }

    @Override
    public void onDefaultRoadFeelEnabledChanged(boolean isRoadFeelEnabled) {
        mIsRoadFeelEnabled.set(isRoadFeelEnabled);
    }

    @Override
    public void onDefaultSlopeModifierChanged(int modifier, String label, int minimum, int maximum) {
        // Mirrors the road feel callback: the label is dropped and the modifier, minimum and
        // maximum are stored as they arrive.
        mSlopeModifier.set(modifier);
        mSlopeModifierMin.set(minimum);
        mSlopeModifierMax.set(maximum);
    }
}
