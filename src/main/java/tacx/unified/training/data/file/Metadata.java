/*
 * Keeps training-file metadata as a string-keyed map whose values are Strings, string Lists,
 * Descriptions or Names, depending on the key. Instances come from the static factories, from the
 * all-fields constructor that MetadataBuilder calls, or from an empty instance filled by
 * updateFromJSON. Every write goes through the inherited put, which drops null keys and values, so
 * an unset field is simply an absent key and its getter returns null. The getters cast the stored
 * value to the type that updateFromJSON and the constructor put under that key.
 */
package tacx.unified.training.data.file;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.base.MetadataBridge;
import tacx.unified.base.TrainingFile;
import tacx.unified.training.files.JsonUpdateble;

public class Metadata extends NullIgnoringHashMap<String, Object> implements MetadataBridge, JsonUpdateble {

    /**
     * Each constant is both the map key and the JSON key read by updateFromJSON, and must stay a
     * compile-time constant to serve as a switch case label there.
     */
    private static final String KEY_ALLOWED_SUBSCRIPTIONS = "allowedSubscriptions";
    private static final String KEY_BASED_ON_COURSE = "basedOnCourse";
    private static final String KEY_BASED_ON_TRAINING = "basedOnTraining";
    private static final String KEY_CLIENT_IDENTIFIER = "clientIdentifier";
    private static final String KEY_COUNTRIES = "countries";
    private static final String KEY_DESCRIPTIONS = "descriptions";
    private static final String KEY_FOR_COURSE = "forCourse";
    private static final String KEY_FOR_TRAINING = "forTraining";
    private static final String KEY_GENERATE_COURSE_FROM_TRAINING = "generateCourseFromTraining";
    private static final String KEY_GENERATES_COURSE = "generatesCourse";
    private static final String KEY_GENERATES_TRAINING = "generatesTraining";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_IN_APP_PURCHASE = "inAppPurchase";
    private static final String KEY_MOTION_TYPE = "motionType";
    private static final String KEY_NAMES = "names";
    private static final String KEY_NON_STANDARD_FORMAT = "nonStandardFormat";
    private static final String KEY_ORIGIN_SOURCE_UUID = "originSourceUuid";
    private static final String KEY_PUBLISHED_ON = "publishedOn";
    private static final String KEY_STATUS = "status";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_TYPE = "type";
    private static final String KEY_VIDEO_QUALITIES = "videoQualities";
    private static final String KEY_VIDEO_URL = "videoUrl";

    /**
     * @param forTraining What is this course for
     * @return a metadata for a course
     */
    public static Metadata forCourse(String forTraining) {
        // The type comes from TrainingFile.COURSE; a null forTraining is dropped by put, leaving
        // only the type key.
        final Metadata metadata = new Metadata();
        metadata.put(KEY_TYPE, TrainingFile.COURSE.type);
        metadata.put(KEY_FOR_TRAINING, forTraining);
        return metadata;
    }

    /**
     * @param forCourse What is this score for.
     * @return a metadata for score
     */
    public static Metadata forScore(String forCourse) {
        // Same pattern as forCourse, but with TrainingFile.SCORE and the forCourse key.
        final Metadata metadata = new Metadata();
        metadata.put(KEY_FOR_COURSE, forCourse);
        metadata.put(KEY_TYPE, TrainingFile.SCORE.type);
        return metadata;
    }

    public static Metadata forTraining() {
        // Only the type key is set, so getForTraining and getForCourse return null on the result.
        final Metadata metadata = new Metadata();
        metadata.put(KEY_TYPE, TrainingFile.TRAINING.type);
        return metadata;
    }

    /**
     * Constructor.
     */
    public Metadata(List<String> allowedSubscriptions, String basedOnCourse,
                    String basedOnTraining, String clientIdentifier, List<String> countries,
                    Descriptions descriptions, String forCourse, String forTraining,
                    String generateCourseFromTraining, String generatesCourse, String generatesTraining,
                    String imageUrl, String inAppPurchase, String motionType,
                    Names names, String nonStandardFormat, String originSourceUuid,
                    String publishedOn, String status, List<String> tags,
                    String type, List<String> videoQualities, String videoUrl) {
        super();

        // Each put skips a null argument, so a builder with only setType called yields a map of
        // size one rather than twenty-three entries holding nulls.
        put(KEY_ALLOWED_SUBSCRIPTIONS, allowedSubscriptions);
        put(KEY_BASED_ON_COURSE, basedOnCourse);
        put(KEY_BASED_ON_TRAINING, basedOnTraining);
        put(KEY_CLIENT_IDENTIFIER, clientIdentifier);
        put(KEY_COUNTRIES, countries);
        put(KEY_DESCRIPTIONS, descriptions);
        put(KEY_FOR_COURSE, forCourse);
        put(KEY_FOR_TRAINING, forTraining);
        put(KEY_GENERATE_COURSE_FROM_TRAINING, generateCourseFromTraining);
        put(KEY_GENERATES_COURSE, generatesCourse);
        put(KEY_GENERATES_TRAINING, generatesTraining);
        put(KEY_IMAGE_URL, imageUrl);
        put(KEY_IN_APP_PURCHASE, inAppPurchase);
        put(KEY_MOTION_TYPE, motionType);
        put(KEY_NAMES, names);
        put(KEY_NON_STANDARD_FORMAT, nonStandardFormat);
        put(KEY_ORIGIN_SOURCE_UUID, originSourceUuid);
        put(KEY_PUBLISHED_ON, publishedOn);
        put(KEY_STATUS, status);
        put(KEY_TAGS, tags);
        put(KEY_TYPE, type);
        put(KEY_VIDEO_QUALITIES, videoQualities);
        put(KEY_VIDEO_URL, videoUrl);
    }

