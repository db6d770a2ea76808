/*
 * Lists a user's recent activities from the cloud activity service as paginated Course objects.
 * requestEntityList builds an executor whose getRequest turns the EntitySearchQuery, an optional
 * page cursor and a limit into an Activity.Search call initialized with the user's token. Its
 * parseResult converts each returned ActivityDTO through convertList and convertToCourse. Each
 * Course pairs the time the activity was created with a workout built from the activity's embedded
 * WorkoutDTO. The response's page token is passed through so the caller can ask for the next page.
 */
package tacx.android.api.cloud.endpoint;

import android.text.TextUtils;

import com.appspot.tacx_cloud.activity.Activity;
import com.appspot.tacx_cloud.activity.model.ActivityDTO;
import com.appspot.tacx_cloud.activity.model.CollectionResponseActivityDTO;
import com.appspot.tacx_cloud.activity.model.QueryDTO;
import com.appspot.tacx_cloud.activity.model.WorkoutDTO;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.WorkoutBuilder;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.util.CloudUtils;
import tacx.unified.util.functional.Optional;

public class AndroidRecentCoursesEndpoint extends Endpoint<Activity> implements RecentCoursesEndpoint
{

    private static Activity getActivityApiServiceHandle(String cloudUrl)
    {

        Activity.Builder builder = new Activity.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
        builder.setRootUrl(cloudUrl);
        builder.setApplicationName("Tacx Uplink Library");

        return builder.build();
    }

    public AndroidRecentCoursesEndpoint(EnvironmentManager environmentManager)
    {
        super(getActivityApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
    }

    /**
     * searchQuery, userInfo and callback are marked non-null; nextPageCursor and limit carry no
     * such mark, and the cursor is sent only when it is non-empty.
     */
    @Override
    public void requestEntityList(@Nonnull final EntitySearchQuery searchQuery, @Nonnull final UserInfo userInfo, final String nextPageCursor,
                                  final Integer limit, @Nonnull PaginatedResultsCallback<Course> callback)
    {

        EndpointExecutor<CollectionResponseActivityDTO, PaginatedResults<Course>> getRecentActivitiesExecutor = new EndpointExecutor<CollectionResponseActivityDTO, PaginatedResults<Course>>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<CollectionResponseActivityDTO> getRequest() throws Exception
            {
                QueryDTO queryDTO = new QueryDTO();
                queryDTO.setQuery(searchQuery.getQueryString());
                queryDTO.setScopeList(searchQuery.getScopeList());
                queryDTO.setSortExpressionList(searchQuery.getSortingString());

                // TextUtils.isEmpty is true for both null and "", so a first-page request sends no
                // cursor key; otherwise the cursor is added as an untyped map entry through put,
                // since QueryDTO is set here only through typed setters for the other fields.
                if (!TextUtils.isEmpty(nextPageCursor))
                {
                    queryDTO.put("cursor", nextPageCursor);
                }

                Activity.Search request = mJsonClient.search(queryDTO);
                // The page size goes on the search request itself, not into the QueryDTO.
                request.setLimit(limit);

                AndroidApiRequest output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(userInfo.getToken()));

                return output;
            }

            @Override
            protected PaginatedResults<Course> parseResult(CollectionResponseActivityDTO object)
            {
                List<Course> courses = convertList(object.getItems());
                // The third value is the size of this page, not a total: a page of 3 items with
                // next token "abc" gives PaginatedResults(courses, "abc", 3).
                return new PaginatedResults<>(courses, object.getNextPageToken(), courses.size());
            }
        };

