/*
 * Holds the scope, field and extra query part fixed for one reload and turns each batch of
 * identifier values into a search query through EntityQueryCreator.queryByField, so only the value
 * list differs between batches.
 */
package tacx.unified.training.data.entity.source.batch;

import java.util.List;

import tacx.unified.training.data.entity.source.EntityQueryCreator;
import tacx.unified.training.data.entity.source.EntitySearchQuery;

/**
 * A helper class for creating batch entity search queries.
 */
public class EntityBatchQueryCreator {
    private final String mField;
    private final String mExtraQuery;
    private final List<String> mScope;

    EntityBatchQueryCreator(final List<String> scope, final String field, final String extraQuery) {
        mScope = scope;
        mField = field;
        mExtraQuery = extraQuery;
    }

    EntitySearchQuery getQuery(final List<String> values) {
        return EntityQueryCreator.queryByField(mField, values, mScope, mExtraQuery);
    }
}
