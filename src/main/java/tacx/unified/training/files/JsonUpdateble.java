/*
 * Lets an object fill its own fields from a parsed JSON object.
 */
package tacx.unified.training.files;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonUpdateble {
    void updateFromJSON(JSONObject object) throws JSONException;
}
