/*
 * Feeds a list of consent checkbox view models into a RecyclerView, inflating one data-bound
 * checkbox row per item. When a row is bound, the holder makes sure the view model has an Android
 * observable, attaches it to the binding and to the row's root view as a tag, sets up the label
 * with an optional link, and then starts the view model. The list is kept by reference, so
 * positions and item count follow the caller's list.
 */
package tacx.android.ui.consent.checkbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import tacx.android.databinding.ConsentCheckboxBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.util.LinkedLabelUtil;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;

public class ConsentCheckboxAdapter extends BaseRecyclerViewModelAdapter<ConsentCheckboxViewModel, ConsentCheckboxAdapter.ConsentCheckboxViewHolder> {
    private List<ConsentCheckboxViewModel> mCheckboxViewModelList;

    public ConsentCheckboxAdapter(List<ConsentCheckboxViewModel> checkboxViewModelList) {
        mCheckboxViewModelList = checkboxViewModelList;
    }

    @Override
    public ConsentCheckboxViewModel getItem(int position) {
        return mCheckboxViewModelList.get(position);
    }

    @NonNull
    @Override
    public ConsentCheckboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        ConsentCheckboxBinding binding = ConsentCheckboxBinding.inflate(inflater, parent, false);
        return new ConsentCheckboxViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mCheckboxViewModelList.size();
    }

    class ConsentCheckboxViewHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ConsentCheckboxViewModel> {
        ConsentCheckboxBinding mBinding;

        public ConsentCheckboxViewHolder(@NonNull ConsentCheckboxBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindData(ConsentCheckboxViewModel viewModel) {
            // The cast assumes any observable already set on the view model is an
            // AndroidConsentCheckboxObservable. Rebinding the same view model reuses that
            // observable instead of creating a new one.
            AndroidConsentCheckboxObservable observable =
                    (AndroidConsentCheckboxObservable) viewModel.getViewModelObservable();

            if (observable == null) {
                observable = new AndroidConsentCheckboxObservable();
                viewModel.setViewModelObservable(observable);
            }

            mBinding.setCheckboxViewModel(viewModel);

            mBinding.getRoot().setTag(observable);

            if (viewModel.getLink() != null) {
                LinkedLabelUtil.setupLinkedLabel(
                        mBinding.checkboxLabel,
                        viewModel.getCheckmarkText(),
                        viewModel.getLink().getLinkTitle(),
                        viewModel::onLinkPressed,
                        () -> viewModel.setCheckmarkChecked(!mBinding.checkbox.isChecked()));
            } else {
                // Without a link the label gets an empty link title and a no-op link action. It
                // keeps the toggle action, so tapping the text still flips the checkbox from its
                // current state.
                LinkedLabelUtil.setupLinkedLabel(
                        mBinding.checkboxLabel,
                        viewModel.getCheckmarkText(),
                        "",
                        () -> {},
                        () -> viewModel.setCheckmarkChecked(!mBinding.checkbox.isChecked()));
            }

            viewModel.start();
        }
    }
}
