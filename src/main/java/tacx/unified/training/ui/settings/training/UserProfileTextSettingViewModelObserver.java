package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * User profile text setting observer.
 *
 */
public interface UserProfileTextSettingViewModelObserver extends BaseViewModelObservable {

	/**
	 * Value did change.
	 *
	 * @param value Value.
	 */
	void onValueChanged(final String value);
}
