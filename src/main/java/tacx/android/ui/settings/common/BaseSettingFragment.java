package tacx.android.ui.settings.common;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.base.BaseViewModelFragment;
import tacx.unified.training.ui.settings.common.BaseSettingViewModel;

/**
 * Base class representing a modern Tacx application setting
 *
 * @param <B>  The type of View Data Binding
 * @param <VM> The type of ViewModel of this fragment
 */
public abstract class BaseSettingFragment<B extends ViewDataBinding, VM extends BaseSettingViewModel>
        extends BaseViewModelFragment<B, VM> {

    /**
     * Returns 0, meaning no string resource is given; settings screens that need a title override
     * this.
     */
    @Override
    @StringRes
    protected int getTitle() {
        return 0;
    }

}
