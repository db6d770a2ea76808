/*
 * An immutable value made of a name key, an optional icon and a search spec. Equality and hashing
 * cover all three fields and treat null names and icons safely. So two categories built the same
 * way, for example from the same enum constant and term, are equal when their specs are equal.
 */
package tacx.unified.training.ui.workout.library.page;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.course.repository.CoursesSearchSpec;

public class WorkoutLibraryCategory {

	@Nullable
	private final String mName;
	@Nullable
	private final String mIcon;
	@Nonnull
	private final CoursesSearchSpec mCourseSearchSpec;

	public WorkoutLibraryCategory(@Nullable String name, @Nullable String icon,
								  @Nonnull CoursesSearchSpec courseSearchSpec) {
		mName = name;
		mIcon = icon;
		mCourseSearchSpec = courseSearchSpec;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	@Nullable
	public String getIcon() {
		return mIcon;
	}

	@Nonnull
	public CoursesSearchSpec getCourseSearchSpec() {
		return mCourseSearchSpec;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final WorkoutLibraryCategory that = (WorkoutLibraryCategory) obj;
		// A null name or icon equals only another null. Otherwise String.equals decides.
		return ((mName == null && that.mName == null) || (mName != null && mName.equals(that.mName)))
					&& ((mIcon == null && that.mIcon == null) || (mIcon != null && mIcon.equals(that.mIcon)))
					&& mCourseSearchSpec.equals(that.mCourseSearchSpec);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal categories hash alike. With
		// a spec hash of h and a null name and icon, the result is 211 × 211 × h.
		int result = mCourseSearchSpec.hashCode();
		result = 211 * result + (mName != null ? mName.hashCode() : 0);
		result = 211 * result + (mIcon != null ? mIcon.hashCode() : 0);
		return result;
	}

}
