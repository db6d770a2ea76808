package tacx.android.ui.common.dialog;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.BR;
import tacx.android.R;
import tacx.android.ui.base.BaseViewModelAlertDialogFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * The app's dialog for a {@link BaseDialogViewModel}: its icon, title, message and buttons (laid out by
 * {@link ModernDialogButtonSpecBindingAdapter}). Made with {@link #newInstance}, which hands over the view model with
 * its navigation and observable; subclasses with a layout of their own create their retained view model themselves.
 *
 * @param <VM> ViewModel type of the dialog.
 */
public class ModernDialog<VM extends BaseDialogViewModel> extends BaseViewModelAlertDialogFragment<ViewDataBinding, VM> {

    // ===========================================================
    // Fields
    // ===========================================================

    @Nullable
    private BaseDialogNavigation mNavigation;

    @Nullable
    private DialogViewModelObservable mObservable;

    @Nullable
    private VM mViewModel;

    // ===========================================================
    // Constructors
    // ===========================================================

    /**
     * A dialog that shows the view model, cancelable by back press and outside touches.
     */
    public static <VM extends BaseDialogViewModel> ModernDialog<VM> newInstance(
            @NonNull BaseDialogNavigation navigation, @NonNull DialogViewModelObservable observable,
            @NonNull VM viewModel) {
        final ModernDialog<VM> dialog = new ModernDialog<>();
        dialog.mNavigation = navigation;
        dialog.mObservable = observable;
        dialog.mViewModel = viewModel;
        return dialog;
    }

    /**
     * A dialog that shows the view model and closes only through its own buttons.
     */
    public static <VM extends BaseDialogViewModel> ModernDialog<VM> newNonCancelableInstance(
            @NonNull BaseDialogNavigation navigation, @NonNull DialogViewModelObservable observable,
            @NonNull VM viewModel) {
        final ModernDialog<VM> dialog = newInstance(navigation, observable, viewModel);
        dialog.setCancelable(false);
        return dialog;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public RetainedViewModel<VM> createRetainedViewModel() {
        if (mViewModel == null) {
            return null;
        }
        final RetainedViewModel<VM> retainedViewModel = new RetainedViewModel<>();
        if (mNavigation != null) {
            retainedViewModel.setNavigation(mNavigation);
        }
        if (mObservable != null) {
            retainedViewModel.setObservable(mObservable);
        }
        retainedViewModel.setViewModel(mViewModel);
        return retainedViewModel;
    }

    /**
     * Binds the retained navigation, made here or by a subclass, to this dialog, so that discarding dismisses it.
     */
    @NonNull
    @Override
    protected Dialog onCreateDialog(final ViewDataBinding binding) {
        final RetainedViewModel<VM> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null && retainedViewModel.getNavigation() instanceof AndroidModernDialogNavigation) {
            ((AndroidModernDialogNavigation) retainedViewModel.getNavigation()).setDialog(this);
        }
        return super.onCreateDialog(binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_dialog;
    }

    @Override
    public int getViewModelId() {
        return BR.dialogViewModel;
    }

    @Override
    protected int getStyle() {
        return R.style.TacxMaterial_V4_Dialog;
    }
}
