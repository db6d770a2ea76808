/*
 * Records trainings through ProtoBufManager into an in-memory UserFileProviderBridge, then reads
 * each one back with ProtoBufLoader from the score reference that finishDataCollection returns.
 * Each test first uses recording to install a new MemoryFiles on the shared
 * PlatformResourceManager and to start collection. It then feeds values second by second through
 * currentValues, and stops and finishes collection before it loads. tearDown removes the bridge
 * after every test, so files never carry over from one test to the next.
 */
package tacx.unified.protos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evrevio.model.SegmentTypeProtos.SegmentType;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import tacx.unified.base.MeasurementScale;
import tacx.unified.base.MetadataBridge;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UserFileProviderBridge;

/** A free training recorded through ProtoBufManager is written as training, course and score files and read back by ProtoBufLoader. */
public class TrainingFileRoundTripTest {

    @After
    public void tearDown() {
        // Without this reset, the shared bridge would still hold the last test's MemoryFiles.
        PlatformResourceManager.sharedInstance().setUserFileProviderBridge(null);
    }

    @Test
    public void recordedPowerTrainingIsReadBackFromItsScore() throws Exception {
        final ProtoBufManager manager = recording(SegmentType.POWER_TIME);
        final ProtoBufManager.CurrentValues values = manager.currentValues;
        // The first setpoint, 200, is given at indicator 0 before any sample is recorded.
        values.updateSetPoint(200, 0, 0);
        for (int second = 0; second <= 10; second++) {
            // At second 5 the setpoint becomes 250 with distance 5 * 8 = 40. It is read back as
            // the second setpoint, with indicator 5.
            if (second == 5) {
                values.updateSetPoint(250, second, second * 8);
            }
            // Power runs from 180 to 190, so the sample at second 10 holds 190.
            values.updateWatt(180 + second);
            values.updateHr(120);
            // The loop runs from 0 to 10 inclusive, 11 seconds at 8 per second, and ends at
            // distance 80 and time 10.
            values.updateDistanceTime(second * 8, 0, second, second);
        }
        // Collection is stopped before it is finished; the FileSaved that finish returns supplies
        // the score reference used by load.
        manager.stopDataCollection();
        final FileSaved saved = manager.finishDataCollection("ride", "a ride");
        assertNotNull(saved);

        final TCSData loaded = load(saved);

        assertEquals("ride", loaded.getName());
        assertEquals(TrainingType.POWER, loaded.getTrainingType());
        assertEquals(MeasurementScale.TIME, loaded.getMeasurementScale());
        // Setpoints are stored divided by the training type's factor and read back multiplied by it.
        assertEquals(2, loaded.getSetpoint().size());
        assertEquals(200f, loaded.getSetpoint().get(0).getValue(), 0.001f);
        assertEquals(250f, loaded.getSetpoint().get(1).getValue(), 0.001f);
        assertEquals(5f, loaded.getSetpoint().get(1).getIndicator(), 0.001f);
        // One sample a second, by time; heart rate is stored in hertz and read back per minute.
        assertEquals(11, loaded.getPower().size());
        // Sample 10 holds power 180 + 10 = 190, and its indicator is the time, 10.
        assertEquals(190f, loaded.getPower().get(10).getValue(), 0.001f);
        assertEquals(10f, loaded.getPower().get(10).getIndicator(), 0.001f);
        assertEquals(120f, loaded.getHeartrate().get(3).getValue(), 0.01f);
        // The indicator conversion holds the distance of each sample.
        assertEquals(80f, loaded.getIndicatorConvert().get(10).getValue(), 0.001f);
        assertEquals(10f, loaded.getMaxIndicator(), 0.001f);
    }

    @Test
    public void recoverySnapshotWhilePausedKeepsEachPauseOnce() throws Exception {
        final ProtoBufManager manager = recording(SegmentType.POWER_TIME);
        final ProtoBufManager.CurrentValues values = manager.currentValues;
        values.updateSetPoint(200, 0, 0);
        for (int second = 0; second <= 10; second++) {
            // Pauses at seconds 2 and 6 and resumes at 4 and 8 give two pauses. The recovery
            // snapshot at second 7 falls inside the second pause, and the loaded file must still
            // hold exactly 2.
            if (second == 2 || second == 6) {
                manager.pauseTraining();
            } else if (second == 4 || second == 8) {
                manager.resumeTraining();
            }
            if (second == 7) {
                manager.saveRecoveryActivity(null, null, "recovery");
            }
            values.updateDistanceTime(second * 8, 0, second, second);
        }
        manager.stopDataCollection();
        final FileSaved saved = manager.finishDataCollection("ride", "a ride");

        final TCSData loaded = load(saved);
        assertEquals(2, loaded.getPause().size());
    }

    @Test
    public void climbingDistanceKeepsStepsBelowOneMeter() throws Exception {
        final ProtoBufManager manager = recording(SegmentType.SLOPE_DISTANCE);
        manager.currentValues.updateSetPoint(5, 0, 0);
        // Half a meter a second up a 5 % slope for 10 seconds.
        for (int second = 0; second <= 10; second++) {
            // Steps of 0.5 over seconds 0 to 10 reach 5.0. The expected climbing distance of 5.0
            // shows that steps shorter than a meter are each counted.
            manager.currentValues.updateDistanceTime(second * 0.5, 0, second, second);
        }
        manager.stopDataCollection();
        final FileSaved saved = manager.finishDataCollection("climb", "a climb");

        final TCSData loaded = load(saved);
        assertEquals(5.0, loaded.getClimbingDistance(), 0.001);
    }

