/*
 * Builds a horizontal row of indicator views from a list of unit-type view models. The static
 * setIndicators inflates one child binding per model and appends it to the row. For a dynamic
 * model that has no observer yet, it first creates an Android observer, tags the child root with
 * it and installs it on the model, and only then binds the model. Every constructor calls init, so
 * the row is horizontal however it is created.
 */
package tacx.android.ui.training.modern.pages.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import tacx.android.databinding.UnittypeDependantBinding;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;

public class DependantIndicatorsRow extends LinearLayout {

    /**
     * Existing children are not cleared, so a second call on the same row adds a second set of
     * indicators. An empty list adds nothing, and a null list throws.
     */
    public static void setIndicators(final DependantIndicatorsRow indicatorsRow, final List<? extends AbstractUnitTypeViewModel> viewModels) {
        final LayoutInflater inflater = LayoutInflater.from(indicatorsRow.getContext());

        for (final AbstractUnitTypeViewModel viewModel : viewModels) {
            // attachToRoot is true, so each child is added to the row as it is inflated and
            // children keep the list's order.
            final UnittypeDependantBinding binding = UnittypeDependantBinding.inflate(inflater, indicatorsRow, true);

            if (viewModel instanceof DynamicUnitTypeViewModel) {
                final DynamicUnitTypeViewModel dynamicUnitTypeViewModel = (DynamicUnitTypeViewModel) viewModel;
                // An observer already on the model is kept and is not set as the tag, so only
                // observers created here end up on the child root.
                if (dynamicUnitTypeViewModel.getViewModelObservable() == null) {
                    final AndroidDynamicUnitTypeViewModelObservable observable = new
                            AndroidDynamicUnitTypeViewModelObservable();
                    binding.getRoot().setTag(observable);
                    dynamicUnitTypeViewModel.setViewModelObservable(observable);
                }
            }

            binding.setVariable(130, viewModel);
        }
    }

    public DependantIndicatorsRow(final Context context) {
        super(context);
        init();
    }

    public DependantIndicatorsRow(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DependantIndicatorsRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DependantIndicatorsRow(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }
}
