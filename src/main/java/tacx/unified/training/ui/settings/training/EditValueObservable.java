package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives the formatted value with its unit, and the range error text or null.
 */
public interface EditValueObservable extends BaseViewModelObservable {

    /**
     * Method which contains updated value
     *
     * @param valueString value
     */
    void onValueChanged(String valueString, String unit);

    /**
     * Method which contains error, in case value is out of bounds
     *
     * @param errorString error message
     */
    void onErrorChanged(String errorString);
}
