/*
 * Keeps the hint visibility reported by the virtual gears view model in an ObservableBoolean that
 * the layout can bind to.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModelObserver;

public class AndroidVirtualGearsV2ViewModelObservable
	implements VirtualGearsV2ViewModelObserver
{
	/**
	 * ObservableBoolean starts false, so the hint counts as hidden until onHintVisibilityChanged
	 * first reports true.
	 */
	private final ObservableBoolean mIsHintVisible = new ObservableBoolean();

	public ObservableBoolean isHintVisible()
	{
		return mIsHintVisible;
	}

	@Override
	public void onHintVisibilityChanged(boolean isHintVisible)
	{
		mIsHintVisible.set(isHintVisible);
	}

}
