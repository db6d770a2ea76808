/*
 * Inflates the detail layout for a training message into a FrameLayout and binds the message's
 * details view model to it. Each call first empties the container, so it holds at most one details
 * layout, and a null view model or type leaves it empty.
 */
package tacx.android.ui.training.modern.pages.messages;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.databinding.ModernTrainingClimbCompletedMessageDetailsLayoutBinding;
import tacx.android.databinding.ModernTrainingSimpleMessageDetailsLayoutBinding;
import tacx.unified.training.ui.training.modern.messages.MessageDetailsViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageType;

public class MessageDetailsBindingAdapter {

    public static void bindMessageDetailsViewModel(@NonNull final FrameLayout container, @Nullable final MessageDetailsViewModel messageDetailsViewModel, @Nullable MessageType messageType) {

        container.removeAllViews();
        if (messageDetailsViewModel != null && messageType != null) {
            ViewDataBinding viewDataBinding = null;

            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
            // PAUSE and UPCOMING_CLIMB share the simple layout. Any type not listed here leaves
            // the binding null, so nothing is inflated or bound.
            switch (messageType) {
                case PAUSE:
                case UPCOMING_CLIMB:
                    // Passing true attaches the inflated root to the container, which is why
                    // nothing adds it afterwards.
                    viewDataBinding = ModernTrainingSimpleMessageDetailsLayoutBinding.inflate(layoutInflater, container, true);
                    break;

                case COMPLETED_CLIMB:
                    viewDataBinding = ModernTrainingClimbCompletedMessageDetailsLayoutBinding.inflate(layoutInflater, container, true);
                    break;
            }

            if (viewDataBinding != null) {
                // 130 is the generated data binding id of the view model variable
                viewDataBinding.setVariable(130, messageDetailsViewModel);
            }
        }

    }
}
