/*
 * Supplies ViewPager pages for onboarding, one per item view model. Each page is inflated with
 * data binding and added to the container. Its root view also serves as the key the pager tracks,
 * so isViewFromObject compares by identity and destroyItem removes that same view. Items of the
 * finish type get their own layout, and all others share the generic one.
 */
package tacx.android.ui.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import tacx.android.databinding.OnboardingFinishItemBinding;
import tacx.android.databinding.OnboardingItemBinding;
import tacx.unified.training.ui.onboarding.AbstractOnboardingItemViewModel;
import tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel;

public class OnboardingItemAdapter extends PagerAdapter {

    @NonNull
    private final List<AbstractOnboardingItemViewModel> mOnboardingItems;

    public OnboardingItemAdapter(@NonNull final List<AbstractOnboardingItemViewModel> onboardingItems) {
        mOnboardingItems = onboardingItems;
    }

    @Override
    public int getCount() {
        // The page count is read from the list held by reference, so it always reflects that
        // list's current size.
        return mOnboardingItems.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @NonNull
    private OnboardingItemBinding getBinding(final ViewGroup container) {
        // Inflated without attaching because instantiateItem adds the root to the container
        // itself.
        return OnboardingItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    @NonNull
    private OnboardingFinishItemBinding getFinishBinding(final ViewGroup container) {
        return OnboardingFinishItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final AbstractOnboardingItemViewModel viewModel = mOnboardingItems.get(position);

        // Finish button page
        if (viewModel instanceof FinishOnboardingItemViewModel) {
            final OnboardingFinishItemBinding binding = getFinishBinding(container);
            binding.setViewModel((FinishOnboardingItemViewModel) viewModel);
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        // Other pages
        final OnboardingItemBinding binding = getBinding(container);
        binding.setViewModel(viewModel);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }
}
