package tacx.unified.training.ui.workout.details.course;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Notifies listeners about a course selection changed.
 */
public class CourseSelectionNotifier {

    /**
     * Null until something is selected, and again after resetSelection. Items treat null as "full
     * course selected".
     */
    private CourseItemViewModel mSelectedCourse;

    /**
     * Weak references keep listeners from holding their owners in memory. Cleared references are
     * skipped when notifying, but they are never removed from the list.
     */
    private final List<WeakReference<CourseSelectionListener>> mListenersList = new ArrayList<>();

    /**
     * Gets the current selected course.
     * @return selected course.
     */
    public CourseItemViewModel getSelectedCourse() {
        return mSelectedCourse;
    }

    /**
     * Notify listeners that an item of type {@link CourseItemViewModel} has been selected.
     * @param courseItemViewModel the newly selected course.
     */
    public void notifyItemSelected(CourseItemViewModel courseItemViewModel) {

        // Selecting a course with the same uuid as the current one notifies no one.
        if (!setSelectedCourse(courseItemViewModel)) {
            //nothing changed, no need to notify listeners
            return ;
        }

        for (WeakReference<CourseSelectionListener> listenerRef : mListenersList) {
            CourseSelectionListener listener = listenerRef.get();
            if (listener != null) {
                // The new selection is stored before listeners run, so getSelectedCourse already
                // returns it inside the callback.
                listener.onCourseSelected(courseItemViewModel);
            }
        }
    }

    /**
     * Resets the selected course, meaning it assigns {@code null} to it
     */
    public void resetSelection() {
        // Listeners are not told about a reset; they see the change only the next time they call
        // getSelectedCourse.
        mSelectedCourse = null;
    }

    /**
     * Sets a new selected course item view model.
     *
     * @param selectedCourse The new selected course item view model.
     * @return {@code true} if the selection changed; {@code false} if this course was already selected.
     */
    public boolean setSelectedCourse(CourseItemViewModel selectedCourse) {

        // While a course is selected, the argument must not be null, because its uuid is read.
        // Equality is by uuid, not by instance.
        if (mSelectedCourse != null && mSelectedCourse.getUuid().equals(selectedCourse.getUuid())) {
            return false;    // we already selected this one
        }

        mSelectedCourse = selectedCourse;
        return true;
    }

    /**
     * Subscribe a listener who will be notified when an item is selected.
     *
     * @param courseSelectionlistener The new listener.
     */
    public void subscribe(CourseSelectionListener courseSelectionlistener) {
        mListenersList.add(new WeakReference<>(courseSelectionlistener));
    }

    /**
     * Unsubscribes the listener.
     */
    public void unSubscribe(CourseSelectionListener courseSelectionlistener){
        int listenersListSize = mListenersList.size();

        for(int i = 0; i < listenersListSize; i++) {
            WeakReference<CourseSelectionListener> listenerWeakReference = mListenersList.get(i);
            // Compared by identity. Only the first match is removed, so a listener subscribed
            // twice needs two calls.
            if (listenerWeakReference.get() == courseSelectionlistener) {
                mListenersList.remove(i);
                return;
            }
        }
    }
}
