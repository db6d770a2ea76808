/*
 * News feed entry with final fields, assembled through its nested builder: callers chain setters
 * on NewsFeedItemBuilder and call build, which copies each builder field into the item. Platforms
 * can be set either as ready enum values or as raw strings mapped through
 * NewsFeedItemDisplayPlatform.getPlatform.
 */
package tacx.unified.training.data.newsfeed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsFeedItem {

    private final String mSummaryHtml;
    private final String mImageUrl;
    /**
     * Stored by reference, so later changes to the list passed in stay visible through the getter;
     * null when the item was built without either platform setter.
     */
    private final List<NewsFeedItemDisplayPlatform> mDisplayOnPlatform;
    private final String mTitle;
    private final Date mPublished;
    private final String mInfoLink;

    private NewsFeedItem(String summaryHtml, String imageUrl, List<NewsFeedItemDisplayPlatform> displayOnPlatform, String title, Date published, String infoLink) {
        mSummaryHtml = summaryHtml;
        mImageUrl = imageUrl;
        mDisplayOnPlatform = displayOnPlatform;
        mTitle = title;
        mPublished = published;
        mInfoLink = infoLink;
    }

    /**
     * Builder fields left unset come through as null.
     */
    private NewsFeedItem(NewsFeedItemBuilder newsFeedItemBuilder) {
        mSummaryHtml = newsFeedItemBuilder.summaryHtml;
        mImageUrl = newsFeedItemBuilder.imageUrl;
        mDisplayOnPlatform = newsFeedItemBuilder.displayOnPlatform;
        mTitle = newsFeedItemBuilder.title;
        mPublished = newsFeedItemBuilder.published;
        mInfoLink = newsFeedItemBuilder.infoLink;
    }

    public String getSummaryHtml() {
        return mSummaryHtml;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public List<NewsFeedItemDisplayPlatform> getDisplayOnPlatform() {
        return mDisplayOnPlatform;
    }

    public String getTitle() {
        return mTitle;
    }

    public Date getPublished() {
        return mPublished;
    }

    public String getInfoLink() {
        return mInfoLink;
    }

    public static class NewsFeedItemBuilder {

        private String summaryHtml;
        private String imageUrl;
        private List<NewsFeedItemDisplayPlatform> displayOnPlatform;
        private String title;
        private Date published;
        private String infoLink;

        public NewsFeedItemBuilder summaryHtml(String summaryHtml) {
            this.summaryHtml = summaryHtml;

            return this;
        }

        public NewsFeedItemBuilder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;

            return this;
        }

        public NewsFeedItemBuilder displayOnPlatform(List<NewsFeedItemDisplayPlatform> displayOnPlatform) {
            this.displayOnPlatform = displayOnPlatform;

            return this;
        }

        /**
         * Maps each string in order to a platform, so duplicates are kept and unknown strings
         * become ALL; for example {"iOS", "Linux"} gives [IOS, ALL]. A null array throws
         * NullPointerException from the loop. This and displayOnPlatform write the same field, so
         * whichever is called last wins.
         */
        public NewsFeedItemBuilder platformStrings(String[] displayOnPlatform) {
            List<NewsFeedItemDisplayPlatform> platforms = new ArrayList<>();
            for (String displayOnPlatformString : displayOnPlatform) {
                platforms.add(NewsFeedItemDisplayPlatform.getPlatform(displayOnPlatformString));
            }
            this.displayOnPlatform = platforms;

            return this;
        }

        public NewsFeedItemBuilder title(String title) {
            this.title = title;

            return this;
        }

        public NewsFeedItemBuilder published(Date published) {
            this.published = published;

            return this;
        }

        public NewsFeedItemBuilder infoLink(String infoLink) {
            this.infoLink = infoLink;

            return this;
        }

        /**
         * Each call creates a new item from the builder's current values, so one builder can
         * produce several items that share the same platform list and Date objects.
         */
        public NewsFeedItem build() {
            return new NewsFeedItem(this);
        }
    }
}
