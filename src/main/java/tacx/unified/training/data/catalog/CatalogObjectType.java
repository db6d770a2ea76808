/*
 * Enumerates the kinds of catalog the repository loads, pairing each kind with a fixed identifier
 * string and a filter title key.
 */
package tacx.unified.training.data.catalog;

public enum CatalogObjectType {
    COUNTRY("country", "workout_filter_countries"),
    TAG("tag", "workout_filter_tags");
    
    private final String mIdentifier;
    private final String mFilterTitleKey;
    
    CatalogObjectType(String identifier, String filterTitleKey) {
        mIdentifier = identifier;
        mFilterTitleKey = filterTitleKey;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getFilterTitleKey() {
        return mFilterTitleKey;
    }
}
