/*
 * Supplies the training-room view pager with one fragment per tab, chosen by view model type. It
 * also offers two data-binding adapters: one moves the pager to the selected tab, and the other
 * replaces the whole tab set. Both require the pager's adapter to already be a
 * TrainingRoomPagerAdapter.
 */
package tacx.android.ui.trainingroom

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import java.util.LinkedHashMap
import java.util.Objects

import kotlin.jvm.JvmStatic

import tacx.android.ui.tab.TabViewModelAdapter
import tacx.unified.training.ui.tab.ViewModelTab
import tacx.unified.training.ui.trainingroom.AbstractRoomTabViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomTab
import tacx.unified.training.ui.trainingroom.TrainingRoomTabViewModel
import tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel
import tacx.unified.ui.base.ViewModel

class TrainingRoomPagerAdapter(
    childFragmentManager: FragmentManager,
    tabsChangeCallback: TabViewModelAdapter.TabsChangeCallback<TrainingRoomTab>
) : TabViewModelAdapter<TrainingRoomTab, AbstractRoomTabViewModel>(
    childFragmentManager,
    tabsChangeCallback
) {

    companion object {
        @BindingAdapter("selectedPage")
        @JvmStatic
        fun setSelectedTab(viewPager: ViewPager, selectedTab: ViewModelTab?) {
            val adapter = viewPager.adapter

            Objects.requireNonNull(
                adapter,
                "null cannot be cast to non-null type tacx.android.ui.trainingroom.TrainingRoomPagerAdapter"
            )

            adapter as TrainingRoomPagerAdapter

            val itemPosition = adapter.getPosition(selectedTab as TrainingRoomTab?)
            // Out-of-range positions are ignored and leave the current page unchanged, so a
            // position of -1, or one equal to count, does nothing.
            if (itemPosition >= 0 && itemPosition < adapter.count) {
                viewPager.currentItem = itemPosition
            }
        }

        /**
         * This shares the name setSelectedTab with the selection adapter, but it binds the
         * trainingRoomPages attribute and replaces all tabs rather than selecting one.
         */
        @BindingAdapter("trainingRoomPages")
        @JvmStatic
        fun setSelectedTab(viewPager: ViewPager, tabs: LinkedHashMap<ViewModelTab, ViewModel>) {
            val adapter = viewPager.adapter

            Objects.requireNonNull(
                adapter,
                "null cannot be cast to non-null type tacx.android.ui.trainingroom.TrainingRoomPagerAdapter"
            )

            adapter as TrainingRoomPagerAdapter
            adapter.updateTabs(adapter.cast(tabs))
        }
    }

    /**
     * A tab whose view model is neither a training room nor a workouts room view model gets no
     * fragment.
     */
    override fun generateFragmentFor(tab: TrainingRoomTab, viewModel: AbstractRoomTabViewModel): Fragment? {
        return when (viewModel) {
            is TrainingRoomTabViewModel -> TrainingRoomTabFragment.newInstance(viewModel)
            is WorkoutsRoomTabViewModel -> WorkoutsRoomTabFragment.newInstance(viewModel)
            else -> null
        }
    }
}
