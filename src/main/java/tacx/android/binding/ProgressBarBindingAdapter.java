/*
 * Data-binding adapter for a ProgressBar's progress with an animation flag. The animated
 * setProgress overload exists from API 24 (N) on; on older devices the flag is ignored and
 * progress jumps straight to the value.
 */
package tacx.android.binding;

import android.os.Build;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

public class ProgressBarBindingAdapter
{
	@BindingAdapter({"progressAnimated", "android:progress"})
	public static void setProgress(final ProgressBar progressBar, boolean isAnimated, final int progress)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			progressBar.setProgress(progress, isAnimated);
		}
		else
		{
			progressBar.setProgress(progress);
		}
	}
}
