/*
 * Shows the pause page of a modern training session as a data-bound fragment and forwards keyboard
 * input to its pause view model. newInstance hands in the session's training view model, which
 * createRetainedViewModel needs to build the pause view model together with its navigation and
 * page observable. onCreateView starts that view model once the base class has created the view.
 * Key events reach the page only between onResume and onPause.
 */
package tacx.android.ui.training.modern.pages.pause;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPagePauseBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel;
import tacx.unified.ui.input.KeyboardInputPhase;

public class ModernTrainingPauseFragment extends ModernTrainingPageFragment<ModernTrainingPagePauseBinding, ModernTrainingPauseViewModel>  implements KeyEventListener {

    public static final String TAG = "PAGE_PAUSE";

    @SuppressWarnings("WeakerAccess")
    public static ModernTrainingPauseFragment newInstance(final ModernTrainingViewModel trainingViewModel) {
        final ModernTrainingPauseFragment modernTrainingPauseFragment = new ModernTrainingPauseFragment();
        modernTrainingPauseFragment.setTrainingViewModel(trainingViewModel);
        return modernTrainingPauseFragment;
    }

    @Override
    public int getViewModelId() {
        // 130 is the generated data binding id of the view model variable
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_training_page_pause;
    }

    @Override
    public RetainedViewModel<ModernTrainingPauseViewModel> createRetainedViewModel() {

        // Without the training view model from newInstance, the pause view model can't be built,
        // so the fragment removes itself and returns null instead.
        if (mTrainingViewModel == null) {
            removeThisFragment();
            return null;
        } else {
            final AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();
            final AndroidModernTrainingPageObservable trainingPageObservable = new AndroidModernTrainingPageObservable();

            // The same navigation and observable instances go into both the view model and the
            // retained wrapper, so the wrapper holds the objects the view model talks to.
            final ModernTrainingPauseViewModel viewModel = new ModernTrainingPauseViewModel(navigation, trainingPageObservable, mTrainingViewModel);

            final RetainedViewModel<ModernTrainingPauseViewModel> retainedViewModel = new RetainedViewModel<>();
            retainedViewModel.setNavigation(navigation);
            retainedViewModel.setViewModel(viewModel);
            retainedViewModel.setObservable(trainingPageObservable);
            return retainedViewModel;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // This pairs with the registration in onResume, so a paused page stops receiving key
        // events.
        KeyboardUtility.removeKeyEventHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        KeyboardUtility.addKeyEventHandler(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The view model is started each time the view is created, after the base class has built
        // it.
        getRetainedViewModel().getViewModel().start();

        return view;
    }

    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        // The key code is mapped through KeyboardUtility and reported with the ENDED input phase.
        // The view model's answer is returned to the caller as whether the key was consumed.
        return getRetainedViewModel().getViewModel().handleKeyboardInput(
                KeyboardUtility.compareKeyCode(keyCode),
                KeyboardInputPhase.ENDED
        );
    }
}
