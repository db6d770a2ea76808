/*
 * Drives the calibration screen: it registers a delegate with the calibration manager while
 * started and removes it on stop. Manager callbacks are forwarded through an inner delegate to
 * package-private methods here, which update the observer. Each completed result stores a
 * normalized value. openHelpDialog later uses that value to choose the too-loose or too-tight
 * help.
 */
package tacx.unified.ui.calibration;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.CalibrationManagerDelegate;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class CalibrationViewModel extends BaseNavigationViewModel<CalibrationNavigation, CalibrationViewModelDelegate> {

	/**
	 * Dividing point of the normalized value: values below it count as too loose, all others as
	 * too tight.
	 */
	private static final float NORMALIZATION_EDGE_VALUE = 0.5f;
	private static final boolean CALIBRATION_VALUE_HIDE = false;
	private static final boolean SUCCESS_TEXT_HIDE = false;
	private static final boolean HELP_HIDE = false;

	private final CalibrationManager mCalibrationManager;
	private final CalibrationManagerDelegate mCalibrationManagerDelegate;
	private float mNormalizedValue = 0;

	//region Initialize

	public CalibrationViewModel(@Nullable CalibrationViewModelDelegate delegate, @Nullable CalibrationNavigation navigation) {
		this(InstanceManager.calibrationManager(), navigation, delegate);
	}

	CalibrationViewModel(CalibrationManager calibrationManager, @Nullable CalibrationNavigation navigation, @Nullable CalibrationViewModelDelegate delegate) {
		super(navigation, delegate);
		mCalibrationManager = calibrationManager;
		// One delegate instance is built up front so that the same object can be added in onStart
		// and removed in onStop.
		mCalibrationManagerDelegate = new ViewModelCalibrationManagerDelegate(this);
	}

	//endregion

	//region Custom methods

	public void openHelpDialog() {
		// Exactly 0.5 falls into the too-tight branch; for example 0.3 opens the too-loose help
		// and 0.5 the too-tight help.
		if (mNormalizedValue < NORMALIZATION_EDGE_VALUE) {
			notifyNavigation(CalibrationNavigation::openHelpDialogTooLoose);
		} else {
			notifyNavigation(CalibrationNavigation::openHelpDialogTooTight);
		}
	}

	public void startCalibration() {
		// Resets the value and hides the value, hint and success text (all three flags are false)
		// before the manager starts.
		mNormalizedValue = 0;
		updateCalibrationScreen(mNormalizedValue, CALIBRATION_VALUE_HIDE, HELP_HIDE, SUCCESS_TEXT_HIDE);
		mCalibrationManager.startCalibration();
	}

	public void stopCalibration() {
		mCalibrationManager.endCalibration();
		// Clears any calibration text on the observer by passing null.
		notifyObserver(observer -> observer.onTextChanged(null));
	}

	//endregion

	//region Overridden methods

	@Override
	protected void onStart() {
		mCalibrationManager.addDelegate(mCalibrationManagerDelegate);
	}

	@Override
	protected void onStop() {
		mCalibrationManager.removeDelegate(mCalibrationManagerDelegate);
	}

	//endregion

	//region CalibrationManagerDelegate

	void calibrationCannotStart() {
		notifyObserver(observer -> observer.onCalibrationCannotBeStarted());
	}

	void calibrationEnded() {
		notifyObserver(observer -> observer.onCalibrationInProgress(false));
	}

	void calibrationEventOccurred(CalibrationEvent event) {
		// Text is forwarded even for events that ask for a dialog.
		if (event.text != null) {
			notifyObserver(observer -> observer.onTextChanged(event.text));
		}
		// Only events that do not ask for a dialog update the screen, and each such event ends the
		// calibration.
		if (!event.showDialog) {
			mNormalizedValue = (float) event.normalizedValue;
			// The too-tight/too-loose hint needs a shown value that is not exactly 0.5; for
			// example 0.7 with showValue shows the hint, 0.5 hides it.
			updateCalibrationScreen(mNormalizedValue, event.showValue, event.showValue && NORMALIZATION_EDGE_VALUE != mNormalizedValue, event.showSuccess);
			mCalibrationManager.endCalibration();
		}
	}

	void calibrationStarted() {
		notifyObserver(observer -> observer.onCalibrationInProgress(true));
	}

	//endregion

	//region Private logic

	void calibrationStatusUpdate() {
	}

	/**
	 * Sends the value and the success flag in one observer callback so that both reach the same
	 * observer together.
	 */
	private void updateCalibrationScreen(float value, boolean showValue, boolean showTooTightOrLoose, boolean showSuccess) {
		notifyObserver(observer -> {
			observer.onNormalizedValueChanged(value, showValue, showTooTightOrLoose);
			observer.onSuccessTextChanged(showSuccess);
		});
	}

	//endregion

	private static class ViewModelCalibrationManagerDelegate extends BaseInnerClass<CalibrationViewModel> implements CalibrationManagerDelegate {

		/**
		 * Forwards manager callbacks to the owning view model and drops the peripheral argument.
		 */
		ViewModelCalibrationManagerDelegate(CalibrationViewModel calibrationViewModel) {
			super(calibrationViewModel);
		}

		//region Inner class methods

		@Override
		public void calibrationCannotStart(Peripheral peripheral) {
			notifyOwner(CalibrationViewModel::calibrationCannotStart);
		}


		@Override
		public void calibrationEnded(Peripheral peripheral) {
			notifyOwner(CalibrationViewModel::calibrationEnded);
		}

		@Override
		public void calibrationEventOccurred(Peripheral peripheral, CalibrationEvent event) {
			notifyOwner(calibrationViewModel -> calibrationViewModel.calibrationEventOccurred(event));
		}

		@Override
		public void calibrationStarted(Peripheral peripheral) {
			notifyOwner(CalibrationViewModel::calibrationStarted);
		}

		@Override
		public void calibrationStatusUpdate(Peripheral peripheral, CalibrationState state) {
			// The calibration state is not passed on; the owner's handler takes no arguments.
			notifyOwner(CalibrationViewModel::calibrationStatusUpdate);
		}

		//endregion
	}
}
