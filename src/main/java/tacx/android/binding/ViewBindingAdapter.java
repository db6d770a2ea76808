/*
 * Data-binding adapters that set a View's background from a name and expand or collapse the View
 * by its layout height.
 */
package tacx.android.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import tacx.android.core.util.ResourcesUtils;

public class ViewBindingAdapter
{

	@BindingAdapter(value = "background")
	public static void setBackground(View view, String color)
	{
		// The name is resolved to a drawable resource id through ResourcesUtils.
		int resourceId = ResourcesUtils.getDrawableId(view.getContext(), color);
		view.setBackgroundResource(resourceId);
	}

	@BindingAdapter(value = "expanded")
	public static void setExpanded(View view, boolean isExpanded)
	{
		final ViewGroup.LayoutParams p = view.getLayoutParams();
		// Collapsing sets the height to 0 instead of changing visibility, so the view stays in the
		// layout but takes no space; expanding sizes it to its content.
		if (isExpanded) p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		else p.height = 0;
		view.setLayoutParams(p);
	}
}
