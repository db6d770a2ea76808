/*
 * Separator row holder that shows the text the ResourceManager returns for the item's label key.
 * It does not call the base bindData, so no profile view model is started.
 */
package tacx.android.ui.entity;

import android.view.View;
import android.widget.TextView;

import tacx.android.R;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.entity.EntityItemViewModel;

public class EntityDateSeparator<VM extends EntityItemViewModel> extends BaseEntityViewHolder<VM> {

    private final ResourceManager mResourceManager = InstanceManager.resourceManager();
    private final TextView mTimeSeparator;

    public EntityDateSeparator(View itemView) {
        super(itemView);
        mTimeSeparator = itemView.findViewById(R.id.time_separator);

    }

    @Override
    public void bindData(EntityAdapterItem<VM> item) {
        String labelKey = item.getLabelKey();
        // With a null key, the recycled view keeps whatever text it showed before.
        if (labelKey != null) {
            mTimeSeparator.setText(mResourceManager.getStringByKey(labelKey));
        }
    }
}
