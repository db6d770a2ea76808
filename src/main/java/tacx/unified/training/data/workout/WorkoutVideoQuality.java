/*
 * Describes one video quality by name, size in bytes and a whole-number bitrate, and turns a
 * workout's quality tags and per-tag sizes into lists of these. Desktop lists use the stored sizes
 * as they are. Mobile lists estimate each size by scaling a desktop size by the ratio of the
 * mobile target bitrate to the desktop target bitrate. sort and find order qualities by the height
 * limit that QualityLevel gives them, so a caller can pick the lowest quality that reaches a
 * required height.
 */
package tacx.unified.training.data.workout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.training.video.value.QualityLevel;

public class WorkoutVideoQuality {

    // 14.9 mbits/s for 1080 desktop
    // 4.9 mbits/s for 720 desktop
    // 1.0 mbits/s for 480 mobile
    // 2.0 mbits/s for 720 mobile
    // 7.9 mbits/s for 1080 mobile
    private static final String
            QUALITY_480P = "sd_low",
            QUALITY_720P = "sd",
            QUALITY_1080P = "hd",
            QUALITY_2160P = "uhd";
    /**
     * Only the ratios of these values affect computed sizes, while Math.round turns them into the
     * stored bitrates 1, 2, 8, 5 and 15.
     */
    private static final float
            TARGET_BITRATE_480P_MOBILE = 1.0f,
            TARGET_BITRATE_720P_MOBILE = 2.0f,
            TARGET_BITRATE_1080P_MOBILE = 7.9f,
            TARGET_BITRATE_720P_DESKTOP = 4.9f,
            TARGET_BITRATE_1080P_DESKTOP = 14.9f;

    private final String mName;
    private final long mSize;
    /**
     * Rounded from the float targets, so a 7.9 target is stored as 8.
     */
    private final int mBitrate;

    public WorkoutVideoQuality(String name, long size, int bitrate) {
        mName = name;
        mSize = size;
        mBitrate = bitrate;
    }

    public String getName() {
        return mName;
    }

    public long getSize() {
        return mSize;
    }

    public int getBitrate() {
        return mBitrate;
    }

    /**
     * Looked up through QualityLevel on each call rather than cached, and getHeightLimit and the
     * comparator depend on it.
     */
    public QualityLevel getQualityLevel() {
        return QualityLevel.fromWorkoutVideoQuality(this);
    }

    public int getHeightLimit() {
        return getQualityLevel().getHeightLimit();
    }

    /**
     * Sorts a copy by ascending height limit and leaves the argument untouched; Collections.sort
     * is stable, so equal limits keep their input order.
     */
    public static List<WorkoutVideoQuality> sort(List<WorkoutVideoQuality> workoutVideoQualities) {
        final List<WorkoutVideoQuality> copy = new ArrayList<>(workoutVideoQualities);
        Collections.sort(copy, new WorkoutVideoQualityComparator());
        return copy;
    }

    /**
     * Returns the first quality, lowest height limit first, whose limit is at least
     * requiredHeight, or null when every limit is lower; with limits of 720 and 1080, a required
     * 900 picks the 1080 entry.
     */
    public static WorkoutVideoQuality find(List<WorkoutVideoQuality> workoutVideoQualities, int requiredHeight) {
        final List<WorkoutVideoQuality> ascendingVideoQualities = sort(workoutVideoQualities);
        for (WorkoutVideoQuality videoQuality : ascendingVideoQualities) {
            if (requiredHeight <= videoQuality.getHeightLimit()) {
                return videoQuality;
            }
        }
        return null;
    }

