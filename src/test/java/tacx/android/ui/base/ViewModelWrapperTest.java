/*
 * Exercises ViewModelWrapper with a delegate that counts how often it builds a RetainedViewModel.
 * Two wrappers are created on one activity and share one tag. The second must find the first's
 * retained object instead of asking the delegate again. Its view model must then start on resume
 * and stop on pause.
 */
package tacx.android.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.ui.base.ViewModel;

/**
 * A screen's view model is kept in its retained view model, found again by tag when the screen is made anew, and
 * runs while the screen is resumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelWrapperTest {

    private static class Delegate implements ViewModelWrapper.ViewModelWrapperDelegate<ViewModel> {
        /**
         * Counts createRetainedViewModel calls; staying at 1 proves that the second wrapper reused
         * the first one's retained object.
         */
        int mCreated;

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public int getViewModelId() {
            return 0;
        }

        @Override
        public String getRetainedFragmentTag() {
            // Both wrappers return this tag, and the shared tag is what lets the second wrapper
            // find the first one's retained object.
            return "VIEWMODEL_TAG_TEST";
        }

        @Override
        public RetainedViewModel<ViewModel> createRetainedViewModel() {
            mCreated++;
            RetainedViewModel<ViewModel> retainedViewModel = new RetainedViewModel<>();
            retainedViewModel.setViewModel(new ViewModel() {
            });
            return retainedViewModel;
        }
    }

    @Test
    public void recreatedScreenFindsItsViewModelWhichRunsWhileResumed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Delegate delegate = new Delegate();
        ViewModelWrapper<?, ViewModel> first = new ViewModelWrapper<>(delegate);
        first.onCreate(activity);
        // The first wrapper's fragment transaction runs on the main looper, so the looper is idled
        // before the second lookup by tag can find it.
        shadowOf(Looper.getMainLooper()).idle();

        ViewModelWrapper<?, ViewModel> second = new ViewModelWrapper<>(delegate);
        second.onCreate(activity);
        assertEquals(1, delegate.mCreated);
        assertSame(first.getRetainedViewModel(), second.getRetainedViewModel());

        ViewModel viewModel = second.getRetainedViewModel().getViewModel();
        second.onResume();
        assertTrue(viewModel.isStarted());
        second.onPause();
        assertFalse(viewModel.isStarted());
    }
}
