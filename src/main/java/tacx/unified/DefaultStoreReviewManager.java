package tacx.unified;

/**
 * {@link StoreReviewManager} for platforms without a store: it asks nothing.
 */
public class DefaultStoreReviewManager implements StoreReviewManager {

    @Override
    public void requestReview() {
    }

}
