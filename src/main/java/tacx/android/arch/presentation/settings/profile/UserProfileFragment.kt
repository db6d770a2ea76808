/*
 * Shows the user's profile with a horizontal list of badges, driven by observed view model state.
 * Setup builds the list, binds the view model and asks for badges unless the view model already
 * holds them. Observers then toggle the loading view, fill or hide the badge list, and forward
 * back and edit requests. Navigation goes through the host SettingsActivity, and each badge
 * request, badge tap and edit tap is also reported to the analytics manager.
 */
package tacx.android.arch.presentation.settings.profile

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import tacx.android.R
import tacx.android.arch.base.BaseFragment
import tacx.android.arch.data.utils.DataState.Status.ERROR
import tacx.android.arch.data.utils.DataState.Status.LOADING
import tacx.android.arch.data.utils.DataState.Status.SUCCESS
import tacx.android.arch.extensions.makeGone
import tacx.android.arch.extensions.makeInvisible
import tacx.android.arch.extensions.makeVisible
import tacx.android.arch.presentation.badges.list.BadgeListAdapter
import tacx.android.arch.presentation.badges.list.BadgeListClickListener
import tacx.android.arch.presentation.settings.SettingsActivity
import tacx.android.databinding.FragmentUserProfileBinding
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.analytics.AnalyticsManager
import tacx.unified.training.analytics.AnalyticsScreen
import tacx.unified.training.arch.domain.model.badge.Badge

@Suppress("TooManyFunctions")
class UserProfileFragment : BaseFragment<FragmentUserProfileBinding, UserProfileViewModel>(
    R.layout.fragment_user_profile
), BadgeListClickListener {

    override val viewModel: UserProfileViewModel by viewModel()

    /**
     * Resolved on first use from the shared training instance manager.
     */
    private val analyticsManager: AnalyticsManager by lazy {
        TrainingInstanceManager.analyticsManager()
    }

    /**
     * Assigned in initList; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var badgeListAdapter: BadgeListAdapter

    /**
     * initList runs first so the adapter exists before badges are requested.
     */
    override fun onInitDataBinding(savedInstanceState: Bundle?) {
        initList()
        init(savedInstanceState)
        binding.userProfileViewModel = viewModel
        binding.lifecycleOwner = this@UserProfileFragment
    }

    /**
     * After recreation the view model may still hold a loaded badge list. A new request, and its
     * screen-view event, is made only when there is no data, for example when an earlier load
     * failed or never finished.
     */
    private fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            requestBadges()
        } else {
            val currentValue = viewModel.badgesCollectionState.value
            if (currentValue?.data == null) {
                requestBadges()
            }
        }
    }

    private fun requestBadges() {
        trackScreenView()
        viewModel.start()
    }

    private fun initList() {
        binding.badgesList.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.badgesList.itemAnimator = DefaultItemAnimator()

        badgeListAdapter = BadgeListAdapter().apply {
            listener = this@UserProfileFragment
        }
        binding.badgesList.adapter = badgeListAdapter
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed even
     * while the fragment itself remains.
     */
    override fun initObservation() {
        viewModel.userProfileState.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                }
                ERROR -> {
                    hideLoading()
                }
                else -> Unit
            }
        }

        viewModel.badgesCollectionState.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                SUCCESS -> {
                    // A success without data leaves the current list unchanged.
                    dataState.data?.let {
                        badgeListAdapter.updateList(it)
                    }
                }
                ERROR -> {
                    // Invisible rather than gone, so the title, divider and list keep their space
                    // in the layout.
                    hideBadgesLayout()
                }
                else -> Unit
            }
        }

        viewModel.backPressedState.observe(viewLifecycleOwner) { isPressed ->
            if (isPressed) {
                onBackPressed()
            }
        }

        // A null value means there is no pending request. After navigating and tracking, the view
        // model is told the navigation is finished.
        viewModel.manageAccountPressedState.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            onEditPressed()
            trackEditProfileTapped()
            viewModel.finishManageAccountNavigation()
        }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    /**
     * Assumes the host is SettingsActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private fun onEditPressed() {
        (requireActivity() as SettingsActivity).onEditProfilePressed()
    }

    override fun onItemClick(badge: Badge) {
        // Committing a fragment transaction after the state is saved throws. Taps that arrive once
        // the fragment is below STARTED are therefore ignored, and they are not tracked.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val activity = requireActivity() as SettingsActivity
            activity.show(badge.id)
            trackBadgeTapped(badge)
        }
    }

    private fun trackScreenView() {
        analyticsManager.viewScreen(AnalyticsScreen.PROFILE_BADGES)
    }

    private fun trackBadgeTapped(badge: Badge) {
        analyticsManager.badgeSelected(badge)
    }

    private fun trackEditProfileTapped() {
        analyticsManager.editProfileTapped()
    }

    private fun hideBadgesLayout() {
        binding.badgesListTitle.makeInvisible()
        binding.badgesDivider.makeInvisible()
        binding.badgesList.makeInvisible()
    }

    /**
     * The loading layout may be absent from the binding; in that case both loading helpers do
     * nothing.
     */
    private fun showLoading() {
        binding.loadingLayout?.loadingView?.makeVisible()
    }

    private fun hideLoading() {
        binding.loadingLayout?.loadingView?.makeGone()
    }
}
