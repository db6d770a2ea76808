package tacx.unified.ui.base;

/**
 * Base type of every observable through which a view model tells its view what changed.
 */
public interface BaseViewModelObservable {

}
