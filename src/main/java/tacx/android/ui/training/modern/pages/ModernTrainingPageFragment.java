/*
 * Base fragment for modern training pages. Once its view exists, it builds a grid spec from the
 * screen size and resources, asks the page view model to generate its grid, and forwards the
 * page's action items to the hosting ModernTrainingActivity as page buttons. Subclasses fix the
 * binding and view model types through the generic parameters, and the training view model is
 * injected separately through setTrainingViewModel.
 */
package tacx.android.ui.training.modern.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.geometry.InsetsInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.common.InterfaceContentMode;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public abstract class ModernTrainingPageFragment<B extends ViewDataBinding, VM extends ModernTrainingPageViewModel>
        extends BaseViewModelFragment<B, VM> {

    /**
     * Null until setTrainingViewModel assigns it.
     */
    protected ModernTrainingViewModel mTrainingViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RetainedViewModel<VM> retainedViewModel = getRetainedViewModel();

        // Without a retained view model, no grid is generated and no page buttons are pushed.
        if (retainedViewModel == null) {
            return;
        }

        final VM viewModel = retainedViewModel.getViewModel();

        SizeInteger size = getScreenSize(view.getContext());

        // The one spacing resource fills both dimensions of the spacing size.
        int offset = getResources().getDimensionPixelSize(R.dimen.indicators_grid_spacing);
        GridSpec gridSpec = new GridSpec(
                InterfaceOrientation.fromString(getString(R.string.orientation)),
                InterfaceIdiom.fromString(getString(R.string.interface_idiom)),
                InterfaceContentMode.SCALE_TO_ASPECT_FIT,
                InsetsInteger.zero(),
                new SizeInteger(offset, offset),
                size
        );

        viewModel.generateGrid(gridSpec);
        updatePageButtons(viewModel.getActionItems());
    }

    public void setTrainingViewModel(ModernTrainingViewModel trainingViewModel) {
        mTrainingViewModel = trainingViewModel;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    private SizeInteger getScreenSize(final Context context) {
        // Uses the default display's metrics rather than the view's measured size, so the result
        // does not depend on layout having run.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return new SizeInteger(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void updatePageButtons(List<MenuItemViewModel> actionItems) {
        FragmentActivity activity = getLifecycleActivity();
        // Only a ModernTrainingActivity host receives buttons; any other host gets nothing.
        if (activity instanceof ModernTrainingActivity) {
            List<MenuItemViewModel> menuItems = new ArrayList<>();
            // With edge navigation off, only the first action item becomes a button; with it on,
            // every item except the first does. For items [A, B, C] that gives [A] or [B, C]; an
            // empty list passes an empty button list.
            if (actionItems.size() > 0) {
                if (!TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled()){
                    // Add first action item
                    menuItems.add(actionItems.get(0));
                }else{
                    menuItems.addAll(actionItems);
                    menuItems.remove(0);
                }

            }
            ((ModernTrainingActivity) activity).updatePageButtons(menuItems);
        }
    }
}
