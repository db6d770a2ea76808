package tacx.unified.training.files.upload.pending;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.waitFor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.StartAppTest;
import tacx.android.TacxApplication;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.files.training.FreeTrainingFileHandler;
import tacx.unified.training.files.training.WorkoutTrainingFileHandler;

/**
 * A ride's results left for upload (the cloud could not be reached when it ended) reach the cloud when the app starts
 * again (job 32), and are removed from the device then.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(shadows = StartAppTest.ShadowStringRetriever.class, instrumentedPackages = "tacx.android.streaming.jni")
public class PendingTrainingFilesUploaderTest {

    private static CloudServer sServer;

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
    public void stopKoin() {
        // Koin refuses a second start while one is running, so each test's app start needs the
        // previous context stopped.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void rideLeftForUploadReachesTheCloudAtTheNextStart() throws IOException {
        // A signed-in user, with a token and a uuid, is in place before any results are written or
        // uploaded.
        TrainingInstanceManager.getInstance().getUserManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        final WorkoutTrainingFileHandler handler = new WorkoutTrainingFileHandler(TrainingInstanceManager.getInstance().getDirectoryManager());
        handler.createTrainingResultsDirectory("ride-1");
        final File score = handler.getScoreFile("score-1", "course-1");
        Files.write(score.toPath(), "ride".getBytes(StandardCharsets.UTF_8));
        // and a free ride's, whose training and course are uploaded first
        final FreeTrainingFileHandler freeRide = new FreeTrainingFileHandler(TrainingInstanceManager.getInstance().getDirectoryManager());
        freeRide.createTrainingResultsDirectory("ride-2");
        // The free ride's score is given no course; its link to the course is expected to come
        // from the upload instead.
        for (File file : new File[]{freeRide.getTrainingFile("training-2"), freeRide.getCourseFile("course-2"), freeRide.getScoreFile("score-2", null)}) {
            // Each file holds its own name, so the uploaded contents can be told apart.
            Files.write(file.toPath(), file.getName().getBytes(StandardCharsets.UTF_8));
        }

        // what the app's start runs, the cloud reachable again
        ((TacxApplication) RuntimeEnvironment.getApplication()).initPendingTrainingFilesUpload();
        // The upload finishes without a callback, so the test polls until the results directories
        // disappear.
        waitFor(() -> !score.getParentFile().getParentFile().exists());
        waitFor(() -> !new File(score.getParentFile().getParentFile().getParentFile(), "ride-2").exists());
        // the workout's score for its course; the free ride's training, its course and its score, each naming the one before
        final JsonArray files = JsonParser.parseString(read("/api/tacx-cloud/file/v1")).getAsJsonObject().getAsJsonArray("items");
        // One workout score plus the free ride's training, course and score make 4 files.
        assertEquals(4, files.size());
        // The workout score's blob holds the "ride" bytes written above.
        assertEquals("ride", read("/blobs/files/" + find(files, "forCourse", "course-1").get("uuid").getAsString()));
        // The free ride's course is the file whose forTraining equals the uuid of the file typed
        // training.
        final JsonObject course = find(files, "forTraining", find(files, "type", "training").get("uuid").getAsString());
        assertEquals("score", find(files, "forCourse", course.get("uuid").getAsString()).get("type").getAsString());
    }

    /**
     * Returns the first object whose member exists and whose string value matches. With no match
     * it throws an AssertionError that prints the whole list, so the test fails with what the
     * cloud holds.
     */
    private static JsonObject find(final JsonArray files, final String member, final String value) {
        for (JsonElement file : files) {
            if (file.getAsJsonObject().has(member) && file.getAsJsonObject().get(member).getAsString().equals(value)) {
                return file.getAsJsonObject();
            }
        }
        throw new AssertionError("no file with " + member + " " + value + " in " + files);
    }

    private static String read(final String path) throws IOException {
        try (InputStream in = new URL(sServer.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
