package tacx.unified.training.data.catalog;

/**
 * One catalog entry (a tag or a country): its key, as the server knows it, and its translated
 * title. Two objects are equal when their keys are, so a selection survives a new translation.
 */
public class CatalogObject {

    private final String mTitle;
    private final String mKey;

    public CatalogObject(String title, String key) {
        mTitle = title;
        mKey = key;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getKey() {
        return mKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatalogObject that = (CatalogObject) o;

        return mKey != null ? mKey.equals(that.mKey) : that.mKey == null;
    }

    @Override
    public int hashCode() {
        return mKey != null ? mKey.hashCode() : 0;
    }
}
