/*
 * Abstract base for the activities list holders that ties the base adapter's holder type to entity
 * view models and takes the row's root view.
 */
package tacx.android.ui.activity.list.viewholder;

import android.view.View;

import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public abstract class ActivityHolder<VM extends EntityItemViewModel> extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<VM> {

    public ActivityHolder(final View itemView) {
        super(itemView);
    }
}
