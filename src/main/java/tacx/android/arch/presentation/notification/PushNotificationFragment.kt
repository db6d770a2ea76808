/*
 * Shows a badge notification banner that slides in from the top, stays for a fixed time and slides
 * out again; the user can close it, swipe it away or tap it. Callers start it through
 * showSingleBadgeNotification or showMultipleBadgeNotification, which only pass data to the view
 * model. The fragment then reacts to the view model's LiveData: a successful badge detail state
 * animates the banner in, a close press animates it out, and a tap opens the badge detail or the
 * profile screen on the hosting RootActivity. A single Handler schedules the automatic dismissal
 * and is cancelled whenever the banner is shown again or hidden.
 */
package tacx.android.arch.presentation.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import tacx.android.R
import tacx.android.arch.base.BaseFragment
import tacx.android.arch.data.utils.DataState
import tacx.android.arch.extensions.makeGone
import tacx.android.arch.extensions.makeVisible
import tacx.android.databinding.FragmentPushNotificationBinding
import tacx.android.ui.root.RootActivity
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.analytics.AnalyticsManager

class PushNotificationFragment : BaseFragment<FragmentPushNotificationBinding, PushNotificationViewModel>(
    R.layout.fragment_push_notification
) {

    override val viewModel: PushNotificationViewModel by viewModel()

    /**
     * Non-null only while an automatic dismissal is pending; cancelPendingAnimations sets it back
     * to null.
     */
    private var animationHandler: Handler? = null

    private val analyticsManager: AnalyticsManager by lazy {
        TrainingInstanceManager.analyticsManager()
    }

    override fun onInitDataBinding(savedInstanceState: Bundle?) {
        binding.pushNotificationViewModel = viewModel
        binding.lifecycleOwner = this
        binding.apply {
            // The container starts hidden so that nothing shows until a badge detail load
            // succeeds.
            notificationCardContainer.makeGone()
        }

        // Swipe to dismiss behavior
        initSwipeToDismiss()
    }

    /**
     * Display notification with the unique badge
     */
    fun showSingleBadgeNotification(badgeId: String) {
        viewModel.start(badgeId)
    }

    /**
     * Display notification with the number of new unlocked badges
     */
    fun showMultipleBadgeNotification(badgeCount: Int) {
        viewModel.start(badgeCount)
    }

    override fun initObservation() {
        viewModel.apply {
            badgeDetailState.observe(
                viewLifecycleOwner,
                { state ->
                    if (state.status == DataState.Status.SUCCESS) {
                        animateIn()
                    }
                }
            )

            closeNotificationPressed.observe(
                viewLifecycleOwner,
                {
                    it?.let {
                        animateOut()
                        // The false argument records that the banner was closed without a swipe
                        // gesture.
                        trackNotificationBannerDismissed(false)
                        viewModel.notificationClosed()
                    }
                }
            )

            notificationTapped.observe(
                viewLifecycleOwner,
                {
                    it?.let {
                        // isSingle chooses the destination: the badge detail for a single badge,
                        // otherwise the profile screen.
                        if (viewModel.isSingle) {
                            openBadgeDetail()
                        } else {
                            openProfileScreen()
                        }
                    }
                }
            )
        }
    }

    /**
     * Manage the swipe to dismiss on the notification card
     */
    private fun initSwipeToDismiss() {
        val swipeBehavior = SwipeDismissBehavior<View>().apply {
            setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        }
        val layoutParams = binding.notificationCard.layoutParams as CoordinatorLayout.LayoutParams
        // The behavior can only be attached through these layout params when notificationCard is a
        // direct child of a CoordinatorLayout; otherwise the cast throws.
        layoutParams.behavior = swipeBehavior

        swipeBehavior.setListener(
            object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View?) {
                    // A swipe leaves the card offset and faded, so its position and opacity are
                    // restored before it is hidden.
                    resetViewPositionAfterSwipe()
                }

                override fun onDragStateChanged(state: Int) {
                    // Not needed
                }
            }
        )
    }

    private fun openBadgeDetail() {
        // If no badge id is set, nothing happens, and the banner stays until it is closed or its
        // timer ends.
        viewModel.badgeId.value?.let { badgeId ->
            animateOut()
            (requireActivity() as RootActivity).openBadgeDetail(badgeId)
            trackNotificationBannerTapped()
        }
    }

    private fun openProfileScreen() {
        animateOut()
        (requireActivity() as RootActivity).openProfileScreen()
        trackNotificationBannerTapped()
    }

    private fun animateIn() {
        // Cancelling first drops any dismissal left over from an earlier show, so the new banner
        // stays for the full duration.
        cancelPendingAnimations()

        val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.in_top)
        binding.notificationCardContainer.startAnimation(slideAnimation)

        binding.notificationCardContainer.makeVisible()
        // The card is made visible as well, because a swipe dismissal hides the card itself, not
        // only the container.
        binding.notificationCard.makeVisible()

        animationHandler = Handler(Looper.getMainLooper())
        animationHandler!!.postDelayed(
            {
                // The context check skips the slide-out if the fragment has been detached before
                // the delay ran out.
                if (context != null) {
                    animateOut()
                }
            },
            NOTIFICATION_DURATION_MILLIS
        )
    }

    private fun animateOut() {
        val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.out_top)
        binding.notificationCardContainer.startAnimation(slideAnimation)

        // The container is hidden right after its slide-out starts, and the timer is cancelled
        // last so that a pending auto-dismiss cannot run a second time.
        binding.notificationCardContainer.makeGone()
        cancelPendingAnimations()
    }

    /**
     * Cancels any callback for animations
     */
    private fun cancelPendingAnimations() {
        if (animationHandler != null) {
            // Passing null removes every callback and message still queued on this handler.
            animationHandler!!.removeCallbacksAndMessages(null)
            animationHandler = null
        }
    }

    private fun resetViewPositionAfterSwipe() {
        val params = binding.notificationCard.layoutParams as CoordinatorLayout.LayoutParams
        // Zero margins and full alpha undo whatever the swipe drag changed, so the next animateIn
        // shows the card in its normal place.
        params.setMargins(0, 0, 0, 0)
        binding.notificationCard.layoutParams = params
        binding.notificationCard.alpha = 1f

        binding.notificationCard.makeGone()
    }

    private fun trackNotificationBannerDismissed(withGesture: Boolean) {
        analyticsManager.notificationBannerDismissed(withGesture)
    }

    private fun trackNotificationBannerTapped() {
        analyticsManager.notificationBannerTapped()
    }

    companion object {

        // Notifications are shown for 5 seconds (5000 ms)
        private const val NOTIFICATION_DURATION_MILLIS = 5000L
    }
}
