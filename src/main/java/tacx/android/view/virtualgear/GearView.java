/*
 * Lays out one column per available sprocket of a virtual-gear view model, side by side and
 * centred, as a data-binding target. The static binding adapter ignores null models and passes the
 * rest to setSprocketItems. That method rebuilds all columns only when the sprocket count changes.
 * Each column is a SprocketLineView that gets the gear's teeth range and its start selection.
 */
package tacx.android.view.virtualgear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public class GearView extends LinearLayout
{
    /**
     * Child views in insertion order, matching the order of getAvailableSprockets(); its size is
     * what decides whether a rebuild is needed.
     */
    private List<SprocketLineView> mSprocketViews = new ArrayList<>();

    public GearView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public GearView(Context context)
    {
        this(context, null);
        init();
    }

    private void init()
    {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void setSprocketItems(final VirtualGearsV2ViewModel item)
    {
        // When the count is unchanged the existing columns are kept as they are, even if the model
        // object is new.
        if (mSprocketViews.size() != item.getAvailableSprockets().size())
        {
            mSprocketViews.clear();
            removeAllViews();

            // Width 0 with weight 1 splits the row equally: with 4 sprockets each column gets a
            // quarter of the width. The same params instance is given to every child.
            LinearLayout.LayoutParams layoutParamsGearLine = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);

            for (SprocketV2ViewModel sprocket : item.getAvailableSprockets())
            {
                // Min and max teeth come from the gear model, so every column scales its indicator
                // against the same range.
                SprocketLineView sprocketLineView = new SprocketLineView(getContext(),
                        sprocket, item.getMinTeeth(), item.getMaxTeeth());

                sprocketLineView.setLayoutParams(layoutParamsGearLine);
                sprocketLineView.setSelected(sprocket.isSelected());
                mSprocketViews.add(sprocketLineView);
                addView(sprocketLineView);
            }
        }
    }

    @BindingAdapter(value = { "sprocketItems" })
    public static void sprocketItems(GearView gearView, VirtualGearsV2ViewModel item)
    {
        if (item == null)
        {
            return;
        }

        gearView.setSprocketItems(item);
    }
}