    @Nonnull
    public static List<WorkoutVideoQuality> createMobileQualities(List<String> videoQualityStrings,
                                                                  Map<String, Long> sizeForQualityTags) {
        final List<WorkoutVideoQuality> result = new ArrayList<>();
        // A null tag list or size map yields an empty list rather than null, matching the @Nonnull
        // result.
        if (videoQualityStrings == null || sizeForQualityTags == null) {
            return result;
        }

        // Both mobile 480p and 720p are derived from the desktop 720p size, so a 720p tag adds two
        // entries, and the input is never checked for a 480p tag itself.
        if (videoQualityStrings.contains(QUALITY_720P)) {
            // With a desktop 720p size of 49,000,000 bytes, 480p becomes 49,000,000 / 4.9 × 1.0 =
            // 10,000,000 and 720p becomes 20,000,000; a missing size gives 0 but still adds both
            // entries.
            result.add(new WorkoutVideoQuality(QUALITY_480P,
                    calculateVideoSize(sizeForQualityTags.get(QUALITY_720P),
                            TARGET_BITRATE_480P_MOBILE, TARGET_BITRATE_720P_DESKTOP),
                    Math.round(TARGET_BITRATE_480P_MOBILE)));
            result.add(new WorkoutVideoQuality(QUALITY_720P,
                    calculateVideoSize(sizeForQualityTags.get(QUALITY_720P),
                            TARGET_BITRATE_720P_MOBILE, TARGET_BITRATE_720P_DESKTOP),
                    Math.round(TARGET_BITRATE_720P_MOBILE)));
        }

        // A desktop 1080p size of 149,000,000 bytes becomes 149,000,000 / 14.9 × 7.9 = 79,000,000.
        if (videoQualityStrings.contains(QUALITY_1080P)) {
            result.add(new WorkoutVideoQuality(QUALITY_1080P,
                    calculateVideoSize(sizeForQualityTags.get(QUALITY_1080P),
                            TARGET_BITRATE_1080P_MOBILE, TARGET_BITRATE_1080P_DESKTOP),
                    Math.round(TARGET_BITRATE_1080P_MOBILE)));
        }

        return result;
    }

    @Nonnull
    public static List<WorkoutVideoQuality> createDesktopQualities(List<String> videoQualityStrings,
                                                                   Map<String, Long> sizeForQualityTags) {
        final List<WorkoutVideoQuality> result = new ArrayList<>();
        if (videoQualityStrings == null || sizeForQualityTags == null) {
            return result;
        }
        // Unlike the mobile path, a tag with no size in the map adds nothing here.
        if (videoQualityStrings.contains(QUALITY_720P)) {
            final Long value = sizeForQualityTags.get(QUALITY_720P);
            if (value != null) {
                result.add(new WorkoutVideoQuality(QUALITY_720P, value,
                        Math.round(TARGET_BITRATE_720P_DESKTOP)));
            }
        }
        if (videoQualityStrings.contains(QUALITY_1080P)) {
            final Long value = sizeForQualityTags.get(QUALITY_1080P);
            if (value != null) {
                result.add(
                        new WorkoutVideoQuality(QUALITY_1080P, value,
                                Math.round(TARGET_BITRATE_1080P_DESKTOP)));
            }
        }
        return result;
    }

    /**
     * Divides in double precision, then multiplies and rounds to the nearest byte; a null size or
     * a non-positive bitrate returns 0, so the division never sees zero.
     */
    private static Long calculateVideoSize(Long desktopQualityBytes, float targetBitrate,
                                           float desktopBitrate) {
        if (desktopQualityBytes == null) {
            return 0L;
        }
        if (targetBitrate <= 0 || desktopBitrate <= 0) {
            return 0L;
        }
        return Math.round(desktopQualityBytes.doubleValue() / desktopBitrate * targetBitrate);
    }

    private static class WorkoutVideoQualityComparator implements Comparator<WorkoutVideoQuality> {

        @Override
        public int compare(WorkoutVideoQuality vq1, WorkoutVideoQuality vq2) {
            // Integer.compareTo gives ascending order without the overflow risk of subtracting the
            // two limits.
            return Integer.valueOf(vq1.getHeightLimit()).compareTo(vq2.getHeightLimit());
        }
    }
}
