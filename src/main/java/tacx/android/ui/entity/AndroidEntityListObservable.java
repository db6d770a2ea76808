/*
 * Data-binding side of an entity list. It turns entity view models into EntityAdapterItems held in
 * an ObservableArrayList, and it exposes the list's loading state as an ObservableField; layouts
 * bind to both. Flat updates produce only entity rows. Batched updates add a separator row before
 * each batch and an optional load-more row at the end.
 */
package tacx.android.ui.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.training.ui.entity.list.EntityListLoadingState;
import tacx.unified.training.ui.entity.list.EntityListViewModelObservable;
import tacx.unified.training.ui.entity.list.batch.EntityListBatchViewModelObservable;

/**
 * Android specific implementation of the {@link EntityListBatchViewModelObservable}.
 *
 * @param <IVM> Type of the entity view models held by this observable.
 */

public class AndroidEntityListObservable<IVM extends EntityItemViewModel>
        extends BaseObservable
        implements EntityListViewModelObservable<IVM>, EntityListBatchViewModelObservable<IVM> {

    private final ObservableArrayList<EntityAdapterItem<IVM>> mEntityItemList = new ObservableArrayList<>();
    /**
     * Starts as LOADING, so a bound view shows loading until the first state change arrives.
     */
    private ObservableField<EntityListLoadingState> mEntitiesLoadingState = new ObservableField<>(EntityListLoadingState.LOADING);

    /**
     * Returns the ObservableList that contains all the EntityAdapterItems.
     *
     * @return Observable list of EntityAdapterItems.
     */
    public ObservableArrayList<EntityAdapterItem<IVM>> getEntities() {
        return mEntityItemList;
    }

    /**
     * Returns the EntitiesLoadingState field
     *
     * @return Observable field with EntitiesLoadingState.
     */
    public ObservableField<EntityListLoadingState> getEntitiesLoadingState() {
        return mEntitiesLoadingState;
    }

    @Override
    public void onEntityListChanged(List<IVM> entityViewModels) {

        // Clearing the list and then adding one item at a time fires one list change notification
        // per item. The batched variant below builds its list first.
        mEntityItemList.clear();
        for (IVM item : entityViewModels) {
            mEntityItemList.add(new EntityAdapterItem<>(EntitiesAdapter.VIEW_TYPE_ENTITY, item));
        }
    }

    @Override
    public void onEntityListRequestFailed(RequestException e) {

        // TODO implement feedback on failed entity list request.
    }

    @Override
    public void onEntityListChanged(Map<String, List<IVM>> batches, boolean showLoadMore) {

        List<EntityAdapterItem<IVM>> entities = new ArrayList<>();
        // Sections follow the map's iteration order, so callers that need a fixed order must pass
        // an ordered map such as LinkedHashMap. For example, {"today": [a, b], "older": [c]} with
        // showLoadMore true yields separator today, a, b, separator older, c, load more: six
        // items. Each separator's id is its key's hashCode.
        for (String time : batches.keySet()) {
            entities.add(new EntityAdapterItem<>(EntitiesAdapter.VIEW_TYPE_SEPARATOR, time.hashCode(), time));

            List<IVM> ivms = batches.get(time);
            for (IVM item : ivms) {
                entities.add(new EntityAdapterItem<>(EntitiesAdapter.VIEW_TYPE_ENTITY, item));
            }
        }

        if (showLoadMore) {
            entities.add(new EntityAdapterItem<>(EntitiesAdapter.VIEW_TYPE_LOAD_MORE));
        }

        // Replacing the contents with one clear and one addAll keeps notifications to two, however
        // many items there are.
        mEntityItemList.clear();
        mEntityItemList.addAll(entities);
    }

    @Override
    public void onEntityListLoadingStateChanged(EntityListLoadingState state) {

        mEntitiesLoadingState.set(state);
    }
}
