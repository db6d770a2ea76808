package tacx.unified.training.files;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader
{
    /**
     * Reads the bytes the stream reports as available and parses them as one JSON object. It then
     * creates the instance through its no-argument constructor and lets it fill its own fields
     * from that object.
     */
    public <T extends JsonUpdateble> T readFromInputStream(final InputStream inputStream, final Class<T> clazz)
            throws IOException, InstantiationException, IllegalAccessException, JSONException
    {
        final byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        final String jsonString = new String(buffer);
        final JSONObject jsonObject = new JSONObject(jsonString);
        final T instance = clazz.newInstance();
        instance.updateFromJSON(jsonObject);
        return instance;
    }
}
