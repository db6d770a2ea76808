/*
 * Shows the virtual gear customisation pages as tabs in a view pager and hands their shared tab
 * view model to the retained-view-model mechanism. The view model has to be injected through
 * setVirtualGearsCustomiseViewModel before createRetainedViewModel runs, or no retained model is
 * produced. One AndroidTabViewModelObservable is created per retained model and shared by the view
 * model and its wrapper. Page fragments come from a VirtualGearsCustomisePageAdapter built on the
 * child fragment manager. The pager's adapter is detached while the activity is being recreated
 * for a configuration change.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.android.databinding.VirtualGearsCustomiseFragmentBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.android.ui.tab.TabViewModelFragment;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomisePage;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public class VirtualGearsCustomiseFragment
        extends TabViewModelFragment<VirtualGearsCustomisePage, VirtualGearsV2ViewModel, VirtualGearsCustomiseFragmentBinding, VirtualGearsCustomisePageAdapter, VirtualGearsCustomiseViewModel> {

    /**
     * Injected by the creator of this fragment; createRetainedViewModel reads it and returns null
     * while it is still unset.
     */
    private VirtualGearsCustomiseViewModel mVirtualGearsCustomiseViewModel;

    @Override
    public RetainedViewModel<VirtualGearsCustomiseViewModel> createRetainedViewModel() {
        // Without an injected view model there is nothing to wrap, so no retained model is built.
        if (mVirtualGearsCustomiseViewModel == null) {
            return null;
        }
        RetainedViewModel<VirtualGearsCustomiseViewModel> retainedViewModel = new RetainedViewModel<>();

        AndroidTabViewModelObservable androidVirtualGearsCustomiseV2ViewModelObservable = new AndroidTabViewModelObservable();

        // The same observable instance goes to the view model and to the wrapper, so changes the
        // view model reports reach what the wrapper exposes to the view.
        mVirtualGearsCustomiseViewModel.setViewModelObservable(androidVirtualGearsCustomiseV2ViewModelObservable);

        retainedViewModel.setObservable(androidVirtualGearsCustomiseV2ViewModelObservable);
        retainedViewModel.setViewModel(mVirtualGearsCustomiseViewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.virtual_gears_customise_fragment;
    }

    @Override
    protected int getTitle() {
        // Zero is returned here instead of a title string resource id.
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        //Drop the pager adapter when the activity is being recreated for a configuration change
        if (getLifecycleActivity().isChangingConfigurations()) {
            getViewPager().setAdapter(null);
        }
        // Runs after the adapter may have been detached, so the base class saves state without a
        // pager adapter during a configuration change.
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected VirtualGearsCustomisePageAdapter createTabAdapter(TabViewModelAdapter.TabsChangeCallback<VirtualGearsCustomisePage> tabsChangeCallback) {
        // The child fragment manager makes each page fragment a child of this fragment rather than
        // of the activity.
        return new VirtualGearsCustomisePageAdapter(getChildFragmentManager(), tabsChangeCallback);
    }

    @Override
    protected TabLayout getTabLayout() {
        return getBinding().tabBar.tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return getBinding().viewPager;
    }

    /**
     * Package-private setter, which must be called before createRetainedViewModel to get a
     * non-null retained model.
     */
    void setVirtualGearsCustomiseViewModel(VirtualGearsCustomiseViewModel viewModel) {
        mVirtualGearsCustomiseViewModel = viewModel;
    }

    @Override
    protected TabViewModelFragment.CustomTabChange getCustomTabChange() {
        // Null selects no custom tab-change handling.
        return null;
    }
}
