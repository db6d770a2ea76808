/*
 * Shows a paged course list from a CoursesRepository for one fixed search spec as item view
 * models. onStart subscribes with the callback and shows the list returned at once. Later
 * repository updates come through that callback into updateCourseList, and onStop unsubscribes the
 * same callback. Paging and reloading are asked of the current CourseList, and subclasses supply
 * createItemVM to turn each course into an item.
 */
package tacx.unified.training.ui.workout;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.CollectionUtils;

public abstract class BaseWorkoutListViewModel<ItemVM,
                                               Observable extends BaseWorkoutObservable<ItemVM>,
                                               Navigation extends BaseNavigation>
     extends BaseNavigationViewModel<Navigation, Observable>
{
   /**
    * Null before onStart or when the repository gives no list.
    */
   protected CourseList mCourseList;
   private final BaseWorkoutListCourseRepositoryCallback mRepositoryCallback = new BaseWorkoutListCourseRepositoryCallback(this);
   private final CoursesRepository mRepository;
   private final CoursesSearchSpec mCoursesSearchSpec;

   public BaseWorkoutListViewModel(CoursesSearchSpec coursesSearchSpec,
                                   CoursesRepository repository,
                                   Navigation navigation)
   {
      super(navigation);

      mRepository = repository;
      mCoursesSearchSpec = coursesSearchSpec;
   }

   public boolean isEmpty()
   {
      // Null counts as empty, but a list with zero courses and more pages still to come does not.
      return mCourseList == null || (mCourseList.size() == 0 && !mCourseList.hasMore());
   }

   public void loadNextPage()
   {
      // Does nothing when no list is loaded or no further page exists.
      if (mCourseList != null && mCourseList.hasMore())
      {
         mCourseList.requestMore();
      }
   }

   public void redrawCategory()
   {
      // Re-sends the current list to the observer without asking the repository for anything.
      updateCourseList(mCourseList);
   }

   public void reloadCategory()
   {
      if (mCourseList != null)
      {
         mCourseList.forceReload();
      }
   }

   @Override
   public void setViewModelObservable(Observable observable)
   {
      super.setViewModelObservable(observable);
      // An observer attached after start gets the current list at once; before start, onStart
      // sends it.
      if (isStarted())
      {
         updateCourseList(mCourseList);
      }
   }

   protected abstract ItemVM createItemVM(Course course);

   protected List<ItemVM> createItemViewModels(List<Course> courses)
   {
      return CollectionUtils.map(courses, this::createItemVM, new ArrayList<>());
   }

   @Override
   protected void onStart()
   {
      super.onStart();
      // The returned list may be null; updateCourseList handles that.
      CourseList courseList = mRepository.subscribeToCourses(mCoursesSearchSpec, mRepositoryCallback);
      updateCourseList(courseList);
   }

   @Override
   protected void onStop()
   {
      super.onStop();
      mRepository.unsubscribeFromCourses(mCoursesSearchSpec, mRepositoryCallback);
   }

   protected void updateCourseList(CourseList courseList)
   {
      mCourseList = courseList;
      if (courseList == null)
      {
         // A missing list is reported as no workouts with hasMoreToLoad true, so the observer
         // treats it as not yet loaded rather than finished.
         notifyWorkoutsLoaded(new ArrayList<>(), true);
      }
      else
      {
         // Item view models are rebuilt for the whole list on each update, not only for newly
         // added courses.
         notifyWorkoutsLoaded(createItemViewModels(courseList.getCourses()), courseList.hasMore());
      }
   }

   protected void notifyWorkoutsLoaded(List<ItemVM> workouts, boolean hasMoreToLoad)
   {
      notifyObserver(observable -> observable.onWorkoutsLoaded(workouts, hasMoreToLoad));
   }

   /**
    * Kept in a field so that onStop unsubscribes the same callback instance that onStart
    * subscribed.
    */
   private static class BaseWorkoutListCourseRepositoryCallback extends BaseInnerClass<BaseWorkoutListViewModel<?, ?, ?>>
                                                                implements CoursesRepositoryCallback
   {
      BaseWorkoutListCourseRepositoryCallback(BaseWorkoutListViewModel<?, ?, ?> baseWorkoutListViewModel)
      {
         super(baseWorkoutListViewModel);
      }

      @Override
      public void onCourseListUpdated(CourseList courseList)
      {
         notifyOwner(baseWorkoutListViewModel -> baseWorkoutListViewModel.updateCourseList(courseList));
      }
   }
}
