/*
 * Data-binding adapter that sets a CardView's background color from a color name, resolved to a
 * color value through ResourcesUtils.
 */
package tacx.android.binding;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import tacx.android.core.util.ResourcesUtils;

public class CardViewBindingAdapter
{
	@BindingAdapter("app:cardBackgroundColor")
	public static void setCardBackgroundColor(CardView view, String name)
	{
		int color = ResourcesUtils.getColor(view.getContext(), name);
		view.setCardBackgroundColor(color);
	}
}
