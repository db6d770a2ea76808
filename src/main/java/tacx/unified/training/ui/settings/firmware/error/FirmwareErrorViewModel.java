/*
 * Shows an error dialog with a fixed title and icon, a caller-supplied message key and a single OK
 * button. The constructor fills in the dialog resources and installs the button. Pressing OK runs
 * OkButtonAction, which reaches this view model through getOwner. Depending on the flag captured
 * at construction, it then either asks navigation to close the update screen or discards the
 * dialog.
 */
package tacx.unified.training.ui.settings.firmware.error;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class FirmwareErrorViewModel extends BaseDialogViewModel<FirmwareErrorNavigation, DialogViewModelObservable> {

    private static final String TITLE = "error_title";
    private static final String ICON = "ic_error_alert";
    private static final String BUTTON_TITLE_OK = "firmware_changelog_dialog_button_ok";

    private final boolean mCloseUpdate;
    /**
     * Constructor
     *
     * @param close     True if the update screen must be closed after ok is pressed else false;
     * @param message       the message
     * @param navigation    the navigation
     * @param observable    the observable
     */
    public FirmwareErrorViewModel(boolean close, String message, FirmwareErrorNavigation navigation, DialogViewModelObservable observable) {
        // Uses the shared resource manager from InstanceManager; the package-private constructor
        // below lets a caller pass its own ResourceManager instead.
        this(close, message, navigation, observable, InstanceManager.resourceManager());
    }

    FirmwareErrorViewModel(boolean close, String message, FirmwareErrorNavigation navigation, DialogViewModelObservable observable, ResourceManager resourceManager) {
        super(navigation, observable, resourceManager);

        // Stored only for handleOkButtonPressed; the button list built below does not depend on
        // it.
        mCloseUpdate = close;

        setDialogTitleResource(TITLE);
        // Unlike the title and icon, which are fixed keys, the message key comes from the caller
        // and is passed on unchanged.
        setDialogMessageResource(message);
        setDialogIconResource(ICON);

        // generateButtonSpecList reads the inherited mResourceManager, so the buttons are built
        // after the super call that received the resource manager.
        setButtonSpecList(generateButtonSpecList());
    }

    private static class OkButtonAction extends ButtonAction<FirmwareErrorViewModel> {

        OkButtonAction(FirmwareErrorViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            FirmwareErrorViewModel owner = getOwner();

            // When getOwner yields null, pressing OK does nothing.
            if (owner != null) {
                owner.handleOkButtonPressed();
            }
        }
    }

    //region Private methods
    private void handleOkButtonPressed() {
        // With close true, navigation receives closeUpdate; with close false, only discard() is
        // called and no navigation method runs.
        if (mCloseUpdate) {
            notifyNavigation(FirmwareErrorNavigation::closeUpdate);
        } else {
            discard();
        }
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> buttonSpecList = new ArrayList<>();

        OkButtonAction okButtonAction = new OkButtonAction(this);
        // The ButtonSpec is given the OK label key, the positive-confirm type and the inherited
        // resource manager.
        ButtonSpec okButtonSpec = new ButtonSpec(
                okButtonAction,
                BUTTON_TITLE_OK,
                ButtonType.POSITIVE_CONFIRM, true,
                mResourceManager);

        buttonSpecList.add(okButtonSpec);
        return buttonSpecList;
    }
    //endregion
}
