/*
 * Base for fragments of the workout details screen. At creation it reads the full-course and
 * course UUIDs from the fragment arguments, and it leaves scrolling and the top offset to
 * subclasses.
 */
package tacx.android.ui.workout.details;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.base.BaseViewModelFragment;
import tacx.unified.ui.base.BaseViewModel;

public abstract class BaseWorkoutDetailsFragment<T extends ViewDataBinding, S extends BaseViewModel> extends BaseViewModelFragment<T, S> {

    private static final String KEY_COURSE_UUID = "KEY_COURSE_UUID";
    private static final String KEY_FULL_COURSE_UUID = "KEY_FULL_COURSE_UUID";

    protected String mFullCourseUuid;
    protected String mCourseUuid;

    /**
     * Builds the arguments that onCreate expects; either UUID may be null and is then read back as
     * null.
     */
    public static Bundle createBundle(String fullCourseUuid, String courseUuid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FULL_COURSE_UUID, fullCourseUuid);
        bundle.putString(KEY_COURSE_UUID, courseUuid);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments must have been set, normally from createBundle, or getArguments() returns null
        // and onCreate throws NullPointerException.
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        mFullCourseUuid = getArguments().getString(KEY_FULL_COURSE_UUID);
        //noinspection ConstantConditions
        mCourseUuid = getArguments().getString(KEY_COURSE_UUID);
    }

    public abstract void scrollToTop();

    public abstract void setTopOffset(int newOffset);
}
