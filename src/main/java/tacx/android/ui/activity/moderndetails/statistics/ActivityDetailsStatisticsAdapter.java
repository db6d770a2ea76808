/*
 * Recycler adapter for the statistics section rows, built on DataBindingRecyclerViewModelAdapter
 * with the row binding's inflate method; after the base binding runs, each row gets a striped
 * background.
 */
package tacx.android.ui.activity.moderndetails.statistics;

import android.view.View;

import androidx.annotation.NonNull;

import tacx.android.R;
import tacx.android.databinding.ActivityModerndetailsSectionStatisticsRowBinding;
import tacx.android.ui.base.DataBindingRecyclerViewModelAdapter;
import tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel;

public class ActivityDetailsStatisticsAdapter
    extends DataBindingRecyclerViewModelAdapter<ActivityStatisticsRowViewModel, ActivityModerndetailsSectionStatisticsRowBinding>
{
    //==============================
    // CONSTRUCTOR
    //==============================

    public ActivityDetailsStatisticsAdapter()
    {
        // 7: binding variable id of the row view model
        super(ActivityModerndetailsSectionStatisticsRowBinding::inflate, 7);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ActivityStatisticsRowViewModel, ActivityModerndetailsSectionStatisticsRowBinding> holder, int position)
    {
        super.onBindViewHolder(holder, position);

        // Both branches set a background because recycled rows would otherwise keep the one from
        // their previous position: position 0 gets grey, 1 transparent, 2 grey again.
        View itemView = holder.itemView;

        // Alternate row backgrounds
        if (position % 2 == 0)
            itemView.setBackgroundResource(R.color.tacx_grey_50);
        else
            itemView.setBackgroundResource(R.color.transparent);

    }
}
