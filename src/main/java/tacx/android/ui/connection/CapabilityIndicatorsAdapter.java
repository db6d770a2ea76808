package tacx.android.ui.connection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.BR;
import tacx.android.databinding.ConnectionCapabilityIndicatorBinding;
import tacx.android.ui.base.DataBindingRecyclerViewModelAdapter;
import tacx.unified.training.ui.connection.peripheral.CapabilityIndicator;

/**
 * The capability icons of a peripheral (e.g. power, cadence), one {@link ConnectionCapabilityIndicatorBinding} each.
 */
public class CapabilityIndicatorsAdapter
        extends DataBindingRecyclerViewModelAdapter<CapabilityIndicator, ConnectionCapabilityIndicatorBinding> {

    public CapabilityIndicatorsAdapter() {
        super(ConnectionCapabilityIndicatorBinding::inflate, BR.viewModel);
    }

    /**
     * Shows the indicators in the list, giving it an adapter the first time.
     */
    public static void setIconIndicators(RecyclerView recyclerView, List<CapabilityIndicator> capabilityIndicators) {
        if (!(recyclerView.getAdapter() instanceof CapabilityIndicatorsAdapter)) {
            recyclerView.setAdapter(new CapabilityIndicatorsAdapter());
        }
        if (capabilityIndicators != null) {
            ((CapabilityIndicatorsAdapter) recyclerView.getAdapter()).updateViewModelList(capabilityIndicators);
        }
    }
}
