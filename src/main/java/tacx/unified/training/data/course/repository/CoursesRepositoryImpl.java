/*
 * Hands out course lists by keeping one CourseListManager per subscribed callback, each built on
 * the shared cache and remote data source. Subscribing and unsubscribing both find a manager by
 * callback identity alone. As a result, a second subscribe with the same callback gets the
 * existing list, even when it passes a different search spec.
 */
package tacx.unified.training.data.course.repository;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import tacx.unified.training.api.cloud.endpoint.EntityEndpoint;

public class CoursesRepositoryImpl implements CoursesRepository
{
  private final CoursesCache mCoursesCache;
  private final CoursesRemoteDataSource mCoursesRemoteDataSource;

  private final Set<CourseListManager> mCourseListManagerSet = new HashSet<>();

  public CoursesRepositoryImpl(final CoursesCache coursesCache,
                               final CoursesRemoteDataSource coursesRemoteDataSource)
  {
    mCoursesCache = coursesCache;
    mCoursesRemoteDataSource = coursesRemoteDataSource;
  }

  @Override
  public void clear()
  {
    // Clears both data stores; managers that are already registered stay subscribed.
    mCoursesCache.clear();
    mCoursesRemoteDataSource.clear();
  }

  @Override
  public CourseList subscribeToCourses(final CoursesSearchSpec searchSpec,
                                       final CoursesRepositoryCallback callback)
  {
    // Reuse the manager already registered for this callback
    for(CourseListManager mgr : mCourseListManagerSet)
    {
      if(mgr.getCoursesRepositoryCallback() == callback)
      {
        return mgr.getCourseList();
      }
    }

    // Random searches fetch with EntityEndpoint.MAX_LIMIT, all others with DEFAULT_LIMIT.
    CourseListManager courseListManager = new CourseListManager(mCoursesCache, mCoursesRemoteDataSource, callback, searchSpec, searchSpec.isRandom() ?
      EntityEndpoint.MAX_LIMIT : EntityEndpoint.DEFAULT_LIMIT);
    mCourseListManagerSet.add(courseListManager);

    return courseListManager.getCourseList();
  }

  @Override
  public void unsubscribeFromCourses(final CoursesSearchSpec searchSpec,
                                     final CoursesRepositoryCallback callback)
  {
    Iterator<CourseListManager> iterator = mCourseListManagerSet.iterator();
    while(iterator.hasNext())
    {
      CourseListManager mgr = iterator.next();
      if(mgr.getCoursesRepositoryCallback() == callback)
      {
        // Disposes the matched manager before dropping it. Breaking after the first match is
        // enough because subscribe never registers the same callback twice, and an unknown
        // callback leaves the set untouched.
        mgr.dispose();
        iterator.remove();
        break;
      }
    }
  }
}
