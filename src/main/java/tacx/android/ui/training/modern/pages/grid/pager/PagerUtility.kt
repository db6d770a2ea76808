/*
 * Helpers for the cyclic grid pager. One helper builds the page fragments, adding one padding page
 * at each end. Others add a full-size ViewPager2 to a FrameLayout or remove it again. The usable
 * screen size is measured so each grid can be generated for it before its page exists.
 */
package tacx.android.ui.training.modern.pages.grid.pager

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import tacx.android.R
import tacx.unified.training.ui.geometry.InsetsInteger
import tacx.unified.training.ui.geometry.SizeInteger
import tacx.unified.training.ui.training.modern.common.InterfaceContentMode
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation
import tacx.unified.training.ui.training.modern.grid.GridSpec
import tacx.unified.training.ui.training.modern.grid.pager.BaseGridPagerViewModel

object PagerUtility {
    /**
     * Count of padding pages, one before and one after the real pages.
     * CyclicViewPagerPageChangeCallback relies on this value for its position mapping.
     */
    const val EXTRA_ITEMS_ADDED = 2

    /**
     * For view models A, B and C the result is [C, A, B, C, A]: the outer two fragments reuse the
     * last and first view models. Each view model has its grid generated and is started before its
     * fragment gets it. At least one grid view model is required, since first() and last() throw
     * on an empty list.
     */
    @JvmStatic
    fun createGridFragmentsForCyclicViewPager(
        activity: Activity,
        gridPagerViewModel: BaseGridPagerViewModel
    ): List<GridSlidePageFragment> {
        val gridViewModels = gridPagerViewModel.gridViewModels
        val screenSize = getScreenSize(activity)
        val hSpacing = activity.resources.getDimensionPixelSize(R.dimen.indicators_grid_spacing)
        // Vertical spacing reuses the horizontal dimension, so the grid gap is the same in both
        // directions.
        val vSpacing = hSpacing
        val list = mutableListOf<GridSlidePageFragment>()
        list.add(0, GridSlidePageFragment())
        for (vm in gridViewModels) {
            vm.generateGrid(
                GridSpec(InterfaceOrientation.fromString(activity.getString(R.string.orientation)),
                    InterfaceIdiom.fromString(activity.getString(R.string.interface_idiom)),
                    InterfaceContentMode.SCALE_TO_ASPECT_FIT, InsetsInteger.zero(),
                    SizeInteger(hSpacing, vSpacing), screenSize)
            )
            val fragment = GridSlidePageFragment()
            // start runs once per view model, here. The padding fragments share already started
            // view models and do not start them again.
            vm.start()
            fragment.setGridViewModel(vm)
            list.add(fragment)
        }
        list.add(list.size, GridSlidePageFragment())
        list.first().setGridViewModel(gridViewModels.last())
        list.last().setGridViewModel(gridViewModels.first())
        return list
    }

    @JvmStatic
    fun addViewPager(view: View): ViewPager2 {
        val viewPager = ViewPager2(view.context)
        viewPager.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        (view as FrameLayout).addView(viewPager)
        return viewPager
    }

    @JvmStatic
    fun removeViewPager(viewPager: ViewPager2) {
        if (viewPager.parent != null) {
            (viewPager.parent as ViewGroup).removeView(viewPager)
        }
    }

    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
    private fun getScreenSize(activity: Activity): SizeInteger {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val windowInsets = currentWindowMetrics.getWindowInsets()
            val insets = windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val width = currentWindowMetrics.bounds.width() - insets.left - insets.right
            val height = currentWindowMetrics.bounds.height() - insets.top - insets.bottom
            return SizeInteger(width, height)
        } else {
            return getScreenSizeDeprecated(activity)
        }
    }

    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
    private fun getScreenSizeDeprecated(context: Context): SizeInteger {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return SizeInteger(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
