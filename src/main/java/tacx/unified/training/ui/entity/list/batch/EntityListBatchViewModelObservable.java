package tacx.unified.training.ui.entity.list.batch;

import java.util.List;

import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives a whole entity list at once, without separators.
 *
 * @param <IVM> Type of the entity item view models.
 */
public interface EntityListBatchViewModelObservable<IVM extends EntityItemViewModel> extends BaseViewModelObservable {

    void onEntityListChanged(List<IVM> entityViewModels);
}
