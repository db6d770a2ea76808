package tacx.unified.ui.base;

import java.util.List;

/**
 * Overrides the functionality of a regular view model observable to simulate a dialog (with a message and set of buttons).
 *
 */
public interface DialogViewModelObservable extends BaseViewModelObservable {

    /**
     * Method used to signal any arbitrary message to be set.
     *
     * @param message The message to be set.
     */
    void onMessageChanged(final String message);

    /**
     * Convenience method that allows the ability to set the buttons to the state it currently indicates.
     *
     * @param buttonList List of buttons to be set.
     */
    void onButtonSpecListChanged(List<BaseDialogViewModel.ButtonSpec> buttonList);

}
