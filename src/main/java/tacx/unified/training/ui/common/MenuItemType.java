package tacx.unified.training.ui.common;

/**
 * Enumeration of possible menu item types.
 */
public enum MenuItemType {
    /**
     * Each item's type is fixed at construction in MenuItemViewModel.
     */
    ACTION_BUTTON_FULL,
    ACTION_BUTTON_SHORT,
    INDICATOR,
    PAGE,
    TWO_STATE_BUTTON,
    VERTICAL_STACK_BUTTON_UP,
    VERTICAL_STACK_BUTTON_DOWN,
}
