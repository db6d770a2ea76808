/*
 * Base for trainer feature settings screens that are opened for one peripheral. createBundle
 * stores the peripheral UUID under PERIPHERAL_UUID, and subclasses read it back from the intent
 * when building their view model. After the parent setup in onCreate, the shared view model
 * receives the image size and the screen density. A screen whose retained view model is null skips
 * that step.
 */
package tacx.android.ui.settings.trainer.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;

public abstract class BaseTrainerFeatureActivity<
        B extends ViewDataBinding,
        VM extends BaseTrainerFeatureViewModel<? extends BaseTrainerFeatureViewModelObserver>>
        extends FullscreenActivity<B, VM> {

    public static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";

    @NonNull
    public static Bundle createBundle(@NonNull String peripheralUuid) {
        Bundle bundle = new Bundle();
        bundle.putString(PERIPHERAL_UUID, peripheralUuid);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RetainedViewModel<VM> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null) {
            // The height comes from the item image dimension resource; only the height is fixed.
            // For example, a height of 120 on a screen with density 2.0 passes SizeInteger(-1,
            // 120) and 2.0.
            int dimensionDpSize = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.trainer_settings_item_image_height);
            // -1 width: no fixed width for the feature image
            SizeInteger featureImageSize = new SizeInteger(-1, dimensionDpSize);
            // The density goes with the size so that the view model can convert it to pixels
            // itself.
            float density = getResources().getDisplayMetrics().density;
            retainedViewModel.getViewModel().updateFeatureImageSize(featureImageSize, density);
        }
    }

    /**
     * Every subclass returns this same id unless it overrides the method.
     */
    @Override
    public int getViewModelId() {
        return 130;
    }
}
