/*
 * Keeps a bindable copy of the bike profile list received from the view model; the selected
 * profile passed alongside it is not used here.
 */
package tacx.android.ui.settings.bikeprofile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.ui.settings.training.BikeProfilesObserver;

public class AndroidBikeProfilesObservable extends BaseObservable implements BikeProfilesObserver {
	private final List<BikeProfile> mBikeProfileList = new ArrayList<>();

	@Bindable
	public List<BikeProfile> getBikeProfileList() {
		return mBikeProfileList;
	}

	@Override
	public void onBikeProfilesChanged(List<BikeProfile> bikeProfileList, BikeProfile selectedBikeProfile) {
		// The list is refilled in place, so getBikeProfileList always returns the same object. The
		// property change raised afterwards is what signals observers that its contents changed.
		mBikeProfileList.clear();
		mBikeProfileList.addAll(bikeProfileList);
		notifyPropertyChanged(20);
	}
}
