/*
 * Keeps catalogs and translations in two hash maps with no expiry. Clearing empties both maps, and
 * each update replaces a whole entry instead of merging into it.
 */
package tacx.unified.training.data.catalog.repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tacx.unified.training.data.catalog.CatalogObjectType;

public class CatalogCacheImpl implements CatalogCache {
    
    private final HashMap<CatalogObjectType, List<String>> mCatalog = new HashMap<>();

    private final HashMap<String, String> mTranslation = new HashMap<>();
    
    @Override
    public void clear() {
        mCatalog.clear();
        mTranslation.clear();
    }

    @Override
    public List<String> getCatalog(CatalogObjectType type) {
        List<String> catalog = mCatalog.get(type);
        // A type that was never stored, or was stored with a null list, yields an immutable empty
        // list, so callers can test the size without a null check.
        return catalog == null ? Collections.<String>emptyList() : catalog;
    }

    @Override
    public void updateCatalog(List<String> catalog, CatalogObjectType type) {
        // The given list itself is kept, not a copy.
        mCatalog.put(type, catalog);
    }

    @Override
    public String translate(String key) {
        return mTranslation.get(key);
    }

    @Override
    public boolean hasTranslation() {
        return mTranslation.size() > 0;
    }

    @Override
    public void updateTranslation(Map<String, String> strings) {
        // Clearing first makes this a full replacement, so keys missing from the new map stop
        // translating.
        mTranslation.clear();
        mTranslation.putAll(strings);
    }
}
