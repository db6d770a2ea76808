/*
 * Fetches one page of workouts from the cloud activity service and turns each returned activity
 * into a Workout. The constructor builds the generated Activity client from the configured cloud
 * URL and hands it, with the environment manager, to the Endpoint base. requestEntityList gives
 * execute an executor plus the callback. The executor's getRequest builds a search from the query,
 * the optional cursor and the limit, then initializes it with the user's token. Its parseResult
 * converts the response items and carries the server's next-page token, so a later call can pass
 * it back as nextPageCursor.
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
import tacx.unified.training.api.cloud.endpoint.RecentWorkoutsEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutBuilder;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidRecentWorkoutsEndpoint extends Endpoint<Activity> implements RecentWorkoutsEndpoint
{
    /**
     * Builds the client from the shared HTTP transport and JSON factory with no request
     * initializer, so nothing is attached to requests here; the token is added per request in
     * getRequest through initialize.
     */
    private static Activity getActivityApiServiceHandle(String cloudApiUrl)
    {
        Activity.Builder builder = new Activity.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
        builder.setRootUrl(cloudApiUrl);
        builder.setApplicationName("Tacx Uplink Library");

        return builder.build();
    }

    public AndroidRecentWorkoutsEndpoint(@Nonnull EnvironmentManager environmentManager)
    {
        // The client is made by a static helper because the super call must come first, before any
        // instance code could build it.
        super(getActivityApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
    }

    /**
     * Returns nothing itself; the outcome, parsed workouts or an error, reaches callback through
     * execute.
     */
    @Override
    public void requestEntityList(@Nonnull final EntitySearchQuery searchQuery,
                                  @Nonnull final UserInfo userInfo,
                                  final String nextPageCursor,
                                  final Integer limit,
                                  @Nonnull PaginatedResultsCallback<Workout> callback)
    {
        execute
        (
            new Endpoint<Activity>.EndpointExecutor<CollectionResponseActivityDTO, PaginatedResults<Workout>>(mEnvironmentManager)
            {
                @Override
                protected AbstractGoogleJsonClientRequest<CollectionResponseActivityDTO> getRequest() throws Exception
                {
                    // Search text, scopes and sort expressions are copied from the caller's query
                    // unchanged.
                    QueryDTO query = new QueryDTO();
                    query.setQuery(searchQuery.getQueryString());
                    query.setScopeList(searchQuery.getScopeList());
                    query.setSortExpressionList(searchQuery.getSortingString());

                    // only request a following page when a cursor was given
                    if (!TextUtils.isEmpty(nextPageCursor))
                        query.put("cursor", nextPageCursor);

                    // The limit is passed through as given, null included.
                    Activity.Search request = mJsonClient.search(query);
                    request.setLimit(limit);

                    // The raw search is wrapped so that initialize can apply the user's token to
                    // it; the wrapper, not the bare Search, is what gets returned for execution.
                    AndroidApiRequest<CollectionResponseActivityDTO> rqt = new AndroidApiRequest<>(request);
                    initialize(rqt, Optional.of(userInfo.getToken()));
                    return rqt;
                }

                @Override
                protected PaginatedResults<Workout> parseResult(CollectionResponseActivityDTO response)
                {
                    // The third argument is the size of this page only, not a total: a response
                    // with 3 items and a next-page token gives 3 workouts, that token and a count
                    // of 3. When the items are null the list is empty, the count is 0 and the
                    // token is still passed on.
                    List<Workout> workouts = convertList(response.getItems());
                    return new PaginatedResults<>(workouts, response.getNextPageToken(), workouts.size());
                }
            },
            callback
        );
    }

    /**
     * Never returns null: null input gives an empty list, otherwise one workout per activity in
     * the same order.
     */
    private List<Workout> convertList(List<ActivityDTO> activities)
    {
        List<Workout> workouts = new ArrayList<>();
        if(activities != null)
        {
            for (ActivityDTO activity : activities)
                workouts.add(convertToWorkout(activity));
        }
        return workouts;
    }

    /**
     * Almost every field comes from the nested WorkoutDTO; only the created-on time is read from
     * the activity itself. Some names differ between the two sides, such as the DTO's min/avg/max
     * segment values mapping to setSegmentValueMin/Avg/Max and getVideoProvider to
     * setVideoProviders.
     */
    private Workout convertToWorkout(ActivityDTO activity)
    {
        WorkoutDTO dto = activity.getWorkout();

        WorkoutBuilder builder = new WorkoutBuilder();
        builder.setActivityCount(dto.getActivityCount());
        builder.setCategory(dto.getCategory());
        builder.setCreatorName(dto.getCreatorName());
        builder.setCreatedOn(activity.getCreatedOn());
        builder.setDescription(dto.getDescription());
        builder.setDifficulty(dto.getDifficulty());
        builder.setDistance(dto.getDistance());
        builder.setPublishedOn(dto.getPublishedOn());
        builder.setUuid(dto.getUuid());
        builder.setCotacolPoints(dto.getCotacolPoints());
        builder.setName(dto.getName());
        builder.setFavoritedOn(dto.getFavoritedOn());
        builder.setSegmentType(dto.getSegmentType());
        builder.setTrainingType(dto.getTrainingType());
        builder.setSegmentValueMin(dto.getMinSegmentValue());
        builder.setSegmentValueAvg(dto.getAvgSegmentValue());
        builder.setSegmentValueMax(dto.getMaxSegmentValue());
        builder.setAltitudeMin(dto.getMinAltitude());
        builder.setAltitudeMax(dto.getMaxAltitude());
        builder.setClimbingDistance(dto.getClimbingDistance());
        builder.setClimbingHeight(dto.getClimbingHeight());
        builder.setTrainingUuid(dto.getTrainingUuid());
        builder.setIndicatorType(dto.getIndicatorType());
        builder.setMotionType(dto.getMotionType());
        builder.setIsSystemWorkout(dto.getIsSystemWorkout());
        builder.setIsSystemTraining(dto.getIsSystemTraining());
        builder.setFullCourse(dto.getFullCourse());
        builder.setStart(dto.getStart());
        builder.setEnd(dto.getEnd());
        builder.setStatus(dto.getStatus());
        builder.setCreatorUuid(dto.getCreatorUuid());
        builder.setPointOfInterests(dto.getPointOfInterests());
        builder.setPublishedOn(dto.getPublishedOn());
        builder.setTags(dto.getTags());
        builder.setVideoQualities(dto.getVideoQualities());
        builder.setCountries(dto.getCountries());
        builder.setAllowedSubscriptionStrings(dto.getAllowedSubscriptions());
        builder.setTotalLength(dto.getTotalLength());
        builder.setStressScore(dto.getStressScore());
        builder.setIntensityFactor(dto.getIntensityFactor());
        builder.setNormalPower(dto.getNormalPower());
        builder.setVideoProviders(dto.getVideoProvider());
        builder.setImageUrl(dto.getImageUrl());

        return builder.build();
    }
}
