package tacx.unified;

/**
 * Asks the user to review the app in the store.
 */
public interface StoreReviewManager {

    void requestReview();

}
