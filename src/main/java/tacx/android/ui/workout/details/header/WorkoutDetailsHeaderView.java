/*
 * Header layout whose background colour and elevation interpolate between an expanded and a
 * collapsed look by a ratio from 0 to 1. Values come from styled attributes at construction. Each
 * setter stores its value and reapplies the last stored ratio, so the change shows at once without
 * waiting for another scroll.
 */
package tacx.android.ui.workout.details.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import tacx.android.R;

public class WorkoutDetailsHeaderView extends RelativeLayout
{
	boolean isExpansionSupported;

	int expandedColor;
	int collapsedColor;

	int expandedElevation;
	int collapsedElevation;

	float expansionRatio = 0;

	/**
	 * This constructor skips init, so colours and elevations stay 0 and isExpansionSupported stays
	 * false until setters are called; no background is applied here.
	 */
	public WorkoutDetailsHeaderView(Context context)
	{
		super(context);
	}

	public WorkoutDetailsHeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public WorkoutDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attributeSet)
	{
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WorkoutDetailsHeader_Layout);
		// Index 4 controls expansion and defaults to true. Indices 2 and 0 give the expanded and
		// collapsed colours, and 3 and 1 the expanded and collapsed elevations in pixels, which
		// default to 0.
		isExpansionSupported = typedArray.getBoolean(4, true);

		expandedColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.transparent));
		collapsedColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.tacx_grey_two));

		expandedElevation = typedArray.getDimensionPixelSize(3, 0);
		collapsedElevation = typedArray.getDimensionPixelSize(1, 0);
		typedArray.recycle();

		//Initially apply the appearance for a ratio of 0
		updateExpansionRatio(0);
	}

	public void setExpandedColor(int color)
	{
		expandedColor = color;
		updateExpansionRatio(expansionRatio);
	}

	public void setExpandedElevation(int elevation)
	{
		expandedElevation = elevation;
		updateExpansionRatio(expansionRatio);
	}

	public void setExpansionSupported(boolean expansionSupported)
	{
		isExpansionSupported = expansionSupported;
		updateExpansionRatio(expansionRatio);
	}

	/**
	 * Ratio 0 yields the expanded values and 1 the collapsed ones. For example, expanded elevation
	 * 0 and collapsed 8 at ratio 0.25 give 2. With expansion unsupported, the collapsed colour and
	 * elevation are used, but the ratio is still stored for later setter calls.
	 */
	public void updateExpansionRatio(float ratio)
	{
		expansionRatio = ratio;

		int blendedColor = collapsedColor;
		float elevation = collapsedElevation;

		if(isExpansionSupported)
		{
			blendedColor = ColorUtils.blendARGB(expandedColor, collapsedColor, ratio);
			elevation = (collapsedElevation - expandedElevation) * ratio + expandedElevation;
		}

		// A new ColorDrawable is set on each call, replacing any earlier background.
		ColorDrawable backgroundColor = new ColorDrawable(blendedColor);
		setBackground(backgroundColor);
		// Elevation is only applied from Lollipop on; older versions get only the colour.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			setElevation(elevation);
		}
	}
}
