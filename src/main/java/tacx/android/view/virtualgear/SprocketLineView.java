/*
 * Draws one sprocket as a column whose indicator height grows with the tooth count, between the
 * gear's minimum and maximum. It registers itself with its SprocketV2ViewModel as observer. Clicks
 * go back to the model as a selection, selection callbacks restyle the view, and teeth callbacks
 * request a new layout. Sizing happens in onMeasure, which measures, recomputes the indicator
 * height and label from the measured sizes, then measures again. Backgrounds are rebuilt on every
 * layout and selection change because their corner radii depend on measured widths.
 */
package tacx.android.view.virtualgear;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import tacx.android.R;
import tacx.android.databinding.ViewGearIndicatorBinding;
import tacx.android.util.ViewUtil;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2Observable;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel;
import tacx.unified.virtualgear.GearTeeth;

public class SprocketLineView extends FrameLayout implements SprocketV2Observable
{
    private int mMinTeeth;
    private int mMaxTeeth;
    private SprocketV2ViewModel mViewModel;
    private ViewGearIndicatorBinding mBinding;

    public SprocketLineView(final Context context, final SprocketV2ViewModel viewModel, int minTeeth, int maxTeeth)
    {
        super(context);

        // The model must be stored before init, because init hands it to the inflated binding.
        mViewModel = viewModel;
        init(context);

        mMinTeeth = minTeeth;
        mMaxTeeth = maxTeeth;
        mViewModel.setViewModelObservable(this);
        // Tapping the column only asks the model to select; the visual state follows through
        // onSelectionChanged.
        setOnClickListener(v -> mViewModel.selectSprocket());
    }

    // region SprocketV2Observable
    @Override
    public void onSelectionChanged(final boolean isSelected)
    {
        // The parameter is not used. The model's own state is compared with the view's, and
        // nothing is done when they already agree.
        if (mViewModel.isSelected() == isSelected())
        {
            return;
        }

        setSelected(mViewModel.isSelected());
    }

    @Override
    public void onTeethChanged(final GearTeeth teeth)
    {
        // The new tooth count is read in onMeasure through invalidateGearTeeth, so a layout pass
        // is enough to redraw it.
        requestLayout();
    }
    // endregion

    @Override
    public void setSelected(final boolean selected)
    {
        // Selection is pushed to the label and indicator so their selected-state resources apply,
        // then the indicator colour is rebuilt.
        super.setSelected(selected);
        mBinding.gearText.setSelected(selected);
        mBinding.gearIndicator.setSelected(selected);

        updateBackground();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Backgrounds need measured widths, which are only known once layout has run.
        updateBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec)
    {
        final int maxWidth = getResources().getDimensionPixelSize(R.dimen.virtual_gears_item_max_width);
        final int actualWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Caps each column at the dimension resource. A column offered 300 px with a 120 px limit
        // is measured AT_MOST 120 px.
        if (actualWidth > maxWidth)
        {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Update the indicator from the measured sizes, then measure again with the new indicator height.
        invalidateGearTeeth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(final Context context)
    {
        // Animate size changes inside the gear container
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_gear_indicator, this, true);
        // getLayoutTransition() is used without a null check, so the inflated container must have
        // a LayoutTransition.
        mBinding.gearContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        mBinding.setViewModel(mViewModel);
    }

    private void invalidateGearTeeth()
    {
        // Before the first measure there are no sizes to scale against, so the indicator is left
        // unchanged.
        if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0)
        {
            return;
        }

        int indicatorHeight;

        if (mViewModel.getTeeth().isEnabled())
        {
            // Counts both ends of the range. With min 11 and max 28 there are 18 possible values.
            final double possibleValuesAmount = mMaxTeeth - mMinTeeth + 1;
            final int currentGear = mViewModel.getTeeth().getValue();
            final int teethLineMeasuredHeight = (mBinding.gearContainer.getMeasuredHeight() - mBinding.gearIndicator.getMeasuredWidth());
            // The indicator is at least as tall as it is wide (a circle), plus a share of the
            // remaining height. Example: teeth 18 in 11..28 gives 8/18. With container 300 and
            // indicator width 40, 260 × 0.444 = 115, so the height is 155.
            indicatorHeight = (int) (
                    teethLineMeasuredHeight * ((currentGear - mMinTeeth + 1) / possibleValuesAmount)
            ) + mBinding.gearIndicator.getMeasuredWidth();
        }
        else
        {
            // Without teeth the indicator height equals its width, so it shows as a circle.
            indicatorHeight = mBinding.gearIndicator.getMeasuredWidth();
        }

        // Set indicator and force layout
        mBinding.gearIndicator.getLayoutParams().height = indicatorHeight;
        ViewUtil.deepForceLayout(this);

        // Show "fillet" if there is full circle indicator
        mBinding.gearIndicatorFillEdge.setVisibility(mViewModel.getTeeth().isEnabled() ? View.GONE : View.VISIBLE);

        // Set gear short text
        mBinding.gearText.setText(mViewModel.getTeeth().getShortName());
    }

    private void updateBackground()
    {
        // Without a measured width the corner radius would be zero and the shape would be square.
        if (getMeasuredWidth() == 0)
        {
            return;
        }

        GradientDrawable circlePrimary;
        circlePrimary = new GradientDrawable();
        circlePrimary.setColor(ContextCompat.getColor(getContext(),
                isSelected() ? R.color.virtual_gears_indicator_selected : R.color.virtual_gears_indicator));
        // Half the width as radius rounds the ends into a pill, or a circle when height equals
        // width.
        circlePrimary.setCornerRadius(mBinding.gearIndicator.getMeasuredWidth() / 2f);
        mBinding.gearIndicator.setBackground(circlePrimary);

        GradientDrawable circleBlack;
        circleBlack = new GradientDrawable();
        circleBlack.setColor(ContextCompat.getColor(getContext(), R.color.tacx_black));
        circleBlack.setCornerRadius(mBinding.gearIndicatorFillEdge.getMeasuredWidth() / 2f);
        mBinding.gearIndicatorFillEdge.setBackground(circleBlack);
    }
}
