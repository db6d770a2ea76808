/*
 * Loads one badge's detail for a screen and exposes it through LiveData. start posts a loading
 * state, then chains a user-info lookup into a badge-detail lookup. Each lookup wraps a
 * callback-style use case in a single-value callbackFlow, and the chain runs on Dispatchers.IO.
 * Every collected result, success or error, goes through BadgeDetailResources, and its derived
 * strings are posted before the state itself. back only raises a flag for the view to observe.
 */
package tacx.android.arch.presentation.badges.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import tacx.android.arch.base.BaseViewModel
import tacx.android.arch.data.utils.DataState
import tacx.unified.training.arch.domain.interactor.badges.GetBadgeDetailUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.model.badge.BadgeDetail
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.ui.badgeschallenges.badgedetail.BadgeDetailResources

class BadgeDetailViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getBadgeDetailUseCase: GetBadgeDetailUseCase,
    private val badgeDetailResources: BadgeDetailResources
) : BaseViewModel() {

    private val _badgeDetailState = MutableLiveData(DataState.none<BadgeDetail>())
    val badgeDetailState: LiveData<DataState<BadgeDetail>>
        get() = _badgeDetailState

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _descriptionFormatted = MutableLiveData<String>()
    val descriptionFormatted: LiveData<String>
        get() = _descriptionFormatted

    private val _availableDateFormatted = MutableLiveData<String>()
    val availableDateFormatted: LiveData<String>
        get() = _availableDateFormatted

    private val _earnedDateFormatted = MutableLiveData<String>()
    val earnedDateFormatted: LiveData<String>
        get() = _earnedDateFormatted

    /**
     * Starts as true, and collectBadgeDetailResults also falls back to true whenever the state has
     * no data, such as the error state emitted by catch.
     */
    private val _isBadgeEarned = MutableLiveData(true)
    val isBadgeEarned: LiveData<Boolean>
        get() = _isBadgeEarned

    private val _backPressedState = MutableLiveData(false)
    val backPressedState: LiveData<Boolean>
        get() = _backPressedState

    /**
     * Each call launches a new coroutine without cancelling any earlier one, and both would
     * reconfigure the same use case.
     */
    fun start(badgeId: String) {
        loading()
        viewModelScope.launch {
            // The user-info result feeds the badge request. If either flow closes with an
            // exception, catch emits an error state carrying the message and null data. flowOn
            // moves everything upstream, including catch, onto IO, while collect stays in
            // viewModelScope's context.
            getUserInfo()
                .flatMapConcat { userInfo -> getBadgeDetail(badgeId, userInfo.data) }
                .catch { emit(DataState.error(it.message, null)) }
                .flowOn(Dispatchers.IO)
                .collect { collectBadgeDetailResults(it) }
        }
    }

    private fun collectBadgeDetailResults(badgeDetailState: DataState<BadgeDetail>) {
        // setData must run before the resource getters below are read, because they derive their
        // strings from it.
        badgeDetailResources.setData(badgeDetailState.data)
        _title.postValue(badgeDetailResources.pageTitle)
        _descriptionFormatted.postValue(badgeDetailResources.formattedDescription)
        _earnedDateFormatted.postValue(badgeDetailResources.earnedDateTitle)
        _availableDateFormatted.postValue(badgeDetailResources.formattedAvailableSinceTitle)
        _isBadgeEarned.postValue(badgeDetailState.data?.hasUserEarnedBadge() ?: true)
        _badgeDetailState.postValue(badgeDetailState)
    }

    private fun loading() {
        _badgeDetailState.postValue(DataState.loading())
    }

    /**
     * Emits at most one value, then closes; a failure closes the flow with the exception.
     */
    private fun getUserInfo(): Flow<DataState<UserInfo>> = callbackFlow {
        // The success path offers only while the producer is active, then closes so flatMapConcat
        // can finish. The failure path closes with the exception, which surfaces in start's catch.
        getUserInfoUseCase.execute(
            { userInfo ->
                if (isActive) {
                    offer(DataState.success(userInfo))
                    close()
                }
            },
            { exception -> close(exception) }
        )
        // Suspends until a callback closes the channel or the collector cancels. The block does
        // nothing on close.
        awaitClose {
            // no cancel
        }
    }

    private fun getBadgeDetail(
        badgeId: String,
        userInfo: UserInfo?
    ): Flow<DataState<BadgeDetail>> {
        // These setters run eagerly when flatMapConcat calls this method, not when the returned
        // flow is collected. A null userInfo leaves whatever user info the use case already held.
        getBadgeDetailUseCase.setBadgeId(badgeId)
        if (userInfo != null) {
            getBadgeDetailUseCase.setUserInfo(userInfo)
        }
        return callbackFlow {
            getBadgeDetailUseCase.execute(
                { badgeDetail ->
                    if (isActive) {
                        offer(DataState.success(badgeDetail))
                        close()
                    }
                },
                { exception -> close(exception) }
            )
            awaitClose {
                // no cancel
            }
        }
    }

    fun back() {
        // Uses value rather than postValue, so this must be called on the main thread.
        _backPressedState.value = true
    }
}
