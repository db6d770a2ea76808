/*
 * Holds the data-binding fields for the page's info text and its visibility. The constructor
 * creates both, and getters expose them to the layout. Overlay status changes are accepted but
 * ignored.
 */
package tacx.android.ui.training.modern.pages.video;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageObservable;

public class AndroidModernVideoTrainingPageObservable extends AndroidBaseVideoTrainingPageObservable
		implements ModernVideoTrainingPageObservable
{
	private ObservableField<String> mInfoText;
	private ObservableBoolean mInfoTextVisible;

	public AndroidModernVideoTrainingPageObservable()
	{
		// A new ObservableField holds null and a new ObservableBoolean holds false, so the info
		// text starts hidden with no value.
		mInfoText = new ObservableField<>();
		mInfoTextVisible = new ObservableBoolean();
	}

	public ObservableField<String> getInfoText()
	{
		return mInfoText;
	}

	public ObservableBoolean isInfoTextVisible()
	{
		return mInfoTextVisible;
	}

	@Override
	public void onOverlayStatusChanged(ModernTrainingOverlayStatusDelegate.OverlayStatus newOverlayStatus)
	{

	}
}
