package tacx.android.ui.connection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.BR;
import tacx.android.databinding.FlatActionButtonBinding;
import tacx.android.ui.base.DataBindingRecyclerViewModelAdapter;
import tacx.unified.ui.base.ButtonSpec;

/**
 * The action buttons of a peripheral (e.g. settings, calibrate), one {@link FlatActionButtonBinding} each.
 */
public class ActionButtonsAdapter extends DataBindingRecyclerViewModelAdapter<ButtonSpec, FlatActionButtonBinding> {

    public ActionButtonsAdapter() {
        super(FlatActionButtonBinding::inflate, BR.buttonSpec);
    }

    /**
     * Shows the buttons in the list, giving it an adapter the first time.
     */
    public static void setIconIndicators(RecyclerView recyclerView, List<ButtonSpec> buttons) {
        if (!(recyclerView.getAdapter() instanceof ActionButtonsAdapter)) {
            recyclerView.setAdapter(new ActionButtonsAdapter());
        }
        if (buttons != null) {
            ((ActionButtonsAdapter) recyclerView.getAdapter()).updateViewModelList(buttons);
        }
    }
}