    @Test(expected = ProtoBufException.class)
    public void missingRequestedFileIsRefused() throws Exception {
        // The newly installed MemoryFiles is empty, so "unknown" has neither metadata nor bytes
        // and loadData must throw ProtoBufException.
        PlatformResourceManager.sharedInstance().setUserFileProviderBridge(new MemoryFiles());
        // A score without its course and training can't serve a request for segment data.
        new ProtoBufLoader(new TCSData(TCSData.RequestFields.PROMISCUOUS)).loadData("unknown");
    }

    /** A manager recording a training of the type into memory files, started. */
    private static ProtoBufManager recording(final SegmentType type) throws ProtoBufException {
        // Each call replaces the shared bridge with an empty store, so a test sees only what it
        // writes itself.
        PlatformResourceManager.sharedInstance().setUserFileProviderBridge(new MemoryFiles());
        // The score set requests no fields and takes its settings from the segment type.
        final TCSData scoreSet = new TCSData(TCSData.RequestFields.NONE);
        scoreSet.fromSegmentType(type);
        final ProtoBufManager manager = new ProtoBufManager("app", "1.0", "device", "os", ProtoBufManager.Purpose.TRAINING, scoreSet);
        // Collection is started here, so callers can feed values at once.
        manager.startDataCollection();
        return manager;
    }

    /** The saved training, read back from its score. */
    private static TCSData load(final FileSaved saved) throws ProtoBufException {
        // PROMISCUOUS request fields are used for the loaded data, so the setpoints, samples and
        // pauses above can be checked.
        final TCSData loaded = new TCSData(TCSData.RequestFields.PROMISCUOUS);
        new ProtoBufLoader(loaded).loadData(saved.scoreRef);
        return loaded;
    }

    /** Keeps the written files and their metadata in memory, as the app's file manager keeps them on disk. */
    private static class MemoryFiles implements UserFileProviderBridge {

        /**
         * File bytes are keyed by reference and are stored only when the stream is closed.
         */
        private final Map<String, byte[]> mFiles = new HashMap<>();

        private final Map<String, Metadata> mMetadata = new HashMap<>();

        /**
         * The metadata is put in at once, but the bytes appear only on close(), so a read before
         * close gets null.
         */
        private OutputStream store(final String ref, final Metadata metadata) {
            mMetadata.put(ref, metadata);
            return new ByteArrayOutputStream() {
                @Override
                public void close() {
                    mFiles.put(ref, toByteArray());
                }
            };
        }

        private InputStream read(final String ref) {
            final byte[] bytes = mFiles.get(ref);
            // Yields null for a reference that was never written or never closed.
            return bytes == null ? null : new ByteArrayInputStream(bytes);
        }

        @Override
        public OutputStream getOutputStreamForTraining(final String trainingRef) {
            // A training has no links. A course records its training, and a score records its
            // course, so the chain can be followed from the score through metadataWithRefOrUUID.
            return store(trainingRef, new Metadata("training", null, null));
        }

        @Override
        public OutputStream getOutputStreamForCourse(final String courseRef, final String trainingRef) {
            return store(courseRef, new Metadata("course", null, trainingRef));
        }

        @Override
        public OutputStream getOutputStreamForScore(final String scoreRef, final String courseRef) {
            return store(scoreRef, new Metadata("score", courseRef, null));
        }

        @Override
        public MetadataBridge metadataWithRefOrUUID(final String ref) {
            return mMetadata.get(ref);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForTraining(final String ref) {
            return read(ref);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForCourse(final String ref) {
            return read(ref);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForScore(final String ref) {
            return read(ref);
        }

        @Override
        public void readyForUpload(final String ref) {
        }

        @Override
        public UUID uuidFromRefOrUUID(final String ref) {
            // No reference maps to a UUID here; every call returns null.
            return null;
        }

        @Override
        public OutputStream getOutputStreamForRecoveryTraining(final String path) {
            // Recovery files get null metadata, so metadataWithRefOrUUID returns null for them.
            return store(path, null);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForRecoveryTraining(final String ref) {
            return read(ref);
        }

        @Override
        public OutputStream getOutputStreamForRecoveryCourse(final String path) {
            return store(path, null);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForRecoveryCourse(final String ref) {
            return read(ref);
        }

        @Override
        public OutputStream getOutputStreamForRecoveryScore(final String path) {
            return store(path, null);
        }

        @Override
        public InputStream inputStreamWithRefOrUUIDForRecoveryScore(final String ref) {
            return read(ref);
        }

        @Override
        public void deleteRecoveryFile(final String fragment) {
            // Only the bytes are removed; a metadata entry for the same key stays.
            mFiles.remove(fragment);
        }
    }

    /**
     * Holds the three given values unchanged; status and in-app purchase are always null.
     */
    private static class Metadata implements MetadataBridge {

        private final String mType;

        private final String mForCourse;

        private final String mForTraining;

        Metadata(final String type, final String forCourse, final String forTraining) {
            mType = type;
            mForCourse = forCourse;
            mForTraining = forTraining;
        }

        @Override
        public String getType() {
            return mType;
        }

        @Override
        public String getStatus() {
            return null;
        }

        @Override
        public String getForCourse() {
            return mForCourse;
        }

        @Override
        public String getForTraining() {
            return mForTraining;
        }

        @Override
        public String getInAppPurchase() {
            return null;
        }
    }
}
