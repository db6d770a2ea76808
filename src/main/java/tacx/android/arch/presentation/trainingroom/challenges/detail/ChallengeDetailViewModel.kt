/*
 * Loads one challenge's detail for the current user, fetches the badge detail when the user has
 * earned it, and lets the user join or leave, exposing each screen value as LiveData. Each
 * callback-based use case is wrapped in a callbackFlow that emits one result and then completes.
 * These flows are chained in start, and every result passes through collectChallengeDetailResults.
 * That method feeds the shared challengeDetailResources and posts the values it derives. The join
 * and leave taps reuse the challenge id and user info that getChallengeDetail set on their use
 * cases, so start must run first.
 */
package tacx.android.arch.presentation.trainingroom.challenges.detail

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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import tacx.android.arch.base.BaseViewModel
import tacx.android.arch.data.utils.DataState
import tacx.android.arch.extensions.computePercentage
import tacx.unified.training.arch.domain.interactor.badges.GetBadgeDetailUseCase
import tacx.unified.training.arch.domain.interactor.challenges.GetChallengeDetailUseCase
import tacx.unified.training.arch.domain.interactor.challenges.JoinChallengeUseCase
import tacx.unified.training.arch.domain.interactor.challenges.LeaveChallengeUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.model.badge.BadgeDetail
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail
import tacx.unified.training.arch.domain.model.challenge.ChallengeUnit
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeDetailResources
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState

/**
 * All use cases are configured through setters before execute, so one instance of each is shared
 * across calls.
 */
class ChallengeDetailViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getChallengeDetailUseCase: GetChallengeDetailUseCase,
    private val joinChallengeUseCase: JoinChallengeUseCase,
    private val leaveChallengeUseCase: LeaveChallengeUseCase,
    private val getBadgeDetailUseCase: GetBadgeDetailUseCase,
    private val challengeDetailResources: ChallengeDetailResources
) : BaseViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _challengeTitle = MutableLiveData<String>()
    val challengeTitle: LiveData<String>
        get() = _challengeTitle

    private val _descriptionFormatted = MutableLiveData<String>()
    val descriptionFormatted: LiveData<String>
        get() = _descriptionFormatted

    private val _bottomButtonText = MutableLiveData<String>()
    val bottomButtonText: LiveData<String>
        get() = _bottomButtonText

    /**
     * Stays UNKNOWN until the first result has been collected.
     */
    private val _challengeState = MutableLiveData(ChallengeState.UNKNOWN)
    val challengeState: LiveData<ChallengeState>
        get() = _challengeState

    private val _challengeDateRange = MutableLiveData<String>()
    val challengeDateRange: LiveData<String>
        get() = _challengeDateRange

    private val _challengeProgress = MutableLiveData<Int>()
    val challengeProgress: LiveData<Int>
        get() = _challengeProgress

    private val _challengeProgressFormatted = MutableLiveData<String>()
    val challengeProgressFormatted: LiveData<String>
        get() = _challengeProgressFormatted

    private val _earnedDate = MutableLiveData<String>()
    val earnedDate: LiveData<String>
        get() = _earnedDate

    private val _availableDate = MutableLiveData<String>()
    val availableDate: LiveData<String>
        get() = _availableDate

    /**
     * Set to true only by collectBadgeDetailResults, when a badge detail has been fetched for an
     * earned badge.
     */
    private val _challengeCompleted = MutableLiveData(false)
    val challengeCompleted: LiveData<Boolean>
        get() = _challengeCompleted

    /**
     * Starts as none, becomes loading while a request runs, then holds the last success or error;
     * the tap methods read the detail back from here.
     */
    private val _challengeDetailState: MutableLiveData<DataState<ChallengeDetail>> =
        MutableLiveData(DataState.none())
    val challengeDetailState: LiveData<DataState<ChallengeDetail>> = _challengeDetailState

    private val _backPressedState = MutableLiveData(false)
    val backPressedState: LiveData<Boolean> = _backPressedState

    private val _leaveButtonText = MutableLiveData<String>()
    val leaveButtonText: LiveData<String> = _leaveButtonText

    private val _shouldShowProgress = MutableLiveData<Boolean>()
    val shouldShowProgress: LiveData<Boolean> = _shouldShowProgress

    /**
     * Only raises a flag for an observer; the view model does no navigation itself.
     */
    fun back() {
        _backPressedState.value = true
    }

    /**
     * Posts the loading state first, so observers see it before the user info and challenge
     * requests run.
     */
    fun start(challengeId: String) {
        loading()
        viewModelScope.launch {
            // The first catch turns a user info failure into an error state with null data.
            // flatMapConcat then passes null to requestChallengeDetail, which yields an error too.
            // The second catch covers failures from the challenge or badge flows. flowOn moves the
            // use-case calls onto IO, while collect stays in viewModelScope.
            getUserInfo()
                .catch { x ->
                    emit(DataState.error<UserInfo>(x.message, null))
                }
                .flatMapConcat { ui -> requestChallengeDetail(challengeId, ui.data) }
                .catch { x -> emit(DataState.error(x.message, null)) }
                .flowOn(Dispatchers.IO)
                .collect { challengeDetail ->
                    collectChallengeDetailResults(challengeDetail)
                }
        }
    }

    private fun requestChallengeDetail(
        challengeId: String,
        userInfo: UserInfo?
    ): Flow<DataState<ChallengeDetail>> {
        // Without a user there is nothing to request, so one error state with an empty message and
        // no data is emitted instead.
        if (userInfo == null) {
            return flowOf(DataState.error("", null))
        }
        return getChallengeDetail(challengeId, userInfo)
            .flatMapConcat { challengeDetailState ->
                val challengeDetail = challengeDetailState.data
                // The badge is fetched only when the detail is present and reports an earned
                // badge; a null detail or no badge passes the state through unchanged.
                if (challengeDetail?.hasUserEarnedBadge() == true) {
                    requestBadgeDetail(userInfo, challengeDetail)
                } else {
                    flowOf(challengeDetailState)
                }
            }
    }

    private fun requestBadgeDetail(
        userInfo: UserInfo,
        challengeDetail: ChallengeDetail
    ): Flow<DataState<ChallengeDetail>> {
        // A missing badgeId is sent as an empty string. map hands the badge to the resources, then
        // emits the unchanged challenge detail as success. The badge data itself never reaches the
        // DataState.
        return getBadgeDetail(challengeDetail.badgeId ?: "", userInfo).map { badgeState ->
            collectBadgeDetailResults(badgeState)
            return@map DataState.success(challengeDetail)

        }
    }

    /**
     * The current detail is read before loading() posts a new state, so both the success and the
     * error paths can carry the same object.
     */
    fun tapJoinChallenge() {
        val challengeDetail = _challengeDetailState.value?.data
        loading()
        viewModelScope.launch {
            joinChallenge()
                .catch { x ->
                    collectChallengeDetailResults(DataState.error(x.message, challengeDetail))
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    // re-popping this data attribute so we show the correct data changes without api refresh
                    challengeDetail?.setUserJoined(true)
                    // If no detail was loaded, this posts a success with null data.
                    collectChallengeDetailResults(DataState.success(challengeDetail))
                }
        }
    }

    /**
     * Mirrors tapJoinChallenge, marking the detail as not joined on success.
     */
    fun tapLeaveChallenge() {
        val challengeDetail = _challengeDetailState.value?.data
        loading()
        viewModelScope.launch {
            leaveChallenge()
                .catch { x ->
                    collectChallengeDetailResults(DataState.error(x.message, challengeDetail))
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    // re-popping this data attribute so we show the correct data changes without api refresh
                    challengeDetail?.setUserJoined(false)
                    collectChallengeDetailResults(DataState.success(challengeDetail))
                }
        }
    }

    /**
     * Reloads through start with the loaded challenge's id; it does nothing when no detail or id
     * is present.
     */
    fun tapLetsDoIt() {
        val challengeDetail = _challengeDetailState.value?.data
        challengeDetail?.id?.let { start(it) }
    }

    private fun collectChallengeDetailResults(challengeDetail: DataState<ChallengeDetail>) {
        // Must run first, because every resource getter read below derives its value from the data
        // set here.
        challengeDetailResources.setData(challengeDetail.data)
        _title.postValue(challengeDetailResources.pageTitle)
        _challengeTitle.postValue(challengeDetailResources.title)
        _descriptionFormatted.postValue(challengeDetailResources.formattedDescription)
        _bottomButtonText.postValue(challengeDetailResources.bottomButtonTitle)
        _challengeDateRange.postValue(challengeDetailResources.challengeDateRange)
        // Progress is computed from the raw progress and target values, not from the resources.
        _challengeProgress.postValue(
            challengeDetail.data?.progressValue.computePercentage(
                challengeDetail.data?.targetValue
            )
        )
        _challengeProgressFormatted.postValue(challengeDetailResources.challengeProgressFormatted)
        _challengeState.postValue(challengeDetailResources.state)
        _earnedDate.postValue(challengeDetailResources.formattedEarnedDate)
        _availableDate.postValue(challengeDetailResources.formattedAvailableSince)
        // The leave button gets its title only in the JOINED state; otherwise it gets an empty
        // string.
        if (challengeDetailResources.state == ChallengeState.JOINED) {
            _leaveButtonText.postValue(challengeDetailResources.leaveButtonTitle)
        } else {
            _leaveButtonText.postValue("")
        }
        // For example, JOINED with unit UNKNOWN gives false, and any state other than JOINED also
        // gives false.
        _shouldShowProgress.postValue(
            challengeDetailResources.state == ChallengeState.JOINED && challengeDetail.data?.unit != ChallengeUnit.UNKNOWN
        )
        // Posted last, so the state change is queued after every derived field has been posted.
        _challengeDetailState.postValue(challengeDetail)
    }

    private fun collectBadgeDetailResults(badgeState: DataState<BadgeDetail>) {
        // Runs inside requestBadgeDetail's map, before the emitted success reaches
        // collectChallengeDetailResults, so the resources already hold the badge when their
        // getters are read.
        challengeDetailResources.setBadge(badgeState.data)
        _challengeCompleted.postValue(true)
    }

    private fun loading() {
        _challengeDetailState.postValue(DataState.loading())
    }

    /**
     * On success it offers one value and closes, so the flow completes after a single item. On
     * error, close(t) makes the flow throw t to the downstream catch. The isActive check skips
     * offering once the collector is cancelled. awaitClose keeps the producer suspended until the
     * callback closes it; callbackFlow requires it.
     */
    private fun getUserInfo(): Flow<DataState<UserInfo>> = callbackFlow {
        getUserInfoUseCase.execute(
            { ui ->
                if (isActive) {
                    offer(DataState.success(ui))
                    close()
                }
            },
            { t ->
                close(t)
            }
        )
        awaitClose()
    }

    private fun getChallengeDetail(
        challengeId: String,
        userInfo: UserInfo?
    ): Flow<DataState<ChallengeDetail>> {
        // All three use cases get the same challenge id here, which is what later join and leave
        // calls rely on.
        getChallengeDetailUseCase.setChallengeId(challengeId)
        joinChallengeUseCase.setChallengeId(challengeId)
        leaveChallengeUseCase.setChallengeId(challengeId)
        // With null user info the use cases keep whatever user info they held before.
        userInfo?.let { getChallengeDetailUseCase.setUserInfo(it) }
        userInfo?.let { joinChallengeUseCase.setUserInfo(it) }
        userInfo?.let { leaveChallengeUseCase.setUserInfo(it) }
        return callbackFlow {
            getChallengeDetailUseCase.execute(
                { challengeDetail ->
                    if (isActive) {
                        offer(DataState.success(challengeDetail))
                        close()
                    }
                },
                { t ->
                    close(t)
                }
            )
            awaitClose()
        }
    }

    /**
     * The Void value carries nothing; the collector reacts only to a successful emission.
     */
    private fun joinChallenge(): Flow<DataState<Void>> = callbackFlow {
        joinChallengeUseCase.execute(
            { v ->
                if (isActive) {
                    offer(DataState.success(v))
                    close()
                }
            },
            { t ->
                close(t)
            }
        )
        awaitClose()
    }

    /**
     * Same single-shot pattern as joinChallenge, driving the leave use case.
     */
    private fun leaveChallenge(): Flow<DataState<Void>> = callbackFlow {
        leaveChallengeUseCase.execute(
            { v ->
                if (isActive) {
                    offer(DataState.success(v))
                    close()
                }
            },
            { t ->
                close(t)
            }
        )
        awaitClose()
    }

    private fun getBadgeDetail(
        badgeId: String,
        userInfo: UserInfo?
    ): Flow<DataState<BadgeDetail>> {
        // Configures the shared badge use case before the flow is built; the call runs only once
        // the flow is collected.
        getBadgeDetailUseCase.setBadgeId(badgeId)
        userInfo?.let { getBadgeDetailUseCase.setUserInfo(it) }
        return callbackFlow {
            getBadgeDetailUseCase.execute(
                { badgeDetail ->
                    if (isActive) {
                        offer(DataState.success(badgeDetail))
                        close()
                    }
                },
                { t ->
                    close(t)
                }
            )
            awaitClose()
        }
    }
}
