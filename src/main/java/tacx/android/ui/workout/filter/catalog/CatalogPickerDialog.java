/*
 * Shows the catalog items of one CatalogObjectType as a multi-choice alert dialog, with rows and
 * checked states taken from the picker view model. Each tap toggles the matching item in the view
 * model. The positive button calls viewModel.close, which goes through
 * AndroidWorkoutFilterCatalogPickerNavigation. That navigation can dismiss the dialog only after
 * onShowDialog has handed it the dialog interface.
 */
package tacx.android.ui.workout.filter.catalog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.google.common.primitives.Booleans;

import java.util.AbstractMap;
import java.util.Map;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.ui.base.BaseViewModelAlertDialogFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.util.SpannableStringConverter;
import tacx.unified.InstanceManager;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogPickerViewModel;
import tacx.unified.util.functional.MapUtils;

public class CatalogPickerDialog extends BaseViewModelAlertDialogFragment<ViewDataBinding, WorkoutFilterCatalogPickerViewModel> {

    public static final String TAG = "CATALOG_PICKER_DIALOG";

    private final AndroidResourceManager mAndroidResourceManager;

    /**
     * Set only by newInstance; a dialog made with the no-argument constructor alone has a null
     * type.
     */
    private CatalogObjectType mCatalogObjectType;

    /**
     * The resource manager from InstanceManager is cast to the Android implementation, which is
     * needed to turn view-model titles into Android spannable strings.
     */
    public CatalogPickerDialog() {
        mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
    }

    public static CatalogPickerDialog newInstance(CatalogObjectType catalogObjectType) {
        CatalogPickerDialog dialog = new CatalogPickerDialog();
        dialog.setCatalogObjectType(catalogObjectType);
        return dialog;
    }

    /**
     * With no type set, the dialog dismisses itself and returns no holder; onCreateAlertDialog and
     * onShowDialog then get null and return early.
     */
    @Override
    public RetainedViewModel<WorkoutFilterCatalogPickerViewModel> createRetainedViewModel() {
        if (mCatalogObjectType == null) {
            dismiss();
            return null;
        }

        AndroidWorkoutFilterCatalogPickerNavigation navigation = new AndroidWorkoutFilterCatalogPickerNavigation();

        WorkoutFilterCatalogPickerViewModel viewModel = new WorkoutFilterCatalogPickerViewModel(mCatalogObjectType, navigation);

        RetainedViewModel<WorkoutFilterCatalogPickerViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    protected int getStyle() {
        return R.style.TacxMaterial_V4_Dialog;
    }

    @Override
    protected void onCreateAlertDialog(AlertDialog.Builder builder) {
        RetainedViewModel<WorkoutFilterCatalogPickerViewModel> retainedViewModel = getRetainedViewModel();
        // Returning here leaves the builder without a title, button or items, in line with the
        // dismissal started in createRetainedViewModel.
        if (retainedViewModel == null) {
            return;
        }

        WorkoutFilterCatalogPickerViewModel viewModel = retainedViewModel.getViewModel();

        builder.setTitle(viewModel.getTitle());

        builder.setPositiveButton(R.string.default_dialog_positive_button, (dialog, id) ->
                viewModel.close());

        // Titles become the keys and selection flags the values of one map, so labels and checked
        // states are both read from that same map. Booleans.toArray unboxes the flags into a
        // primitive array.
        Map<CharSequence, Boolean> items = MapUtils.map(viewModel.getCatalogItems(),
                selectableItemViewModel -> new AbstractMap.SimpleEntry<>(SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, selectableItemViewModel.getTitle()), selectableItemViewModel.getIsSelected()));
        boolean[] array = Booleans.toArray(items.values());

        // which is the tapped row's position and is used as the index into getCatalogItems;
        // tapping the third row gives which = 2 and toggles item 2. isChecked is not read.
        builder.setMultiChoiceItems(items.keySet().toArray(new CharSequence[]{}), array, (dialog, which, isChecked) ->
                viewModel.getCatalogItems()
                        .get(which)
                        .toggleSelection());
    }

    /**
     * The cast holds because createRetainedViewModel always stores an
     * AndroidWorkoutFilterCatalogPickerNavigation. Registering the dialog here lets the positive
     * button's close dismiss it.
     */
    @Override
    protected void onShowDialog(DialogInterface dialog) {
        RetainedViewModel<WorkoutFilterCatalogPickerViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel == null) {
            return;
        }

        ((AndroidWorkoutFilterCatalogPickerNavigation) retainedViewModel.getNavigation()).setDialogInterface(dialog);
    }

    /**
     * No layout resource is used; the content comes from the builder's title, button and
     * multi-choice list.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    private void setCatalogObjectType(CatalogObjectType catalogObjectType) {
        mCatalogObjectType = catalogObjectType;
    }

}
