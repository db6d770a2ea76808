/*
 * Hosts the training-room tabs in a tab layout and a view pager, relying on the base tab fragment
 * for the shared wiring. It builds a retained view model that holds the navigation, the observable
 * and the TrainingRoomsViewModel. It also supplies the pager adapter and takes the tab layout and
 * pager views from its data binding.
 */
package tacx.android.ui.trainingroom

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import tacx.android.R
import tacx.android.databinding.TrainingRoomActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.tab.TabViewModelAdapter
import tacx.android.ui.tab.TabViewModelFragment
import tacx.android.ui.workout.AndroidWorkoutsItemNavigation
import tacx.unified.training.ui.trainingroom.AbstractRoomTabViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomTab
import tacx.unified.training.ui.trainingroom.TrainingRoomsViewModel

class TrainingRoomFragment : TabViewModelFragment<TrainingRoomTab, AbstractRoomTabViewModel, TrainingRoomActivityBinding, TrainingRoomPagerAdapter, TrainingRoomsViewModel>() {

    companion object {
        const val TAG = "TRAINING_ROOMS_FRAGMENT"
    }

    /**
     * The same navigation and observable instances go both to the retained holder and to the view
     * model, so events raised by the view model reach the objects the holder exposes.
     */
    override fun createRetainedViewModel(): RetainedViewModel<TrainingRoomsViewModel> {
        val retainedViewModel = TrainingRoomRetainedViewModel()

        val navigation = AndroidTrainingRoomPageNavigation()
        val workoutCategoryNavigation = AndroidWorkoutsItemNavigation()
        val observable = AndroidTrainingRoomViewModelObservable()
        retainedViewModel.navigation = navigation
        retainedViewModel.mWorkoutsItemNavigation = workoutCategoryNavigation
        retainedViewModel.setObservable(observable)
        retainedViewModel.setViewModel(
            TrainingRoomsViewModel(
                observable,
                navigation,
                workoutCategoryNavigation
            )
        )
        return retainedViewModel
    }

    override fun createTabAdapter(tabsChangeCallback: TabViewModelAdapter.TabsChangeCallback<TrainingRoomTab>): TrainingRoomPagerAdapter {
        return TrainingRoomPagerAdapter(childFragmentManager, tabsChangeCallback)
    }

    /**
     * The binding is nullable, so these getters return null whenever no binding is present.
     */
    override fun getTabLayout(): TabLayout? = binding?.tabLayout

    override fun getViewPager(): ViewPager? = binding?.trainingRoomsViewPager

    override fun getCustomTabChange(): TabViewModelFragment.CustomTabChange? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.training_room_activity

    @StringRes
    override fun getTitle(): Int = 0

    override fun getViewModelId(): Int = 130
}
