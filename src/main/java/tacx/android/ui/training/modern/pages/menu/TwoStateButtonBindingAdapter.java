/*
 * Data-binding adapter for the onTouch attribute that passes an image button's touches to a
 * two-state view model: a press calls onPressed, and a release or cancel calls onReleased.
 */
package tacx.android.ui.training.modern.pages.menu;

import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingAdapter;

import tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel;

public class TwoStateButtonBindingAdapter {

    @BindingAdapter("onTouch")
    public static void onTouch(AppCompatImageButton view, TwoStateMenuButtonViewModel viewModel) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                viewModel.onPressed();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                viewModel.onReleased();
            }
            // Returning false leaves the event unconsumed, so the button's own click and
            // pressed-state handling still run.
            return false;
        });
    }
}
