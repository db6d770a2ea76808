/*
 * Maps language codes to text strings, filled either by the four-language constructor, which drops
 * null texts, or by updateFromJSON, which copies every key of a JSON object as a string.
 */
package tacx.unified.training.data.file;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.training.files.JsonUpdateble;

public class Texts extends NullIgnoringHashMap<String, Object> implements JsonUpdateble {

    private static final String KEY_DE = "de";
    private static final String KEY_EN = "en";
    private static final String KEY_FR = "fr";
    private static final String KEY_NL = "nl";

    /**
     * Constructor.
     */
    public Texts() {
        super();
    }

    /**
     * Constructor.
     */
    public Texts(String de, String en, String fr, String nl) {
        super();
        put(KEY_DE, de);
        put(KEY_EN, en);
        put(KEY_FR, fr);
        put(KEY_NL, nl);
    }

    @Override
    public void updateFromJSON(JSONObject jO) throws JSONException {
        // Keys other than de, en, fr and nl are kept as well, and existing entries missing from
        // the JSON are not removed.
        final Iterator<String> keys = jO.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String valueFromJo = jO.getString(key);

            if (valueFromJo == null) {
                throw new JSONException(key + " is not String");
            }

            put(key, valueFromJo);
        }
    }
}
