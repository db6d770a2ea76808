/*
 * Contract for an in-memory store that holds one list of keys per catalog type and a single
 * key-to-text translation map, which can be replaced as a whole.
 */
package tacx.unified.training.data.catalog.repository;

import java.util.List;
import java.util.Map;

import tacx.unified.training.data.catalog.CatalogObjectType;

public interface CatalogCache {

    void clear();

    List<String> getCatalog(CatalogObjectType type);

    void updateCatalog(List<String> catalog, CatalogObjectType type);

    String translate(String key);

    boolean hasTranslation();

    void updateTranslation(Map<String, String> strings);
}
