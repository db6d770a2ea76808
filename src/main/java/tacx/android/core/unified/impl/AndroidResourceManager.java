/*
 * Strings are taken from the injected localization cache provider first and only then from Android
 * resources. Strings found in resources are memoized in mStringsCache, which a locale-change
 * receiver registered in the constructor clears. Colors, plurals and integers are resolved through
 * resourceByKey on every call without caching. The fields marked for injection are set after the
 * constructor returns, so the constructor can rely only on the context.
 */
package tacx.android.core.unified.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.squareup.phrase.Phrase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import dranoren.plotlib.PlotColor;

import tacx.android.R;
import tacx.android.core.util.TacxVersionHelper;
import tacx.unified.localization.cache.LocalizationCacheProvider;
import tacx.unified.settings.ResourceManager;

/**
 * Looks up resources by name, first in the app package and then in RESOURCE_PACKAGE. Missing
 * strings and quantity strings fall back to the key. Missing colors and plurals fall back to
 * placeholder resources.
 */
@Singleton
public class AndroidResourceManager implements ResourceManager {

    private static final String COLOR_RESOURCE_TYPE = "color";
    private static final String PLURALS_RESOURCE_TYPE = "plurals";
    private static final String STRING_RESOURCE_TYPE = "string";
    private static final String RESOURCE_PACKAGE = "tacx.unified";

    @Inject
    TacxVersionHelper mTacxVersionHelper;

    @Inject
    LocalizationCacheProvider mCacheProvider;

    /**
     * The cache holds only strings found in resources; keys that fall back to themselves are
     * looked up again on every call.
     */
    private final Map<String, String> mStringsCache = new HashMap<>();

    @Inject
    Resources mResources;

    Context mContext;
    /**
     * Default Constructor
     */
    @Inject
    public AndroidResourceManager(Context context) {
        mContext = context;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        // Clearing the cache on a locale change makes the next lookup re-read the resources in the
        // new language.
        context.registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        mStringsCache.clear();
                    }
                }, intentFilter);
    }

    public int resourceByKey(String key, String resourceType) {
        // A return of 0 means not found, and callers treat a missing context the same way.
        if (mContext == null) return 0;
        int resource;
        // getIdentifier returns 0 when the name is absent, so the app package wins whenever both
        // packages define the same name.
        resource = mContext.getResources().getIdentifier(key, resourceType, mContext.getPackageName());

        if (resource != 0) {
            return resource;
        }
        resource = mContext.getResources().getIdentifier(key, resourceType, RESOURCE_PACKAGE);
        return resource;
    }

    public int stringResourceByKey(String key) {
        return resourceByKey(key, STRING_RESOURCE_TYPE);
    }

    public int pluralResourceByKey(String key) {
        int resource = resourceByKey(key, PLURALS_RESOURCE_TYPE);
        // The fallback is a string resource id, not a plurals id; getQuantityStringByKey does not
        // use this method and returns the key instead.
        if (resource == 0)
            resource = R.string.placeholder;
        return resource;
    }

    public int colorResourceByKey(String key) {
        int resource = resourceByKey(key, COLOR_RESOURCE_TYPE);
        if (resource == 0)
            resource = R.color.placeholder;
        return resource;
    }

    public int colorByKey(String key) {
        // The color stays 0, which is fully transparent black, when the key is null or the
        // resource lookup throws.
        int color = 0;

        if (key != null) {
            try {

                int r = colorResourceByKey(key);

                if (r != 0) {
                    color = mContext.getResources().getColor(r);
                } else {
                    color = mContext.getResources().getColor(R.color.placeholder);
                }

            } catch (Resources.NotFoundException e) {

                //no resource found for this color
                //set default color
                //TODO: change with an information color
            }
        }

        return color;
    }

    public String hexColorByKey(String key) {
        int color = colorByKey(key);
        // Masking drops the alpha byte, so 0xFF336699 becomes "#336699" and 0 becomes "#000000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    @Override
    public String getStringByKey(String name) {
        // Any non-null string from the cache provider is returned, including an empty one, so
        // resources are consulted only on null.
        String string =  mCacheProvider.getStringByKey(name);
        if(string != null) {
            return string;
        }
        return legacyGetStringByKey(name);
    }

    private String legacyGetStringByKey(String key) {
        if (mStringsCache.containsKey(key))
            return mStringsCache.get(key);

        String result;

        try {
            // Check if we have Android Context
            if (mContext != null && key != null) {
                int resource = stringResourceByKey(key);

                if (resource != 0) {
                    result = mContext.getResources().getString(resource);
                    mStringsCache.put(key, result);
                } else {
                    // A missing resource returns the key itself, uncached; a null key or context
                    // gives an empty string.
                    result = key;
                }
            } else {
                result = "";
            }

        } catch (Resources.NotFoundException e) {
            // The literal text "NotFoundException" is returned, and it is not cached.
            result = "NotFoundException";
        }
        return result;
    }

    @Override
    public String getQuantityStringByKey(String key, int quantity) {
        String result;
        try {
            // Check if we have Android Context
            if (mContext != null) {
                int resource = resourceByKey(key, PLURALS_RESOURCE_TYPE);

                if (resource != 0) {
                    // The quantity is passed twice: once to choose the plural form and once as the
                    // format argument, so quantity 3 picks the "other" form and fills its %d with
                    // 3.
                    result = mContext.getResources().getQuantityString(resource, quantity, quantity);
                } else {
                    result = key;
                }
            } else {
                result = "";
            }

        } catch (Resources.NotFoundException e) {
            result = "NotFoundException";
        }
        return result;
    }

    /**
     * @param raw  A raw String
     * @param args A matching list of key,value pairs
     * @return A phrase-formatted String.
     */
    @Override
    public String getPhrase(String raw, String... args) {
        // The args alternate between keys and values, so ("name","Bob","count","2") sets name=Bob
        // and count=2. A trailing key with no value is ignored, and putOptional skips keys the
        // pattern lacks.
        boolean isKey = true;
        String key = "";
        Phrase phrase = Phrase.from(raw);
        for (String s : args) {
            if (isKey)
                key = s;
            else
                phrase = phrase.putOptional(key, s);
            isKey ^= true;
        }

        return phrase.format().toString();
    }

    @Override
    public File getFirmwareDirectory() {
        // The app-private "firmware" directory is returned, and getDir creates it if it does not
        // exist.
        return mContext.getDir("firmware", Context.MODE_PRIVATE);
    }

    @Override
    public PlotColor getColorByKey(String key) {
        return new PlotColor(colorByKey(key));
    }

    public int getIntByKey(String key) {
        try {
            int r = resourceByKey(key, "integer");
            if (r != 0) {
                return mContext.getResources().getInteger(r);
            }
        } catch (Resources.NotFoundException e) {
            //no resource found for this key
        }
        // Missing keys and lookup failures both yield 0, so they cannot be told apart from a real
        // integer value of 0.
        return 0;
    }

    public int getPixel(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }
}
