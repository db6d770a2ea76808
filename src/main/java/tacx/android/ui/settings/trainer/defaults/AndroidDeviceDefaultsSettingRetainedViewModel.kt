/*
 * Retains the device defaults screen's helpers across activity changes. Setters store the bike and
 * rider weight navigations and observers and the ANT switch observer. Each activity change goes
 * first to the base class and then to both weight navigations, so picker launches use the current
 * activity.
 */
package tacx.android.ui.settings.trainer.defaults

import androidx.fragment.app.FragmentActivity

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel

class AndroidDeviceDefaultsSettingRetainedViewModel : RetainedViewModel<DeviceDefaultsSettingViewModel>() {

	/**
	 * Each of these stays null until its setter runs; the setters also accept null to drop a
	 * reference.
	 */
	private var mBikeWeightViewModelNavigation: AndroidDefaultWeightViewModelNavigation? = null
	private var mBikeWeightViewModelObserver: AndroidDefaultWeightViewModelObserver? = null
	private var mRiderWeightViewModelNavigation: AndroidDefaultWeightViewModelNavigation? = null
	private var mRiderWeightViewModelObserver: AndroidDefaultWeightViewModelObserver? = null
	private var mAntSwitchViewModelObserver: AndroidDefaultAntSwitchViewModelObserver? = null

	fun setBikeWeightViewModelNavigation(bikeWeightViewModelNavigation: AndroidDefaultWeightViewModelNavigation?) {
		mBikeWeightViewModelNavigation = bikeWeightViewModelNavigation
	}

	fun setBikeWeightViewModelObserver(bikeWeightViewModelObserver: AndroidDefaultWeightViewModelObserver?) {
		mBikeWeightViewModelObserver = bikeWeightViewModelObserver
	}

	fun setRiderWeightViewModelNavigation(riderWeightViewModelNavigation: AndroidDefaultWeightViewModelNavigation?) {
		mRiderWeightViewModelNavigation = riderWeightViewModelNavigation
	}

	fun setRiderWeightViewModelObserver(riderWeightViewModelObserver: AndroidDefaultWeightViewModelObserver?) {
		mRiderWeightViewModelObserver = riderWeightViewModelObserver
	}

	fun setAntSwitchViewModelObserver(antSwitchViewModelObserver: AndroidDefaultAntSwitchViewModelObserver?) {
		mAntSwitchViewModelObserver = antSwitchViewModelObserver
	}

	/**
	 * Null is forwarded as well, so the weight navigations hold no activity until a new one
	 * arrives. The observers are not told, because they hold only observable fields.
	 */
	override fun onActivityChange(activity: FragmentActivity?) {
		super.onActivityChange(activity)
		mBikeWeightViewModelNavigation?.setActivity(activity)
		mRiderWeightViewModelNavigation?.setActivity(activity)
	}
}
