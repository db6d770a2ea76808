/*
 * Shows the creator items as a multi-choice alert dialog, with rows and checked states taken from
 * the picker view model. Each tap toggles the matching item, and the positive button calls
 * viewModel.close. That call dismisses the dialog through
 * AndroidWorkoutFilterCreatorPickerNavigation once onShowDialog has registered the dialog with it.
 * Unlike the catalog picker, it needs no type argument.
 */
package tacx.android.ui.workout.filter.creator;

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
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorPickerViewModel;
import tacx.unified.util.functional.MapUtils;

public class CreatorPickerDialog extends BaseViewModelAlertDialogFragment<ViewDataBinding, WorkoutFilterCreatorPickerViewModel> {

    public static final String TAG = "CREATOR_PICKER_DIALOG";

    private final AndroidResourceManager mAndroidResourceManager;

    /**
     * The resource manager is cast to the Android implementation so view-model titles can be
     * turned into Android spannable strings.
     */
    public CreatorPickerDialog() {
        mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
    }

    public static CreatorPickerDialog newInstance() {
        return new CreatorPickerDialog();
    }

    /**
     * Navigation is stored both in the view model and in the holder; onShowDialog later reads it
     * back from the holder.
     */
    @Override
    public RetainedViewModel<WorkoutFilterCreatorPickerViewModel> createRetainedViewModel() {
        AndroidWorkoutFilterCreatorPickerNavigation navigation = new AndroidWorkoutFilterCreatorPickerNavigation();

        WorkoutFilterCreatorPickerViewModel viewModel = new WorkoutFilterCreatorPickerViewModel(navigation);

        RetainedViewModel<WorkoutFilterCreatorPickerViewModel> retainedViewModel = new RetainedViewModel<>();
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
        WorkoutFilterCreatorPickerViewModel viewModel = getRetainedViewModel().getViewModel();

        builder.setTitle(viewModel.getTitle());

        builder.setPositiveButton(R.string.default_dialog_positive_button, (dialog, id) ->
                viewModel.close());

        // Titles become the keys and selection flags the values of one map, so labels and checked
        // states are both read from that same map.
        Map<CharSequence, Boolean> items = MapUtils.map(viewModel.getItems(),
                selectableItemViewModel -> new AbstractMap.SimpleEntry<>(SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, selectableItemViewModel.getTitle()), selectableItemViewModel.getIsSelected()));
        boolean[] array = Booleans.toArray(items.values());

        // which is the tapped row's position, used as the index into getItems; tapping the first
        // row gives which = 0 and toggles item 0.
        builder.setMultiChoiceItems(items.keySet().toArray(new CharSequence[]{}), array, (dialog, which, isChecked) ->
                viewModel.getItems()
                        .get(which)
                        .toggleSelection());
    }

    /**
     * The cast holds because createRetainedViewModel always stores an
     * AndroidWorkoutFilterCreatorPickerNavigation. Registering the dialog here is what lets close
     * dismiss it.
     */
    @Override
    protected void onShowDialog(DialogInterface dialog) {
        ((AndroidWorkoutFilterCreatorPickerNavigation) getRetainedViewModel().getNavigation()).setDialogInterface(dialog);
    }

    /**
     * No layout resource is used; the builder supplies all of the content.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }
}
