/*
 * Shows the details of one challenge. It reads the challenge id from its arguments, asks the view
 * model to start loading it and logs analytics events, then binds the view model to the layout.
 * Loading and error states hide the toolbar action and success shows it. A back-press flag from
 * the view model is passed on to the activity.
 */
package tacx.android.arch.presentation.trainingroom.challenges.detail

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tacx.android.R
import tacx.android.arch.base.BaseFragment
import tacx.android.arch.data.utils.DataState.Status
import tacx.android.arch.extensions.makeGone
import tacx.android.arch.extensions.makeVisible
import tacx.android.databinding.FragmentChallengeDetailBinding
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.analytics.AnalyticsManager
import tacx.unified.training.analytics.AnalyticsScreen

class ChallengeDetailFragment : BaseFragment<FragmentChallengeDetailBinding, ChallengeDetailViewModel>(
    R.layout.fragment_challenge_detail
) {
    companion object {
        const val CHALLENGE_ID_KEY = "CHALLENGE_ID_KEY"
    }

    override val viewModel: ChallengeDetailViewModel by viewModel()

    private val analyticsManager: AnalyticsManager by lazy {
        TrainingInstanceManager.analyticsManager()
    }

    /**
     * The request starts before the binding gets the view model and this fragment as its lifecycle
     * owner; that owner lets LiveData-backed bindings update.
     */
    override fun onInitDataBinding(savedInstanceState: Bundle?) {
        init(savedInstanceState)
        binding.challengeDetailViewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            requestChallenge()
        } else {
            // On a restored instance, a new request is made only when no challenge data is held
            // yet, which avoids a reload and a second analytics event.
            if (viewModel.challengeDetailState.value?.data == null) {
                requestChallenge()
            }
        }
    }

    private fun requestChallenge() {
        // A missing id becomes an empty string. requireArguments still throws if no arguments were
        // set at all.
        val challengeId = requireArguments().getString(CHALLENGE_ID_KEY, "")
        trackScreenView(challengeId)
        viewModel.start(challengeId)
    }

    override fun initObservation() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
        viewModel.challengeDetailState
            .observe(viewLifecycleOwner) { status ->
                when (status.status) {
                    Status.LOADING -> {
                        // The safe calls skip the toolbar action when the binding has no
                        // toolbarLayout.
                        binding.toolbarLayout?.toolbarAction?.makeGone()
                        showLoading()
                    }
                    Status.SUCCESS -> {
                        binding.toolbarLayout?.toolbarAction?.makeVisible()
                        hideLoading()
                        // The progress bar is hidden only when shouldShowProgress is exactly
                        // false. A null value leaves the bar as it is.
                        if (viewModel.shouldShowProgress.value == false) {
                            binding.challengeProgressBar.makeGone()
                        }
                    }
                    Status.ERROR -> {
                        binding.toolbarLayout?.toolbarAction?.makeGone()
                        hideLoading()
                    }
                    else -> {}
                }
            }

        // Only a true value triggers the activity's back handling; false is ignored.
        viewModel.backPressedState.observe(viewLifecycleOwner) { isBackPressed ->
            if (isBackPressed) {
                onBackPressed()
            }
        }
    }

    private fun trackScreenView(challengeId: String) {
        // Records two events for each request: a generic screen view and a challenge-specific
        // event carrying the id.
        analyticsManager.viewScreen(AnalyticsScreen.CHALLENGE_DETAIL)
        analyticsManager.challengeDetailScreenViewed(challengeId)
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
