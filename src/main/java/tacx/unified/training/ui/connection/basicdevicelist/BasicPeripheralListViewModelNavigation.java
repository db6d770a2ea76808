package tacx.unified.training.ui.connection.basicdevicelist;

import tacx.unified.ui.base.BaseNavigation;

/**
 * The navigation interface the for the BasicPeripheralListViewModel
 */
public interface BasicPeripheralListViewModelNavigation extends BaseNavigation {

    /**
     * Function to close the current screen.
     */
    void closeScreen();

    /**
     * Function to show the virtual trainer setup instructions
     */
    void showVirtualTrainerSetupInstructions();
}
