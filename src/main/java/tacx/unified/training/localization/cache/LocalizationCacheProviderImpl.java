/*
 * Keeps a key-to-string table loaded from a JSON object and answers lookups from it. loadContent
 * parses into a separate map and swaps it in under the same lock that getStringByKey uses, so a
 * reader sees either the whole old table or the whole new one.
 */
package tacx.unified.training.localization.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import tacx.unified.localization.cache.LocalizationCacheProvider;

/**
 * Internal data structure for saving the content of the tables
 */
public class LocalizationCacheProviderImpl implements LocalizationCacheProvider {

    private final Map<String, String> mCache = new HashMap<>();

    @Override
    public String getStringByKey(String key) {
        synchronized (mCache) {
            return mCache.get(key);
        }
    }

    @Override
    public boolean loadContent(String content) {
        // Null, empty, unparsable or all-non-string input returns false and leaves the current
        // table untouched.
        if(content==null || content.isEmpty())
            return false;

        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (Exception ignored) {
            return false;
        }

        Iterator<String> keys = json.keys();
        final Map<String, String> newCache = new HashMap<>();

        while (keys.hasNext()) {
            String key = keys.next();
            // An entry that getString rejects is skipped on its own, so one bad value does not
            // drop the rest.
            try {
                String value = json.getString(key);
                newCache.put(key, value);
            } catch (Exception ignored) {
            }
        }

        if(newCache.isEmpty())
            return false;

        synchronized (mCache) {
            mCache.clear();
            mCache.putAll(newCache);
        }

        return true;
    }
}
