package tacx.android.ui.base;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import tacx.unified.ui.base.ViewModel;

/**
 * Joins a screen (activity, fragment, dialog or preference) to its view model: the view model lives in a
 * {@link RetainedViewModel} that the activity's fragment manager keeps across configuration changes, the view is
 * the binding of the delegate's layout with the view model set as its variable, and the view model runs while the
 * screen is resumed.
 *
 * @param <B> Binding type of the screen.
 * @param <VM> ViewModel type of the screen.
 */
public class ViewModelWrapper<B extends ViewDataBinding, VM extends ViewModel> {

    // ===========================================================
    // Fields
    // ===========================================================

    private final ViewModelWrapperDelegate<VM> mDelegate;

    @Nullable
    private RetainedViewModel<VM> mRetainedViewModel;

    @Nullable
    private B mBinding;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ViewModelWrapper(ViewModelWrapperDelegate<VM> delegate) {
        mDelegate = delegate;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    /**
     * Null before {@link #onCreate(FragmentActivity)} and for a delegate without a layout.
     */
    @Nullable
    public B getBinding() {
        return mBinding;
    }

    /**
     * Null before {@link #onCreate(FragmentActivity)} and when the delegate made none.
     */
    @Nullable
    public RetainedViewModel<VM> getRetainedViewModel() {
        return mRetainedViewModel;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Finds the retained view model under the delegate's tag, or has the delegate create and attach one, hands it
     * the activity, and inflates the delegate's layout with the view model bound.
     */
    @SuppressWarnings("unchecked")
    public void onCreate(FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final String tag = mDelegate.getRetainedFragmentTag();

        RetainedViewModel<VM> retainedViewModel = (RetainedViewModel<VM>) fragmentManager.findFragmentByTag(tag);
        if (retainedViewModel == null) {
            retainedViewModel = mDelegate.createRetainedViewModel();
            if (retainedViewModel != null) {
                RetainedViewModel.attachRetainedViewModel(fragmentManager, retainedViewModel, tag);
            }
        }
        mRetainedViewModel = retainedViewModel;
        if (retainedViewModel != null) {
            retainedViewModel.onActivityCreated(activity);
        }

        final int layoutId = mDelegate.getLayoutId();
        if (layoutId != 0) {
            // Inflated against the activity's content frame, so that the root keeps its layout parameters.
            final ViewGroup content = activity.findViewById(android.R.id.content);
            mBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, content, false);
            if (mBinding != null) {
                final int viewModelId = mDelegate.getViewModelId();
                if (viewModelId != 0 && retainedViewModel != null) {
                    mBinding.setVariable(viewModelId, retainedViewModel.getViewModel());
                }
                // The bindings run at the next frame, as data binding runs them: after a fragment's view is set up and
                // a screen's view model has started.
            }
        }
    }

    /**
     * Starts the view model.
     */
    public void onResume() {
        final VM viewModel = mRetainedViewModel == null ? null : mRetainedViewModel.getViewModel();
        if (viewModel != null && !viewModel.isStarted()) {
            viewModel.start();
        }
    }

    /**
     * Stops the view model.
     */
    public void onPause() {
        final VM viewModel = mRetainedViewModel == null ? null : mRetainedViewModel.getViewModel();
        if (viewModel != null && viewModel.isStarted()) {
            viewModel.stop();
        }
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    /**
     * What a screen tells the wrapper: its layout, the binding variable of the view model, the tag of the retained
     * view model and how to create it.
     */
    public interface ViewModelWrapperDelegate<VM extends ViewModel> {

        /**
         * @return the layout of the screen, or 0 for none.
         */
        @LayoutRes
        int getLayoutId();

        /**
         * @return the binding variable (BR id) that gets the view model, or 0 for none.
         */
        int getViewModelId();

        String getRetainedFragmentTag();

        /**
         * @return the retained view model of a new screen, or null for none.
         */
        @Nullable
        RetainedViewModel<VM> createRetainedViewModel();
    }
}