    /**
     * Constructor.
     */
    public Metadata() {
        super();
    }

    @Override
    public void updateFromJSON(JSONObject jO) throws JSONException {
        // Walks every key of the JSON object and overwrites the matching entry; entries not
        // present in the JSON are kept, so calling this on a filled instance merges rather than
        // replaces.
        final Iterator<String> keys = jO.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object valueFromJo = jO.get(key);

            if (valueFromJo == null) {
                continue;
            }

            List<String> stringList;
            Descriptions descriptions;
            Names names;

            // Keys outside the named cases fall to default and are stored too, as long as their
            // value is a string, so unknown JSON keys end up in the map.
            switch (key) {
                case KEY_DESCRIPTIONS:
                    // A wrong type throws and ends the loop, but entries already put for earlier
                    // keys stay, leaving the map partly updated.
                    if (!(valueFromJo instanceof JSONObject)) {
                        throw new JSONException(key + " is not JSONObject");
                    }
                    // A fresh Descriptions replaces any previous one under this key instead of
                    // merging languages into it.
                    descriptions = new Descriptions();
                    descriptions.updateFromJSON((JSONObject) valueFromJo);
                    put(key, descriptions);
                    break;

                case KEY_NAMES:
                    if (!(valueFromJo instanceof JSONObject)) {
                        throw new JSONException(key + " is not JSONObject");
                    }
                    names = new Names();
                    names.updateFromJSON((JSONObject) valueFromJo);
                    put(key, names);
                    break;

                // All four list-valued keys share one branch that expects a JSON array.
                case KEY_ALLOWED_SUBSCRIPTIONS:
                case KEY_COUNTRIES:
                case KEY_TAGS:
                case KEY_VIDEO_QUALITIES:
                    if (!(valueFromJo instanceof JSONArray)) {
                        throw new JSONException(key + " is not JSONArray");
                    }
                    // Elements are copied in array order via getString; an empty array stores an
                    // empty list, not an absent key.
                    stringList = new ArrayList<>();
                    for (int i = 0; i < ((JSONArray) valueFromJo).length(); i++) {
                        stringList.add(((JSONArray) valueFromJo).getString(i));
                    }
                    put(key, stringList);
                    break;

                default:
                    // Numbers and booleans are rejected here, e.g. a status of 1 throws with the
                    // message status is not String.
                    if (!(valueFromJo instanceof String)) {
                        throw new JSONException(key + " is not String");
                    }
                    put(key, valueFromJo);
                    break;
            }
        }
    }

    @Override
    public String getForCourse() {
        // Returns null when the key is absent, e.g. for metadata created by forScore.
        return (String) get(KEY_FOR_COURSE);
    }

    @Override
    public String getForTraining() {
        return (String) get(KEY_FOR_TRAINING);
    }

    public String getGeneratesCourse() {
        return (String) get(KEY_GENERATES_COURSE);
    }

    public String getGeneratesTraining() {
        return (String) get(KEY_GENERATES_TRAINING);
    }

    public String getGeneratesCourseFromTraining() {
        // Reads the generateCourseFromTraining key, whose spelling differs from this getter's
        // name.
        return (String) get(KEY_GENERATE_COURSE_FROM_TRAINING);
    }

    @Override
    public String getInAppPurchase() {
        return (String) get(KEY_IN_APP_PURCHASE);
    }

    public Names getNames() {
        // The cast holds for values from updateFromJSON and the constructor, which store only
        // Names under this key.
        return (Names) get(KEY_NAMES);
    }

    @Override
    public String getStatus() {
        return (String) get(KEY_STATUS);
    }

    @Override
    public String getType() {
        return (String) get(KEY_TYPE);
    }
}
