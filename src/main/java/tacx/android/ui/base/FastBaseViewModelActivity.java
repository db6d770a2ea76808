package tacx.android.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import houtbecke.rs.injctr.base.RoboAppCompatActivity;
import houtbecke.rs.workingon.WorkingOn;

import tacx.unified.ui.base.ViewModel;

/**
 * An activity that shows its layout right away and creates its view model only when the subclass calls
 * {@link #createAndBindViewModel()}, e.g. after a delay, so that the first frame is drawn first. From then on the
 * view model runs while the activity is resumed, as in {@link BaseViewModelActivity}.
 *
 * @param <B> Binding type of subclass.
 * @param <VM> ViewModel type of subclass.
 */
public abstract class FastBaseViewModelActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends RoboAppCompatActivity implements ViewModelWrapper.ViewModelWrapperDelegate<VM> {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String VIEWMODEL_TAG = "VIEWMODEL_TAG";

    // ===========================================================
    // Fields
    // ===========================================================

    @Nullable
    private B mBinding;

    @Nullable
    private RetainedViewModel<VM> mRetainedViewModel;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    @Override
    public String getRetainedFragmentTag() {
        return VIEWMODEL_TAG + getClass().getSimpleName();
    }

    @Nullable
    protected B getBinding() {
        return mBinding;
    }

    @Nullable
    public RetainedViewModel<VM> getRetainedViewModel() {
        return mRetainedViewModel;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WorkingOn.loadConfigurationIfNeeded();
        super.onCreate(savedInstanceState);

        final int layoutId = getLayoutId();
        if (layoutId != 0) {
            mBinding = DataBindingUtil.setContentView(this, layoutId);
            if (mBinding != null) {
                mBinding.setLifecycleOwner(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startViewModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        final VM viewModel = mRetainedViewModel == null ? null : mRetainedViewModel.getViewModel();
        if (viewModel != null && viewModel.isStarted()) {
            viewModel.stop();
        }
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Finds the retained view model, or creates and attaches it, binds it to the layout and, while the activity is
     * resumed, starts it. Does nothing once the activity is finishing or destroyed.
     */
    @SuppressWarnings("unchecked")
    public void createAndBindViewModel() {
        if (isFinishing() || isDestroyed() || mRetainedViewModel != null) {
            return;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String tag = getRetainedFragmentTag();
        RetainedViewModel<VM> retainedViewModel = (RetainedViewModel<VM>) fragmentManager.findFragmentByTag(tag);
        if (retainedViewModel == null) {
            retainedViewModel = createRetainedViewModel();
            if (retainedViewModel == null) {
                return;
            }
            RetainedViewModel.attachRetainedViewModel(fragmentManager, retainedViewModel, tag);
        }
        mRetainedViewModel = retainedViewModel;
        retainedViewModel.onActivityCreated(this);

        final int viewModelId = getViewModelId();
        if (mBinding != null && viewModelId != 0) {
            mBinding.setVariable(viewModelId, retainedViewModel.getViewModel());
            mBinding.executePendingBindings();
        }

        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startViewModel();
        }
    }

    private void startViewModel() {
        final VM viewModel = mRetainedViewModel == null ? null : mRetainedViewModel.getViewModel();
        if (viewModel != null && !viewModel.isStarted()) {
            viewModel.start();
        }
    }
}
