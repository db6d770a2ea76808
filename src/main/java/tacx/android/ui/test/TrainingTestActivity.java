/*
 * Hosts the training test screen, which combines an FAQ list and an FTP test section that share
 * one data binding. On create, it fetches or builds two retained view models: the FAQ one feeds a
 * list adapter, and the FTP one is bound to the layout. The FTP view model is started in onResume
 * and stopped in onPause, so its work runs only while the screen is in the foreground. A touch
 * listener on the root view clears focus from the FTP setting field when the user taps outside it.
 */
package tacx.android.ui.test;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import tacx.android.R;
import tacx.android.databinding.TrainingTestActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.test.faq.FaqAdapter;
import tacx.android.ui.test.ftp.AndroidFtpTestViewModelNavigation;
import tacx.android.ui.test.ftp.AndroidFtpTestViewModelObservable;
import tacx.unified.training.ui.test.TrainingTestViewModel;
import tacx.unified.training.ui.test.faq.FaqViewModel;
import tacx.unified.training.ui.test.ftp.FtpTestViewModel;

public class TrainingTestActivity extends BaseViewModelActivity<TrainingTestActivityBinding, TrainingTestViewModel> {
    public static final String TAG = "TRAINING_TEST";
    private static final String TAG_FAQ_HOLDER = "FAQ_HOLDER";
    private static final String TAG_FTP_TEST_HOLDER = "FTP_TEST_HOLDER";

    private FtpTestViewModel mFtpTestViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.training_test_activity;
    }

    /**
     * Builds a fresh holder for the screen's own view model; how it is kept and reused is left to
     * the base activity.
     */
    @Override
    public RetainedViewModel<TrainingTestViewModel> createRetainedViewModel() {
        TrainingTestViewModel viewModel = new TrainingTestViewModel();

        RetainedViewModel<TrainingTestViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public int getViewModelId() {
        return 126;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TrainingTestActivityBinding binding = getBinding();

        // The FAQ model must exist before the adapter is built, because the adapter holds the
        // model's item list directly.
        FaqViewModel faqViewModel = getOrCreateFaqViewModel();
        binding.faq.faqHolder.setAdapter(new FaqAdapter(faqViewModel.getFaqItemViewModelList()));

        // Kept in a field because onPause and onResume must call stop and start on this same
        // instance.
        mFtpTestViewModel = getOrCreateFtpTestViewModel();
        binding.setFtpTestViewModel(mFtpTestViewModel);

        // The FTP setting view is passed as the only view whose focus is cleared on a single tap.
        binding.getRoot().setOnTouchListener(
                new TrainingTestActivityOnTouchListener(this, binding.ftpTest.ftpSetting));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with start in onResume, so the view model is stopped each time the screen leaves
        // the foreground.
        mFtpTestViewModel.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFtpTestViewModel.start();
        // Runs after start so the FTP setting view restores its state once the view model is
        // running again.
        getBinding().ftpTest.ftpSetting.restoreState();
    }

    /**
     * The holder is looked up by the activity's retained-fragment tag plus a suffix, so a
     * recreated activity finds the same FAQ model. A new model is built and attached only when no
     * holder exists or the holder has no model.
     */
    private FaqViewModel getOrCreateFaqViewModel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = getRetainedFragmentTag() + TAG_FAQ_HOLDER;
        // This is an unchecked cast: whatever fragment is stored under this tag is assumed to hold
        // a FaqViewModel.
        RetainedViewModel<FaqViewModel> holder = (RetainedViewModel<FaqViewModel>)fragmentManager.findFragmentByTag(tag);
        if(holder == null || holder.getViewModel() == null) {
            FaqViewModel viewModel = new FaqViewModel();

            holder = new RetainedViewModel<>();
            holder.setViewModel(viewModel);

            RetainedViewModel.attachRetainedViewModel(fragmentManager, holder, tag);
        }
        return holder.getViewModel();
    }

    /**
     * Works like getOrCreateFaqViewModel but under a different tag suffix, so the two holders
     * never collide.
     */
    private FtpTestViewModel getOrCreateFtpTestViewModel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = getRetainedFragmentTag() + TAG_FTP_TEST_HOLDER;
        RetainedViewModel<FtpTestViewModel> holder = (RetainedViewModel<FtpTestViewModel>)fragmentManager.findFragmentByTag(tag);
        if(holder == null || holder.getViewModel() == null) {
            AndroidFtpTestViewModelNavigation navigation = new AndroidFtpTestViewModelNavigation();
            AndroidFtpTestViewModelObservable observable = new AndroidFtpTestViewModelObservable();
            FtpTestViewModel viewModel = new FtpTestViewModel(navigation, observable);

            holder = new RetainedViewModel<>();
            // The holder keeps the same navigation and observable instances that were passed to
            // the view model, so all three stay together after a lookup.
            holder.setNavigation(navigation);
            holder.setObservable(observable);
            holder.setViewModel(viewModel);

            RetainedViewModel.attachRetainedViewModel(fragmentManager, holder, tag);
        }
        return holder.getViewModel();
    }

    /**
     * Passes every touch on the root view to a gesture detector and clears focus from the given
     * views on a single tap.
     */
    private class TrainingTestActivityOnTouchListener
            extends GestureDetector.SimpleOnGestureListener
            implements View.OnTouchListener {

        private final GestureDetector mGestureDetector;
        private final View[] mTouchListeners;

        TrainingTestActivityOnTouchListener(final Context context, final View... touchListeners) {
            mGestureDetector = new GestureDetector(context, this);
            mTouchListeners = touchListeners;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            for(View view : mTouchListeners) {
                view.clearFocus();
            }
            // Returning false reports that the tap was not handled, so other handling of the
            // gesture is not stopped.
            return false;
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            mGestureDetector.onTouchEvent(event);
            // Returns false so the listener never consumes the event and the root view still gets
            // its normal touch handling.
            return false;
        }
    }
}
