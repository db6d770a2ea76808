/*
 * Presents one news feed entry to the view. It hands out resource keys for the gradient, the
 * placeholder image and the action button colours, and resolves only the action title to text
 * through the resource manager. A selection is passed on to the start callback supplied by the
 * parent. Equality and hash code depend only on the wrapped item, so two wrappers of equal items
 * compare equal whatever callback or resource manager they hold.
 */
package tacx.unified.training.ui.newsfeed;

import java.util.Objects;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.newsfeed.NewsFeedItem;
import tacx.unified.ui.base.ViewModel;

public class NewsFeedItemViewModel extends ViewModel {

    /**
     * These keys are returned by the getters as they stand; only the action title key is turned
     * into text here.
     */
    private static final String GRADIENT_START_COLOR_RESOURCE_ID = "black_50";
    private static final String GRADIENT_END_COLOR_RESOURCE_ID = "transparent";
    private static final String PLACEHOLDER_IMAGE_RESOURCE_ID = "background_newsfeed";
    private static final String ACTION_TITLE_STRING_RESOURCE_ID = "news_feed_more_title";
    private static final String ACTION_TITLE_COLOR_RESOURCE_ID = "tacx_blue";
    private static final String ACTION_BACKGROUND_COLOR_RESOURCE_ID = "white_100";

    private final NewsFeedItem mNewsFeedItem;
    private final NewsFeedStartCallback mStartCallback;
    private final ResourceManager mResourceManager;

    public NewsFeedItemViewModel(NewsFeedItem newsFeedItem, NewsFeedStartCallback startCallback, ResourceManager resourceManager) {
        mNewsFeedItem = newsFeedItem;
        mStartCallback = startCallback;
        mResourceManager = resourceManager;
    }

    public NewsFeedItem getNewsFeedItem() {
        return mNewsFeedItem;
    }

    public String getGradientStartColor() {
        return GRADIENT_START_COLOR_RESOURCE_ID;
    }

    public String getGradientEndColor() {
        return GRADIENT_END_COLOR_RESOURCE_ID;
    }

    public String getPlaceholderImage() {
        return PLACEHOLDER_IMAGE_RESOURCE_ID;
    }

    public String getActionTitle() {
        return mResourceManager.getStringByKey(ACTION_TITLE_STRING_RESOURCE_ID);
    }

    public String getActionColor() {
        return ACTION_TITLE_COLOR_RESOURCE_ID;
    }

    public String getActionBackground() {
        return ACTION_BACKGROUND_COLOR_RESOURCE_ID;
    }

    /**
     * Passes the wrapped item, not this wrapper, to the callback; in NewsFeedViewModel that leads
     * to navigation receiving the item's info link.
     */
    public void onSelected() {
        mStartCallback.onNewsItemSelected(mNewsFeedItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NewsFeedItemViewModel that = (NewsFeedItemViewModel) o;
        // The callback and resource manager are ignored here, which matches hashCode below, so
        // items that are equal by their own equals give equal wrappers.
        return Objects.equals(mNewsFeedItem, that.mNewsFeedItem);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mNewsFeedItem);
    }
}
