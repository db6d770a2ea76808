package tacx.unified.ui.base;

/**
 * Navigation of a dialog.
 */
public interface BaseDialogNavigation extends BaseNavigation {

    /**
     * Closes the dialog.
     */
    void discard();

}
