/*
 * Shows one badge's details inside the shared base fragment and its bound layout. On a fresh start
 * it reads the badge id from the arguments, records the screen view, and asks the view model to
 * load that badge. After a restore it loads again only when the view model holds no badge data.
 * The binding gets the view model and this fragment as lifecycle owner, while observers turn the
 * loading overlay on or off from the state's status and leave the screen when the view model
 * signals back navigation.
 */
package tacx.android.arch.presentation.badges.detail

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tacx.android.R
import tacx.android.arch.base.BaseFragment
import tacx.android.arch.data.utils.DataState
import tacx.android.arch.extensions.makeGone
import tacx.android.arch.extensions.makeVisible
import tacx.android.databinding.FragmentBadgeDetailBinding
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.analytics.AnalyticsManager
import tacx.unified.training.analytics.AnalyticsScreen

class BadgeDetailFragment :
    BaseFragment<FragmentBadgeDetailBinding, BadgeDetailViewModel>(R.layout.fragment_badge_detail) {

    override val viewModel: BadgeDetailViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by lazy {
        TrainingInstanceManager.analyticsManager()
    }

    override fun onInitDataBinding(savedInstanceState: Bundle?) {
        init(savedInstanceState)
        binding.badgeDetailViewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            requestBadge()
        } else {
            // Data already held by a surviving view model is reused, so rotation brings no second
            // load or analytics event.
            when ((viewModel.badgeDetailState.value)?.data) {
                null -> requestBadge()
                else -> Unit
            }
        }
    }

    private fun requestBadge() {
        // A missing argument gives an empty id, which is still tracked and passed to start.
        val badgeId = requireArguments().getString("BADGE_ID_KEY", "")
        trackScreenView(badgeId)
        viewModel.start(badgeId)
    }

    override fun initObservation() {
        viewModel.badgeDetailState.observe(viewLifecycleOwner, { badgeDetailState ->
            when (badgeDetailState.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> hideLoading()
                // An error only hides the overlay; statuses other than these three change nothing.
                DataState.Status.ERROR -> hideLoading()
                else -> Unit
            }
        })

        viewModel.backPressedState.observe(viewLifecycleOwner, { isBackPressed ->
            if (isBackPressed) {
                onBackPressed()
            }
        })
    }

    private fun trackScreenView(badgeId: String) {
        analyticsManager.viewScreen(AnalyticsScreen.BADGE_DETAIL)
        analyticsManager.badgeDetailScreenViewed(badgeId)
    }

    private fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    private fun showLoading() {
        binding.loadingLayout.loadingView.makeVisible()
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingView.makeGone()
    }
}
