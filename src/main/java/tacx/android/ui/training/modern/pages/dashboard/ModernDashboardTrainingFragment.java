/*
 * Builds the dashboard page of the modern training screen from a shared training view model and
 * forwards key presses to the hosting activity while the page is resumed. newInstance hands over
 * the training view model, and createRetainedViewModel later builds the page view model from it.
 * That view model, its navigation and its observable are stored together in a retained wrapper,
 * along with an observer for the page's message list. Key handling is registered in onResume and
 * removed in onPause, so the page gets keys only while it is in front.
 */
package tacx.android.ui.training.modern.pages.dashboard;

import android.view.KeyEvent;
import android.view.View;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPageDashboardBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.common.MessageListRetainedViewModel;
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.dashboard.ModernDashboardTrainingPageViewModel;

public class ModernDashboardTrainingFragment
        extends ModernTrainingPageFragment<ModernTrainingPageDashboardBinding, ModernDashboardTrainingPageViewModel>
        implements KeyEventListener {

    /** Tag. */
    public static final String TAG = "PAGE_DASHBOARD";

    /**
     * Create a new instance of the Dashboard fragment
     * @param trainingModern The training view model this fragment should use
     * @return the new Dashboard Fragment
     */
    public static ModernDashboardTrainingFragment newInstance(ModernTrainingViewModel trainingModern) {
        ModernDashboardTrainingFragment fragment = new ModernDashboardTrainingFragment();
        // Must be set here, before the fragment is shown, because createRetainedViewModel reads it
        // and gives up when it is null.
        fragment.setTrainingViewModel(trainingModern);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_training_page_dashboard;
    }

    @Override
    public int getViewModelId() {
        // data binding variable id of the view model
        return 130;
    }

    @Override
    public RetainedViewModel<ModernDashboardTrainingPageViewModel> createRetainedViewModel() {
        // Without a training view model the page cannot be built, so the fragment removes itself
        // and returns null instead of a wrapper.
        if (mTrainingViewModel == null) {
            removeThisFragment();
            return null;
        }
        AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();
        AndroidModernTrainingPageObservable observable = new AndroidModernTrainingPageObservable();
        ModernDashboardTrainingPageViewModel viewModel = new ModernDashboardTrainingPageViewModel(navigation, observable, mTrainingViewModel);
        MessageListRetainedViewModel<ModernDashboardTrainingPageViewModel> retainedViewModel = new MessageListRetainedViewModel<>();
        // The same navigation and observable objects go to both the view model and the wrapper, so
        // both refer to one set of instances.
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);
        retainedViewModel.setObservable(observable);

        MessageListViewModelObserver messageListViewModelObserver = new MessageListViewModelObserver();
        // The message list observer is attached to the view model's message list and kept on the
        // wrapper as well.
        viewModel.getMessageListViewModel().setViewModelObservable(messageListViewModelObserver);
        retainedViewModel.setMessageListViewModelObserver(messageListViewModelObserver);
        return retainedViewModel;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtility.removeKeyEventHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtility.addKeyEventHandler(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Assumes the host is a ModernTrainingActivity; any other host makes this cast throw.
        return ((ModernTrainingActivity) getLifecycleActivity()).onKeyBoardPressed(keyCode,event);
    }
}
