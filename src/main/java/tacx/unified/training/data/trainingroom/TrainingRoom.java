/*
 * Holds a training room's name, title, description, pages and an optional workouts tag. Every
 * field is final and set only in the constructor. equals and hashCode compare the name, title,
 * description and pages, but not the workouts tag.
 */
package tacx.unified.training.data.trainingroom;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrainingRoom
{

    //region Attributes
    @Nonnull
    private final String                  mName;
    @Nonnull
    private final String                  mTitle;
    @Nonnull
    private final String                  mDescription;
    @Nonnull
    private final List<TrainingRoomPage>  mPages;
    /**
     * This may be null. It is left out of equals and hashCode, so two rooms that differ only in
     * this tag are equal.
     */
    @Nullable
    private final String                  mWorkoutsTag;
    //endregion //Attributes


    //region Constructor
    public TrainingRoom(@Nonnull final String name,
                        @Nonnull final String title,
                        @Nonnull final String description,
                        @Nonnull final List<TrainingRoomPage> pages,
                        @Nullable final String workoutsTag)
    {
        mName = name;
        mTitle = title;
        mDescription = description;
        // The list is stored as given and not copied. Later changes made by the caller show up in
        // getPages, equals and hashCode.
        mPages = pages;
        mWorkoutsTag = workoutsTag;
    }
    //endregion //Constructor


    //region Getters/Setters
    @Nonnull
    public String getName()
    {
        return mName;
    }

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

    @Nonnull
    public List<TrainingRoomPage> getPages()
    {
        return mPages;
    }

    @Nullable
    public String getWorkoutsTag()
    {
        return mWorkoutsTag;
    }
    //endregion //Getters/Setters


    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing with getClass means a subclass instance is never equal to a plain
        // TrainingRoom.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final TrainingRoom that = (TrainingRoom) o;

        // The null checks stay even though the fields are annotated @Nonnull, because the
        // annotations are not enforced at run time.
        if (mName != null ? !mName.equals(that.mName) : that.mName != null)
        {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null)
        {
            return false;
        }
        if (mDescription != null ? !mDescription.equals(that.mDescription) : that.mDescription != null)
        {
            return false;
        }
        // List.equals compares pages in order using TrainingRoomPage.equals. The same pages in a
        // different order make the rooms unequal.
        return mPages != null ? mPages.equals(that.mPages) : that.mPages == null;
    }

    @Override
    public int hashCode()
    {
        // The four fields are combined with the multiplier 31, and a null field adds 0. These are
        // the same fields that equals uses, which keeps the two methods consistent.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mPages != null ? mPages.hashCode() : 0);
        return result;
    }
}
