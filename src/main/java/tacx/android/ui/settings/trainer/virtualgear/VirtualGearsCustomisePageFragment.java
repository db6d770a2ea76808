/*
 * Serves as the base for the per-gear-type customise page fragments, wrapping an injected
 * VirtualGearsV2ViewModel with an AndroidVirtualGearsV2ViewModelObservable for retention.
 * Subclasses supply the binding type and layout. The retained fragment tag carries the gear type
 * name, so pages of different gear types are retained under different tags.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import androidx.databinding.ViewDataBinding;

import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public abstract class VirtualGearsCustomisePageFragment<B extends ViewDataBinding> extends BaseViewModelFragment<B, VirtualGearsV2ViewModel>{

    /**
     * Set through setViewModel before the retained model or the tag is requested; both return null
     * while it is unset.
     */
    private VirtualGearsV2ViewModel mViewModel;

    @Override
    public RetainedViewModel<VirtualGearsV2ViewModel> createRetainedViewModel() {
        if (mViewModel == null) {
            return null;
        }
        RetainedViewModel<VirtualGearsV2ViewModel> retainedViewModel = new RetainedViewModel<>();

        AndroidVirtualGearsV2ViewModelObservable observable = new AndroidVirtualGearsV2ViewModelObservable();

        // The observer given to the view model is the same object stored as the wrapper's
        // observable.
        mViewModel.setObserver(observable);

        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(mViewModel);

        return retainedViewModel;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public String getRetainedFragmentTag() {
        // No tag can be formed without a gear type, so null is returned.
        if (mViewModel == null) {
            return null;
        }
        // The gear type name is appended to the base tag, for example a base tag "T" becomes
        // "TCASSETTE" or "TFRONT".
        return super.getRetainedFragmentTag() + mViewModel.getGearType().name();
    }

    void setViewModel(VirtualGearsV2ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
