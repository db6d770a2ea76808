package tacx.unified.training.ui.entity.list;

/**
 * Loading state of a paginated entity list: idle, loading its first page, or loading more.
 */
public enum EntityListLoadingState {
    IDLE,
    LOADING,
    LOADING_MORE
}
