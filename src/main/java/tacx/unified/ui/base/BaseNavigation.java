package tacx.unified.ui.base;

/**
 * Base type of every navigation through which a view model asks to move to another place in the app.
 */
public interface BaseNavigation {

}
