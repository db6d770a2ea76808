/*
 * Wraps the footer section's data binding: it inflates the binding detached from its parent and,
 * on init, makes sure the footer view model has an observable, creating and registering an Android
 * one when none is set. It then stores that observable as the root view's tag.
 */
package tacx.android.ui.activity.moderndetails.footer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import tacx.android.databinding.ActivityModerndetailsSectionFooterBinding;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModelObservable;

public class ActivityModerndetailsSectionFooterBindingWrapper {
    private final ActivityModerndetailsSectionFooterBinding mBinding;

    public static ActivityModerndetailsSectionFooterBindingWrapper inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The view is not attached to the parent here; adding the root view is left to the caller.
        ActivityModerndetailsSectionFooterBinding binding = ActivityModerndetailsSectionFooterBinding.inflate(layoutInflater, parent, false);
        return new ActivityModerndetailsSectionFooterBindingWrapper(binding);
    }

    private ActivityModerndetailsSectionFooterBindingWrapper(ActivityModerndetailsSectionFooterBinding binding) {
        mBinding = binding;
    }

    public ActivityModerndetailsSectionFooterBinding getBinding() {
        return mBinding;
    }

    public void init(FooterSectionViewModel dataModel) {
        verifyObservable(dataModel);
    }

    private void verifyObservable(FooterSectionViewModel dataModel) {
        // A null view model leaves the root tag unchanged.
        if (dataModel == null) {
            return;
        }
        FooterSectionViewModelObservable observable = dataModel.getViewModelObservable();
        if (observable == null) {
            observable = new AndroidFooterSectionViewModelObservable();
            dataModel.setViewModelObserver(observable);
        }
        mBinding.getRoot().setTag(observable);
    }
}
