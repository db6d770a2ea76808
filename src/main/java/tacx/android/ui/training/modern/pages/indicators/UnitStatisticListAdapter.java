/*
 * A ViewPager adapter over the view model's pages: each page inflates its own binding, set up
 * through UnitStaticsAdapter's companion helpers, and its root view is both the page added to the
 * container and the key object the pager gets back. When the pager settles on a page,
 * setPrimaryItem passes that position to the view model as the selected page.
 */
package tacx.android.ui.training.modern.pages.indicators;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import tacx.android.databinding.ModernTrainingUnitStatisticBinding;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;

/**
 * The pages of a statistics indicator (e.g. power, heart rate), one {@link ModernTrainingUnitStatisticBinding}
 * each; the page shown is the view model's selected page.
 */
public class UnitStatisticListAdapter extends PagerAdapter {

    private final UnitStatisticListViewModel mViewModel;

    public UnitStatisticListAdapter(UnitStatisticListViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public int getCount() {
        // Read from the view model on each call, so the count follows its page list.
        return mViewModel.getPages().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ModernTrainingUnitStatisticBinding binding =
                ModernTrainingUnitStatisticBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        UnitStaticsAdapter.Companion.setupView(binding);
        UnitStaticsAdapter.Companion.setupViewModel(binding, mViewModel.getPages().get(position));
        // Applies the bindings at once, so the page's views hold their values before the page is
        // added, not on the next frame.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        // Returning the root as the key makes isViewFromObject a plain identity check.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem again for a page it already shows; the check calls
        // selectPage only when the position differs from the view model's selected index.
        if (position != mViewModel.getSelectedPageIndex()) {
            mViewModel.selectPage(position);
        }
    }
}
