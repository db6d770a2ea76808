package tacx.unified.training.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrevio.model.CourseProtos.Course;
import com.evrevio.model.SegmentDataProtos.SegmentData;
import com.evrevio.model.SegmentProtos.Segment;
import com.evrevio.model.SegmentProtos.Segment1;
import com.evrevio.model.SegmentTypeProtos.SegmentType;
import com.evrevio.model.TrainingDataProtos.TrainingData;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo1;
import com.evrevio.model.TrainingProtos.Training;
import com.evrevio.model.TrainingTypeProtos;
import com.evrevio.photon.LoadBalancing;
import com.evrevio.photon.LoadBalancingListener;
import com.evrevio.photon.RoomOptions;
import com.evrevio.util.DateTimeProtos.DateTime;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.cloud.CloudServer;
import tacx.android.R;
import tacx.android.StartAppTest;
import tacx.android.services.AndroidTrainingNotificationService;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.android.ui.training.modern.pages.common.participants.ParticipantListActivity;
import tacx.android.ui.training.modern.pages.gps.ModernGpsTrainingFragment;
import tacx.android.view.TacxMap;
import tacx.android.api.cloud.endpoint.AndroidQuotaV2Endpoint;
import tacx.unified.InstanceManager;
import tacx.unified.base.GpsData;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.data.live.animation.OpponentAnimationUtils;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutBuilder;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.JsonReader;
import tacx.unified.training.files.MetadataStorageImpl;
import tacx.unified.training.ui.settings.training.LiveOpponentsSettingViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.modern.common.participants.BaseParticipantListItemViewModel;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListNavigation;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListObserver;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.AbstractCheck;
import tacx.unified.training.ui.workout.details.launcher.check.LiveTrainingCheck;
import tacx.unified.training.ui.workout.details.launcher.check.StartQuotaCheck;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.SpannableString;

