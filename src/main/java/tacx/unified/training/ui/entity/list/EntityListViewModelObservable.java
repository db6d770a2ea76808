package tacx.unified.training.ui.entity.list;

import java.util.List;
import java.util.Map;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives a paginated entity list, grouped under separator titles, and its loading state.
 *
 * @param <IVM> Type of the entity item view models.
 */
public interface EntityListViewModelObservable<IVM extends EntityItemViewModel> extends BaseViewModelObservable {

    /**
     * @param batches      The items grouped under their separator titles, in display order.
     * @param showLoadMore Whether more items can be loaded after these.
     */
    void onEntityListChanged(Map<String, List<IVM>> batches, boolean showLoadMore);

    void onEntityListLoadingStateChanged(EntityListLoadingState state);

    void onEntityListRequestFailed(RequestException e);
}
