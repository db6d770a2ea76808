package tacx.unified.training.data.entity.source.batch;

import java.util.List;
import java.util.Map;

import tacx.unified.training.data.entity.source.EntityListDataSourceDelegate;

/**
 * Besides load notifications, maps each batch result to identifiers so the source can detect
 * missing ones.
 */
public interface EntityListBatchDataSourceDelegate<E> extends EntityListDataSourceDelegate<E> {

    /**
     * @param list the result of the query
     * @return A map of the identifier of an entity and the entity.
     */
    Map<String, E> mapBatch(final List<E> list);
}
