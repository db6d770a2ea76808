/*
 * Contract for reading the catalog of one type as display-ready objects.
 */
package tacx.unified.training.data.catalog.repository;

import java.util.List;

import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;

public interface CatalogRepository {
    
    List<CatalogObject> getCatalog(CatalogObjectType type);
}
