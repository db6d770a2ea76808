/*
 * Remote failures; the manager reads NO_MORE_PAGES as list exhausted.
 */
package tacx.unified.training.data.course.repository;

enum CoursesRemoteDataSourceError {
    NO_MORE_PAGES,
    REMOTE_ERROR,
    THROTTLING,
    TOKEN_UNAVAILABLE
}
