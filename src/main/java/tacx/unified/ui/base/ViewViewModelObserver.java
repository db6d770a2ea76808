package tacx.unified.ui.base;

/**
 * Observer of a {@link ViewViewModel}: told when the enabled or visible state changes.
 */
public interface ViewViewModelObserver extends BaseViewModelObservable {

    void onStateChanged(boolean enabled);

    void onVisibilityChanged(boolean visible);

}
