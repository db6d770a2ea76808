/*
 * Drives the in-app banner for earned badges. It has two entry points. start(badgeId) sets up a
 * single badge: it fetches user info, then that badge's detail, and maps the result into title,
 * description, image and id. start(badgeCount) fills a multiple-badge summary straight from
 * resource strings. The view observes the LiveData fields, and the close and tap events are
 * signalled with Unit and then reset to null by their paired methods.
 */
package tacx.android.arch.presentation.notification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tacx.android.arch.base.BaseViewModel
import tacx.android.arch.data.utils.DataState
import tacx.unified.InstanceManager
import tacx.unified.settings.ResourceManager
import tacx.unified.training.arch.domain.interactor.badges.GetBadgeDetailUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.model.badge.BadgeDetail
import tacx.unified.training.data.user.UserInfo

class PushNotificationViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getBadgeDetailUseCase: GetBadgeDetailUseCase,
) : BaseViewModel() {

    companion object {
        const val NOTIFICATION_MESSAGE_MULTIPLE_RES_ID = "notification_message_badge_earned_multiple"
        const val NOTIFICATION_TITLE_SINGLE_RES_ID = "notification_title_badge_earned_single"
        const val NOTIFICATION_TITLE_MULTIPLE_RES_ID = "notification_title_badge_earned_multiple"
        const val NOTIFICATION_COUNT_PLACEHOLDER = "count"
    }

    /**
     * Starts as none. In single mode it moves to loading and then to the fetched result; in
     * multiple mode it goes straight to success with null data.
     */
    private val _badgeDetailState = MutableLiveData<DataState<BadgeDetail>>(DataState.none())
    val badgeDetailState: LiveData<DataState<BadgeDetail>> = _badgeDetailState

    /**
     * Lazy, so the resource manager is looked up on first use rather than at construction.
     */
    private val resourceManager: ResourceManager by lazy { InstanceManager.resourceManager() }

    /**
     * Reflects whichever start overload ran last: true for a single badge, false for a count.
     */
    var isSingle: Boolean = true

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _description = MutableLiveData<String?>()
    val description: LiveData<String?> = _description

    private val _imageUrl = MutableLiveData<String?>(null)
    val imageUrl: LiveData<String?> = _imageUrl

    private val _badgeId = MutableLiveData<String?>(null)
    val badgeId: LiveData<String?> = _badgeId

    private val _counterVisible = MutableLiveData<Boolean>()
    val counterVisible: LiveData<Boolean> = _counterVisible

    private val _badgeCount = MutableLiveData<String>()
    val badgeCount: LiveData<String> = _badgeCount

    /**
     * Set to Unit to signal an event and set back to null by the paired method, so the value does
     * not stay at Unit.
     */
    private val _closeNotificationPressed = MutableLiveData<Unit?>()
    val closeNotificationPressed: LiveData<Unit?> = _closeNotificationPressed

    private val _notificationTapped = MutableLiveData<Unit?>()
    val notificationTapped: LiveData<Unit?> = _notificationTapped

    fun start(badgeId: String) {
        isSingle = true
        loading()
        viewModelScope.launch {
            // flatMapConcat starts the badge request only after user info is emitted. An error
            // callback closes a flow with an exception, which catch turns into an error state with
            // null data. flowOn moves the upstream work to IO while collection stays in
            // viewModelScope.
            getUserInfo()
                .flatMapConcat { getBadgeDetail(badgeId, it.data) }
                .catch { emit(DataState.error(it.message, null)) }
                .flowOn(Dispatchers.IO)
                .collect {
                    collectBadgeDetailResults(it)
                }
        }
    }

    fun start(badgeCount: Int) {
        isSingle = false
        // For a count of 3, the "count" placeholder in the title resource is replaced with "3",
        // and badgeCount is also posted as "3".
        _title.postValue(
            resourceManager.getPhrase(
                resourceManager.getStringByKey(NOTIFICATION_TITLE_MULTIPLE_RES_ID),
                NOTIFICATION_COUNT_PLACEHOLDER,
                badgeCount.toString()
            )
        )
        _description.postValue(resourceManager.getStringByKey(NOTIFICATION_MESSAGE_MULTIPLE_RES_ID))
        _badgeCount.postValue(badgeCount.toString())
        _imageUrl.postValue(null)
        _badgeId.postValue(null)
        _counterVisible.postValue(true)
        // Success with null data marks loading finished even though there is no single badge.
        _badgeDetailState.postValue(DataState.success(null))
    }

    @VisibleForTesting
    internal fun collectBadgeDetailResults(badgeDetail: DataState<BadgeDetail>) {
        // Posted for every state, including errors. On an error, data is null, so the description,
        // image and id become null.
        _title.postValue(resourceManager.getStringByKey(NOTIFICATION_TITLE_SINGLE_RES_ID))
        _description.postValue(badgeDetail.data?.title)
        _counterVisible.postValue(false)
        _imageUrl.postValue(badgeDetail.data?.imageUrl)
        _badgeId.postValue(badgeDetail.data?.id)
        _badgeDetailState.postValue(badgeDetail)
    }

    fun closeNotification() {
        // Uses value rather than postValue, so the change applies immediately and must happen on
        // the main thread.
        _closeNotificationPressed.value = Unit
    }

    fun notificationClosed() {
        _closeNotificationPressed.value = null
    }

    fun notificationTapped() {
        _notificationTapped.value = Unit
    }

    fun notificationTapEnded() {
        _notificationTapped.value = null
    }

    private fun loading() {
        _badgeDetailState.postValue(DataState.loading())
    }

    private fun getUserInfo(): Flow<DataState<UserInfo>> = callbackFlow {
        getUserInfoUseCase.execute(
            { userInfo ->
                if (!isActive) return@execute
                // Emits one value and then closes, which ends this inner flow so the next
                // flatMapConcat stage can run.
                offer(DataState.success(userInfo))
                close()
            },
            { error ->
                close(error)
            }
        )
        // Keeps the callbackFlow open until one of the callbacks closes it.
        awaitClose {}
    }

    @VisibleForTesting
    internal fun getBadgeDetail(
        badgeId: String,
        userInfo: UserInfo?,
    ): Flow<DataState<BadgeDetail>> {
        // These setters change the shared use case before the flow is built. When userInfo is
        // null, whatever user info was set before stays in place.
        getBadgeDetailUseCase.setBadgeId(badgeId)
        if (userInfo != null) {
            getBadgeDetailUseCase.setUserInfo(userInfo)
        }
        return callbackFlow {
            getBadgeDetailUseCase.execute(
                { badge ->
                    if (!isActive) return@execute
                    // An error closes the flow with the error.
                    offer(DataState.success(badge))
                    close()
                },
                { error ->
                    close(error)
                }
            )
            // Suspends until the success or error callback closes the flow.
            awaitClose {}
        }
    }
}
