/*
 * ConstraintLayout row of training-status indicators that rebuilds its children from a list. A
 * model that is a PauseAwareUnitTypeViewModel gets the blinking layout with a pause-aware
 * observer; any other model gets the plain indicator layout with a dynamic observer. Each child
 * gets a generated id and constraints: the first child is pinned to the left edge, the last to the
 * right edge, and the rest are centred. Its model is then started. The static setter ignores a
 * null list and leaves the previous children in place.
 */
package tacx.android.ui.training.modern.pages.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.databinding.ModernBlinkingTrainingIndicatorBottomBinding;
import tacx.android.databinding.ModernTrainingIndicatorBottomBinding;
import tacx.android.ui.training.modern.pages.common.AndroidPauseAwareUnitTypeViewModelObservable;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.training.modern.common.unit.PauseAwareUnitTypeViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class ModernTrainingStatusIndicatorRow extends ConstraintLayout {

    /**
     * Set to the list size before any child is added, because the constraint step uses it to
     * detect the last index.
     */
    private int itemsPerRow = 0;

    public static void setTrainingStatusIndicators(
            ModernTrainingStatusIndicatorRow trainingStatusIndicatorRow,
            List<VariableUnitTypeViewModel> trainingStatusIndicatorViewModels) {
        if (trainingStatusIndicatorViewModels != null) {
            trainingStatusIndicatorRow.setTrainingStatusIndicatorsItems(trainingStatusIndicatorViewModels);
        }
    }

    public ModernTrainingStatusIndicatorRow(final Context context) {
        super(context);
    }

    public ModernTrainingStatusIndicatorRow(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ModernTrainingStatusIndicatorRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTrainingStatusIndicatorsItems(List<VariableUnitTypeViewModel> trainingStatusIndicatorViewModels) {
        // Old children are removed, but nothing here stops their models.
        removeAllViews();
        itemsPerRow = trainingStatusIndicatorViewModels.size();

        int iterations = 0;
        for (VariableUnitTypeViewModel trainingStatusIndicatorItem : trainingStatusIndicatorViewModels) {
            // iterations is the child's 0-based position in the list.
            addTrainingStatusIndicatorsItems(trainingStatusIndicatorItem, iterations++);
        }
    }

    private void addTrainingStatusIndicatorsItems(final VariableUnitTypeViewModel trainingStatusIndicator, final int iterations) {
        ViewDataBinding binding;
        AndroidDynamicUnitTypeViewModelObservable observable;
        // Unlike the other adapters in this package, a new observer is always created here and
        // replaces any observer the model already had.
        if (trainingStatusIndicator instanceof PauseAwareUnitTypeViewModel) {
            PauseAwareUnitTypeViewModel pauseAwareUnitTypeViewModel = (PauseAwareUnitTypeViewModel) trainingStatusIndicator;
            ModernBlinkingTrainingIndicatorBottomBinding blinkingTrainingIndicatorBinding = ModernBlinkingTrainingIndicatorBottomBinding.inflate(
                    LayoutInflater.from(getContext()), this, false);
            binding = blinkingTrainingIndicatorBinding;
            // The pause-aware observer fits the shared AndroidDynamicUnitTypeViewModelObservable
            // variable, so it is a subtype of that class.
            observable = new AndroidPauseAwareUnitTypeViewModelObservable();
            pauseAwareUnitTypeViewModel.setViewModelObservable(observable);
            blinkingTrainingIndicatorBinding.setViewModel(pauseAwareUnitTypeViewModel);
        } else {
            observable = new AndroidDynamicUnitTypeViewModelObservable();
            ModernTrainingIndicatorBottomBinding indicatorBinding = ModernTrainingIndicatorBottomBinding.inflate(
                    LayoutInflater.from(getContext()), this, false);
            binding = indicatorBinding;
            trainingStatusIndicator.setViewModelObservable(observable);
            indicatorBinding.setViewModel(trainingStatusIndicator);
        }
        binding.getRoot().setTag(observable);
        // ConstraintSet addresses views by id, so each child needs its own generated id to be
        // constrained on its own.
        binding.getRoot().setId(generateViewId());
        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the constraints of all current children, so applying the set keeps the
        // constraints of children added earlier.
        constraintSet.clone(this);
        // With three items, index 0 is pinned left, index 2 right and index 1 centred. With one
        // item, index 0 is both first and last but only the left branch runs; with two, index 1
        // takes the right branch.
        if (iterations == 0) {
            constraintSet.connect(
                    binding.getRoot().getId(),
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        } else if (iterations == itemsPerRow - 1) {
            constraintSet.connect(
                    binding.getRoot().getId(),
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        } else {
            // Each middle item is centred on the parent on its own, not relative to its
            // neighbours.
            constraintSet.centerHorizontally(
                    binding.getRoot().getId(),
                    ConstraintSet.PARENT_ID);
        }
        constraintSet.applyTo(this);
        // Started only after its observer is installed and its view added.
        trainingStatusIndicator.start();
    }
}
