/*
 * Data-binding adapters for TextView that resolve colors by key and accept several text types,
 * using the app-wide AndroidResourceManager.
 */
package tacx.android.binding;

import android.text.Spannable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.util.SpannableStringConverter;
import tacx.unified.InstanceManager;
import tacx.unified.training.util.SpannableString;

public class TextViewBindingAdapter
{
	@BindingAdapter("android:textColor")
	public static void setTextColor(TextView textView, String color)
	{
		AndroidResourceManager resourceManager = (AndroidResourceManager) InstanceManager.resourceManager();

		int resColor = resourceManager.colorByKey(color);
		// A colorByKey result of 0 is treated as not found, so the view keeps its current color.
		if (resColor != 0)
		{
			textView.setTextColor(resColor);
		}
	}

	@BindingAdapter("android:text")
	public static void setText(TextView textView, Object text)
	{
		// Order matters: plain Strings are set as is, the shared SpannableString type is converted
		// to an Android Spannable, and any other object is set via toString. A null value leaves
		// the current text unchanged.
		if (text instanceof String)
		{
			textView.setText((String) text);
		}
		else if (text instanceof SpannableString)
		{
			SpannableString spannableString = (SpannableString) text;
			AndroidResourceManager resources = (AndroidResourceManager) InstanceManager.resourceManager();
			Spannable spannable = SpannableStringConverter.toAndroidSpannableString(resources, spannableString);
			textView.setText(spannable);
		}
		else if (text != null)
		{
			textView.setText(text.toString());
		}
	}
}
