/*
 * Holds one page of a training room: a required title and description, and an optional image URL
 * and page link. Every field is final. equals and hashCode cover all four fields, so two pages are
 * equal only when every value matches, with null matching null.
 */
package tacx.unified.training.data.trainingroom;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrainingRoomPage
{

    //region Attributes
    @Nonnull
    private final String  mTitle;
    @Nonnull
    private final String  mDescription;
    /**
     * This may be null when the page has no image.
     */
    @Nullable
    private final String  mImageUrl;
    /**
     * This may be null when the page links nowhere.
     */
    @Nullable
    private final String  mPageLink;
    //endregion //Attributes

    //region Constructor
    public TrainingRoomPage(@Nonnull final String title,
                            @Nonnull final String description,
                            @Nullable final String imageUrl,
                            @Nullable final String pageLink)
    {
        mTitle = title;
        mDescription = description;
        mImageUrl = imageUrl;
        mPageLink = pageLink;
    }
    //endregion //Constructor


    //region Getters/Setters
    @Nonnull
    public String getTitle()
    {
        return mTitle;
    }

    @Nonnull
    public String getDescription()
    {
        return mDescription;
    }

    @Nullable
    public String getImageUrl()
    {
        return mImageUrl;
    }

    @Nullable
    public String getPageLink()
    {
        return mPageLink;
    }
    //endregion //Getters/Setters

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing with getClass means subclass instances never equal a plain page.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final TrainingRoomPage that = (TrainingRoomPage) o;

        // Objects.equals treats two nulls as equal, so the nullable image URL and link compare
        // without throwing.
        if (!Objects.equals(mTitle, that.mTitle)) return false;
        if (!Objects.equals(mDescription, that.mDescription)) return false;
        if (!Objects.equals(mImageUrl, that.mImageUrl)) return false;
        return Objects.equals(mPageLink, that.mPageLink);
    }

    @Override
    public int hashCode()
    {
        // Each null field adds 0. The mix covers the same four fields as equals, so equal pages
        // always give the same hash.
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mImageUrl != null ? mImageUrl.hashCode() : 0);
        result = 31 * result + (mPageLink != null ? mPageLink.hashCode() : 0);
        return result;
    }
}