        execute(getRecentActivitiesExecutor, callback);
    }

    /**
     * Returns an empty list when the response has no items, so a page without results still
     * produces PaginatedResults with a count of 0; the service's order is kept.
     */
    private List<Course> convertList(List<ActivityDTO> activities)
    {
        List<Course> result = new ArrayList<>();

        if (activities != null)
        {
            for (ActivityDTO activityDTO : activities) {
                Course course = convertToCourse(activityDTO);
                result.add(course);
            }
        }
        return result;
    }

    private Course convertToCourse(ActivityDTO dto)
    {
        // The course's time comes from the activity's own createdOn, parsed by CloudUtils and read
        // through getTime as a double, not from the workout's createdOn, which is copied
        // separately below.
        double workedOutOn = CloudUtils.stringToDateTime(dto.getCreatedOn()).getTime();

        WorkoutDTO workoutDTO = dto.getWorkout();
        // Each WorkoutDTO field is copied into the builder, and several names differ between the
        // two sides: getMinSegmentValue feeds setSegmentValueMin, getAllowedSubscriptions feeds
        // setAllowedSubscriptionStrings, and getVideoProvider feeds setVideoProviders.
        WorkoutBuilder workoutBuilder = new WorkoutBuilder();

        workoutBuilder.setActivityCount(workoutDTO.getActivityCount());
        workoutBuilder.setCategory(workoutDTO.getCategory());
        workoutBuilder.setCreatorName(workoutDTO.getCreatorName());
        workoutBuilder.setCreatedOn(workoutDTO.getCreatedOn());
        workoutBuilder.setDescription(workoutDTO.getDescription());
        workoutBuilder.setDifficulty(workoutDTO.getDifficulty());
        workoutBuilder.setDistance(workoutDTO.getDistance());
        workoutBuilder.setPublishedOn(workoutDTO.getPublishedOn());
        workoutBuilder.setUuid(workoutDTO.getUuid());
        workoutBuilder.setCotacolPoints(workoutDTO.getCotacolPoints());
        workoutBuilder.setName(workoutDTO.getName());
        workoutBuilder.setFavoritedOn(workoutDTO.getFavoritedOn());
        workoutBuilder.setSegmentType(workoutDTO.getSegmentType());
        workoutBuilder.setTrainingType(workoutDTO.getTrainingType());
        workoutBuilder.setSegmentValueMin(workoutDTO.getMinSegmentValue());
        workoutBuilder.setSegmentValueAvg(workoutDTO.getAvgSegmentValue());
        workoutBuilder.setSegmentValueMax(workoutDTO.getMaxSegmentValue());
        workoutBuilder.setAltitudeMin(workoutDTO.getMinAltitude());
        workoutBuilder.setAltitudeMax(workoutDTO.getMaxAltitude());
        workoutBuilder.setClimbingDistance(workoutDTO.getClimbingDistance());
        workoutBuilder.setClimbingHeight(workoutDTO.getClimbingHeight());
        workoutBuilder.setTrainingUuid(workoutDTO.getTrainingUuid());
        workoutBuilder.setIndicatorType(workoutDTO.getIndicatorType());
        workoutBuilder.setMotionType(workoutDTO.getMotionType());
        workoutBuilder.setIsSystemWorkout(workoutDTO.getIsSystemWorkout());
        workoutBuilder.setIsSystemTraining(workoutDTO.getIsSystemTraining());
        workoutBuilder.setFullCourse(workoutDTO.getFullCourse());
        workoutBuilder.setStart(workoutDTO.getStart());
        workoutBuilder.setEnd(workoutDTO.getEnd());
        workoutBuilder.setStatus(workoutDTO.getStatus());
        workoutBuilder.setCreatorUuid(workoutDTO.getCreatorUuid());
        workoutBuilder.setPointOfInterests(workoutDTO.getPointOfInterests());
        workoutBuilder.setPublishedOn(workoutDTO.getPublishedOn());
        workoutBuilder.setTags(workoutDTO.getTags());
        workoutBuilder.setVideoQualities(workoutDTO.getVideoQualities());
        workoutBuilder.setCountries(workoutDTO.getCountries());
        workoutBuilder.setAllowedSubscriptionStrings(workoutDTO.getAllowedSubscriptions());
        workoutBuilder.setTotalLength(workoutDTO.getTotalLength());
        workoutBuilder.setStressScore(workoutDTO.getStressScore());
        workoutBuilder.setIntensityFactor(workoutDTO.getIntensityFactor());
        workoutBuilder.setNormalPower(workoutDTO.getNormalPower());
        workoutBuilder.setVideoProviders(workoutDTO.getVideoProvider());
        workoutBuilder.setImageUrl(workoutDTO.getImageUrl());

        // build is called only after every field has been set, and the result is paired with the
        // activity time computed above.
        return new Course(workedOutOn, workoutBuilder.build());
    }

}
