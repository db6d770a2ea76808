/*
 * Hosts an inflated action-item footer, whose root starts hidden, and two binding adapters that
 * act on that root. "visible" shows or hides it, sliding the button container up into place when
 * shown. "actionItem" wraps a MenuActionItemViewModel in an AndroidActionItemViewModelObserver,
 * binds it to the layout and starts it.
 */
package tacx.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import tacx.android.databinding.ActionItemFooterBinding;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public class ActionItemFooterView extends RelativeLayout {
    private static long ANIMATION_DURATION = 500; // ms

    private final ActionItemFooterBinding mFooterBinding;

    public ActionItemFooterView(Context context) {
        super(context);
        // Each constructor inflates into this layout and hides the root, so nothing shows until
        // the "visible" adapter turns it on.
        mFooterBinding = ActionItemFooterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mFooterBinding.getRoot().setVisibility(GONE);
    }

    public ActionItemFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mFooterBinding = ActionItemFooterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mFooterBinding.getRoot().setVisibility(GONE);
    }

    public ActionItemFooterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mFooterBinding = ActionItemFooterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mFooterBinding.getRoot().setVisibility(GONE);
    }

    @BindingAdapter("visible")
    public static void setVisiblity(ActionItemFooterView view, boolean visible) {
        int visibility = visible ? (View.VISIBLE) : (View.GONE);
        // Returning when the root already has the requested visibility keeps a repeated binding of
        // the same value from restarting the slide-up.
        if (visibility == view.mFooterBinding.getRoot().getVisibility()) {
            return;
        }

        view.mFooterBinding.getRoot().setVisibility(visibility);
        if (visible) {
            LinearLayout actionButtonContainer = view.mFooterBinding.actionButtonContainer;
            actionButtonContainer.setTranslationY(0);
            // INVISIBLE keeps the container in layout, so it is measured, but it is not drawn
            // before the animation begins.
            actionButtonContainer.setVisibility(View.INVISIBLE);

            // Posted so it runs after the layout pass, when getMeasuredHeight is known. For
            // example, a 120 px container starts 120 px below its place and rises to 0 over 500
            // ms.
            actionButtonContainer.post(() -> {
                actionButtonContainer.setVisibility(View.VISIBLE);
                TranslateAnimation pushUp = new TranslateAnimation(0,0, actionButtonContainer.getMeasuredHeight(),0);
                pushUp.setDuration(ANIMATION_DURATION);
                actionButtonContainer.setAnimation(pushUp);
            });
        }
    }

    @BindingAdapter("actionItem")
    public static void setActionItem(ActionItemFooterView view, MenuActionItemViewModel viewModel) {
        // A null view model leaves the footer bound as before.
        if (viewModel != null) {
            AndroidActionItemViewModelObserver actionItemViewModelObserver = new AndroidActionItemViewModelObserver(view.getContext(), viewModel.getActionItemViewModel());
            viewModel.setViewModelObservable(actionItemViewModelObserver);
            // Stored as the root's tag, so the view holds a reference to the observer it created.
            view.mFooterBinding.getRoot().setTag(actionItemViewModelObserver);
            view.mFooterBinding.setActionViewModel(viewModel);
            // start() comes last, after the observer is registered and the layout is bound.
            viewModel.start();
        }
    }
}
