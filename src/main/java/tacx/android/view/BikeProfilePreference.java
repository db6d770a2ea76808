/*
 * Shows bike profiles from a view model as a single-choice list preference and passes the user's
 * choice back to that model. init builds an inner observer and the view model. Attaching the
 * preference starts the model and detaching stops it. The model reports profiles through the
 * observer, which fills the entries with names, the entry values with UUIDs, and a UUID-to-profile
 * map. setValue forwards only real changes to the model, while the observer path calls the
 * superclass setter directly so that a selection pushed by the model is not sent back to it as a
 * choice.
 */
package tacx.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.ui.settings.training.BikeProfilesObserver;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.MapUtils;

public class BikeProfilePreference extends ListPreferenceShowSummary {

    private BikeProfilesViewModel mBikeProfilesViewModel;
    private BikeProfilesObserver mBikeProfilesObserver;
    /**
     * Null until the first profile update arrives. It doubles as the ready flag, so clicks and
     * value changes before then never reach the view model.
     */
    private Map<String, BikeProfile> mCurrentOptions;

    public BikeProfilePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BikeProfilePreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        mBikeProfilesObserver = new AndroidBikeProfilesObserver();
        mBikeProfilesViewModel = new BikeProfilesViewModel(mBikeProfilesObserver);
        setTitle(mBikeProfilesViewModel.getScreenTitle().toString());
    }

    @Override
    public void onAttached() {
        super.onAttached();

        mBikeProfilesViewModel.start();
    }

    @Override
    protected void onClick() {
        // The dialog opens only once profiles have arrived; earlier clicks are dropped.
        if(mCurrentOptions != null)
            super.onClick();
    }

    @Override
    public void onDetached() {
        super.onDetached();

        mBikeProfilesViewModel.stop();
    }

    @Override
    public void setValue(String value) {
        // A UUID that is not in the map gives a null profile from the lookup, and that null is
        // what gets passed on.
        if(!TextUtils.equals(value, getValue()) && mCurrentOptions != null)
            mBikeProfilesViewModel.chooseBikeProfile(mCurrentOptions.get(value));

        super.setValue(value);
    }

    private void setBikeProfiles(List<BikeProfile> bikeProfiles, BikeProfile selectedBikeProfile) {
        // Calling super.setValue bypasses the override, so adopting the model's own selection does
        // not call chooseBikeProfile again.
        super.setValue(selectedBikeProfile.getUuid());

        mCurrentOptions = MapUtils
                .map(bikeProfiles, bikeProfile -> new AbstractMap.SimpleEntry<>(bikeProfile.getUuid(), bikeProfile));

        // Entries and entry values are built from the same list in the same order, so index i in
        // each array refers to the same profile.
        setEntries(
                CollectionUtils.map(bikeProfiles, BikeProfile::getName, new ArrayList<>())
                        .toArray(new String[bikeProfiles.size()]));
        setEntryValues(CollectionUtils.map(bikeProfiles, BikeProfile::getUuid, new ArrayList<>())
                               .toArray(new String[bikeProfiles.size()]));
    }


    private class AndroidBikeProfilesObserver implements BikeProfilesObserver {

        @Override
        public void onBikeProfilesChanged(List<BikeProfile> bikeProfiles, BikeProfile selectedBikeProfile) {
            setBikeProfiles(bikeProfiles, selectedBikeProfile);
        }
    }
}
