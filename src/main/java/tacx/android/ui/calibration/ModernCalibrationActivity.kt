/*
 * Hosts the trainer calibration flow. It builds the calibration view model around an
 * AndroidModernCalibrationNavigation, sets up a toolbar with a skip menu item, and routes skip, up
 * and back presses to the view model.
 */
package tacx.android.ui.calibration

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import tacx.android.R
import tacx.android.databinding.ModernCalibrationActivityBinding
import tacx.android.ui.base.BaseViewModelActivity
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.calibration.ModernCalibrationViewModel

/**
 * Showing the steps the user has to take to calibrate the trainer
 */
class ModernCalibrationActivity : BaseViewModelActivity<ModernCalibrationActivityBinding, ModernCalibrationViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_activity

    /**
     * Same value that every calibration page fragment returns.
     */
    override fun getViewModelId(): Int =
            130

    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationViewModel> {

        val retainedViewModel = RetainedViewModel<ModernCalibrationViewModel>()

        val androidModernCalibrationNavigation = AndroidModernCalibrationNavigation()
        // One navigation object is passed as both the navigation and the observable argument, and
        // it is also kept as the retained navigation.
        val viewModel = ModernCalibrationViewModel(androidModernCalibrationNavigation, androidModernCalibrationNavigation)

        retainedViewModel.viewModel = viewModel
        retainedViewModel.navigation = androidModernCalibrationNavigation
        return retainedViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    /**
     * Initializes the toolbar
     */
    private fun initToolbar() {
        // If getBinding returns null, no action bar is set, and the safe calls below then do
        // nothing.
        setSupportActionBar(getBinding()?.connectionToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the skip item is handled here. The view model's handler runs, and the event counts
        // as consumed even when the view model is null.
        return if (item.itemId == R.id.skip) {
            (retainedViewModel.viewModel as ModernCalibrationViewModel?)?.onSkipButtonPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.calibration_menu, menu)
        return true
    }

    /**
     * The toolbar's up arrow takes the same path as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Replaces the default back handling without calling super. The view model's navigation is
     * asked to close first, and only then is the view model told that back was pressed.
     */
    override fun onBackPressed() {
        (retainedViewModel.viewModel as ModernCalibrationViewModel?)?.navigation?.close()
        (retainedViewModel.viewModel as ModernCalibrationViewModel?)?.onBackButtonPressed()
    }

    companion object {

        const val TAG = "MODERN_CALIBRATION_ACTIVITY"
    }
}