/**
 * Live training (job 14) in the started app, whose room client the start command joins to the room stand-in: a rider who consents to live training starts a GPS course; the start checks sign in to the
 * live storage and the quota start names the course's live room, the training joins it with the rider's data, and
 * another rider in that room shows in the participants list, in the warm-up's "1 live" whose tap opens the participants
 * screen, and in the course's count of riders, until it leaves.
 * Then the list's rules: riders warming up apart, each group by distance, none with live opponents off.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {StartAppTest.ShadowStringRetriever.class, ShadowLoadBalancing.class},
        instrumentedPackages = {"tacx.android.streaming.jni", "com.evrevio.photon"})
public class LiveTrainingTest {

    private static final String COURSE = "course-uuid";
    private static final String TRAINING = "training-uuid";

    /** What the participants list showed, each time it changed: the ids of its rows (a group's label, a rider's id). */
    private final List<List<String>> mShown = new ArrayList<>();
    /** The course's count of riders live, as its card shows it, each time it changed. */
    private final List<Integer> mRiding = new ArrayList<>();
    private static CloudServer sServer;
    private BushidoDemoPeripheral mDemo;
    private final List<LoadBalancing> mRiders = new ArrayList<>();
    /** What the app's screens hold while they are open. */
    private final List<Object> mHeld = new ArrayList<>();

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @After
    public void tearDown() {
        // the riders leave the room, the training ends, and the user signs out (so that the next test finds none)
        mRiders.forEach(LoadBalancing::disconnect);
        TrainingInstanceManager.getInstance().getTrainingAppStateManager().stop(TrainingAppStateManager.StopMode.DISCARD);
        shadowOf(Looper.getMainLooper()).idle();
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(null);
        if (mDemo != null) {
            mDemo.disconnect();
            mDemo.deselect();
        }
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void anotherRiderInTheLiveRoomShowsInTheParticipantsListUntilItLeaves() throws Exception {
        trainLive();
        // the training screen opens on its warm-up
        ShadowChoreographer.setPaused(true); // the screen's endless button animations would run frame after frame at one instant
        final Activity training = Robolectric.buildActivity(ModernTrainingActivity.class).setup().visible().get();
        final LoadBalancing ann = rider("rider-a", "Ann", LiveTrainingRaceState.ACTIVE, 120);
        // the warm-up shows her as "1 live"
        final ArrayList<View> live = new ArrayList<>();
        ride(ann, () -> {
            training.getWindow().getDecorView().findViewsWithText(live, "1 live", View.FIND_VIEWS_WITH_TEXT);
            return shown().size() == 2 && !live.isEmpty() && live.get(0).isShown() && live.get(0).getGlobalVisibleRect(new Rect());
        });
        assertEquals(List.of(label("participants_list_live"), "rider-a"), shown());
        assertEquals(2, (int) last(mRiding));
        // a finger's tap on it opens the participants screen, which counts her and lists her
        final Rect at = new Rect();
        live.get(0).getGlobalVisibleRect(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            training.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0));
        }
        final Activity screen = StartAppTest.next(training);
        assertEquals(ParticipantListActivity.class, screen.getClass());
        final ArrayList<View> count = new ArrayList<>();
        final ArrayList<View> row = new ArrayList<>();
        ride(ann, () -> {
            screen.getWindow().getDecorView().findViewsWithText(count, "1 participant", View.FIND_VIEWS_WITH_TEXT);
            screen.getWindow().getDecorView().findViewsWithText(row, "Ann", View.FIND_VIEWS_WITH_TEXT);
            return !count.isEmpty() && !row.isEmpty();
        });

        ann.leave();
        ride(ann, () -> shown().isEmpty());
        assertEquals(1, (int) last(mRiding));
    }

    @Test
    public void ridersWarmingUpAreListedApartEachGroupByDistanceAndNoneWithLiveOpponentsOff() throws Exception {
        trainLive();
        TrainingInstanceManager.getInstance().getTrainingAppStateManager().start();
        final LoadBalancing ann = rider("rider-a", "Ann", LiveTrainingRaceState.ACTIVE, 300);
        final LoadBalancing ben = rider("rider-b", "Ben", LiveTrainingRaceState.WARMUP, 0);
        rider("rider-c", "Cy", LiveTrainingRaceState.ACTIVE, 120);
        ride(ann, () -> shown().size() == 5);
        assertEquals(List.of(label("participants_list_warming_up"), "rider-b", label("participants_list_live"), "rider-c", "rider-a"),
                shown());

        // Ben's data, sent to the room as the app sends its own, shows him started
        final Map<Object, Object> started = new HashMap<>();
        started.put("rs", LiveTrainingRaceState.ACTIVE.photonKey);
        started.put("dst", 10.0);
        ben.opRaiseEvent(true, started, (byte) 1);
        ride(ann, () -> shown().size() == 4);
        assertEquals(List.of(label("participants_list_live"), "rider-b", "rider-c", "rider-a"), shown());

        // Live opponents switched off in the training settings: none is listed
        final LiveOpponentsSettingViewModel setting = new LiveOpponentsSettingViewModel();
        setting.onFilterSelectedAtIndex(setting.getFilterLabels().size() - 1);
        ride(ann, () -> shown().isEmpty());
    }

    /** The started course's GPS page, left for the pause page, destroys its map. */
    @Test
    public void gpsPageLeftForThePausePageDestroysItsMap() throws Exception {
        trainLive();
        ShadowChoreographer.setPaused(true);
        final FragmentActivity training = Robolectric.buildActivity(ModernTrainingActivity.class).setup().visible().get();
        final TrainingAppStateManager state = TrainingInstanceManager.getInstance().getTrainingAppStateManager();
        state.start();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return page(training) instanceof ModernGpsTrainingFragment && page(training).getView() != null;
        });
        final Fragment gps = page(training);
        final TacxMap map = gps.requireView().findViewById(R.id.tacx_map);
        assertTrue(map.isMapViewCreated());
        state.getTrainingManager().manualPause();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return gps.getView() == null;
        });
        assertFalse(map.isMapViewCreated());
    }

    private static Fragment page(final FragmentActivity training) {
        return training.getSupportFragmentManager().findFragmentById(R.id.modern_training_activity_container);
    }

    /** An opponent between two points of a course heading north faces north, toward the next point. */
    @Test
    public void opponentMidCourseHeadsTowardTheNextPoint() {
        final List<GpsData> path = List.of(new GpsData(52.0, 5.0, 0), new GpsData(52.001, 5.0, 100),
                new GpsData(52.002, 5.0, 200), new GpsData(52.003, 5.0, 300));
        assertEquals(0, OpponentAnimationUtils.calculateHeading(new GpsData(52.0015, 5.0, 150), path), 1);
    }

    /** A live GPS course whose points have heights but no positions starts. */
    @Test
    public void aGpsCourseWhosePointsHaveNoPositionStarts() throws Exception {
        trainLive(false);
        TrainingInstanceManager.getInstance().getTrainingAppStateManager().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TrainingInstanceManager.liveManager().getLiveTrainingManager().isGpsWorkoutRunning());
    }

    private static String label(final String key) {
        return InstanceManager.resourceManager().getStringByKey(key);
    }

    private static <T> T last(final List<T> list) {
        return list.get(list.size() - 1);
    }

    private List<String> shown() {
        return mShown.isEmpty() ? List.of() : last(mShown);
    }

    /**
     * The started app's live training as its screens start it: a signed-in rider who consented to live training passes
     * the start checks of a GPS course (live storage sign-in, the quota start that names the course's live room), the
     * course is set up on the demo trainer (to be warmed up or started), and the participants list is open.
     */
    private void trainLive() throws Exception {
        trainLive(true);
    }

    private void trainLive(final boolean positions) throws Exception {
        final TrainingInstanceManager instance = TrainingInstanceManager.getInstance();
        final UserManager user = instance.getUserManager();
        user.setUserInfo(new UserInfo.UserInfoBuilder("token", "me").build());
        final LiveManager live = TrainingInstanceManager.liveManager();
        user.getUserProfileFromNetwork();
        waitFor(() -> user.getUserProfile().getUuid() != null);
        live.getLiveTrainingConsentManager().giveLiveTrainingConsent();
        waitFor(() -> user.getUserProfile().hasLiveTrainingConsent());

        final Workout course = new WorkoutBuilder().setUuid(COURSE).setTrainingUuid(TRAINING).setCategory(EntityCategoryType.GPS).build();
        final CourseItemViewModel courseItem = new CourseItemViewModel(course, false, null);
        final TrainingAppStateContext context = new TrainingAppStateContext();
        context.setWorkout(course, null);
        assertEquals("passed", check(new LiveTrainingCheck(courseItem, live.getLiveTrainingConsentManager(),
                live.getLiveTrainingStorageAuthenticator(), context, InstanceManager.resourceManager())));
        assertEquals("passed", check(new StartQuotaCheck(null, new AndroidQuotaV2Endpoint(instance.getEnvironmentManager()),
                InstanceManager.deviceIdProvider(), user, courseItem, null, context, InstanceManager.resourceManager())));
        live.getLiveWorkoutManager().subscribeForLiveWorkout(course, mRiding::add);
        writeGpsCourse(instance.getDirectoryManager(), positions);
        // Android hosts the training notification service that the training binds
        final AndroidTrainingNotificationService service = Robolectric.buildService(AndroidTrainingNotificationService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AndroidTrainingNotificationService.class), service.onBind(null));
        mDemo = (BushidoDemoPeripheral) TrainingWiring.demoTrainer();
        mDemo.select();
        mDemo.connect();
        instance.getTrainingAppStateManager().requestWorkout(COURSE, TrainingType.GPS, context);

        final ParticipantListObserver observer = new ParticipantListObserver() {
            @Override
            public void onParticipantListUpdated(final List<BaseParticipantListItemViewModel> list) {
                mShown.add(list.stream().map(BaseParticipantListItemViewModel::getParticipantListItemId).collect(Collectors.toList()));
            }

            @Override
            public void onTitleUpdated(final SpannableString title) {
            }
        };
        final ParticipantListViewModel participants = new ParticipantListViewModel(AppTestSupport.recorder(ParticipantListNavigation.class, new ArrayList<>()), observer);
        // held as the open screen holds them: the view model refers to its observer only weakly
        mHeld.add(observer);
        mHeld.add(participants);
        participants.start();
    }

    /**
     * Another rider, on another client of the live rooms, in the course's room with all its data.
     */
    private LoadBalancing rider(final String id, final String name, final LiveTrainingRaceState state, final double distance) {
        final LoadBalancing rider = new LoadBalancing(new LoadBalancingListener() {
        }, "standin", "1", (byte) 1);
        rider.connect(id, name, "", "");
        final Map<String, Object> data = new HashMap<>();
        data.put("lat", 52.0);
        data.put("lon", 4.0);
        data.put("dst", distance);
        data.put("elv", 1.0);
        data.put("spd", 8.0);
        data.put("wkg", 2.5);
        data.put("mt", 0);
        data.put("rs", state.photonKey);
        rider.addCustomProperties(data);
        final RoomOptions options = new RoomOptions();
        options.setCustomRoomProperties(new HashMap<>());
        rider.joinOrCreateRoom(TRAINING, options);
        mRiders.add(rider);
        return rider;
    }

    /**
     * Rides on the demo trainer, the other client taking its calls, until the condition holds.
     */
    private void ride(final LoadBalancing other, final BooleanSupplier condition) {
        waitFor(() -> {
            mDemo.mockUpdate();
            TrainingInstanceManager.getInstance().getTrainingAppStateManager().getTrainingManager().updateTimer();
            other.service();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * @return how the check ended: "passed", or the failure
     */
    private String check(final AbstractCheck check) {
        final List<String> results = new ArrayList<>();
        final AbstractCheck.Delegate delegate = AppTestSupport.recorder(AbstractCheck.Delegate.class, results);
        // held as the launcher holds its checks (they and their delegates are referred to weakly)
        mHeld.add(check);
        mHeld.add(delegate);
        check.check(delegate);
        waitFor(() -> !results.isEmpty());
        return results.get(0).startsWith("onCheckPassed:") ? "passed" : results.get(0);
    }

    /**
     * A downloaded GPS course of three points (its training and its full course), stored where the app keeps them;
     * without positions its points have only their heights.
     */
    private static void writeGpsCourse(final DirectoryManager directoryManager, final boolean positions) throws Exception {
        final SegmentData.Builder segments = SegmentData.newBuilder();
        for (int i = 0; i < 3; i++) {
            final Segment1.Builder point = Segment1.newBuilder().setAltitude(1 + i);
            if (positions) {
                point.setLatitude(52f + i * 0.004f).setLongitude(4f);
            }
            segments.addItem(Segment.newBuilder().setPositionFromStart(i * 500).setValue(1).setMember(point));
        }
        final Training training = Training.newBuilder()
                .setInfo(TrainingInfo.newBuilder().setDateCreated(DateTime.newBuilder().setValue(0)).setMember(TrainingInfo1.newBuilder().setName("Live course")
                        .setSegmentType(SegmentType.SLOPE_DISTANCE).setTrainingType(TrainingTypeProtos.TrainingType.GPS)))
                .setData(TrainingData.newBuilder().setSegmentData(segments))
                .build();
        try (FileOutputStream out = new FileOutputStream(directoryManager.getFile(FileType.TRAINING, TRAINING))) {
            training.writeTo(out);
        }
        try (FileOutputStream out = new FileOutputStream(directoryManager.getFile(FileType.TRAINING, COURSE))) {
            Course.newBuilder().setName("Live course").setCreated(DateTime.newBuilder().setValue(0)).setStart(0).setEnd(1000)
                    .setIsFullCourse(true).build().writeTo(out);
        }
        new MetadataStorageImpl(directoryManager, new JsonReader()).setMetadata(Metadata.forCourse(TRAINING), COURSE);
    }
}
