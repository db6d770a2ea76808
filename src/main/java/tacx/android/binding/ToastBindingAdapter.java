/*
 * Data-binding adapter that shows a short Toast when the bound Optional holds a message; an empty
 * Optional shows nothing.
 */
package tacx.android.binding;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;

import tacx.unified.util.functional.Optional;

public class ToastBindingAdapter
{
	@BindingAdapter("toastAction")
	public static void showToast(View view, Optional<String> message)
	{
		message.ifPresent((msg) -> Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show());
	}
}
