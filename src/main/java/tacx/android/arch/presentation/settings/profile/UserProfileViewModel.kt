/*
 * Loads a user's profile, subscription label and badge list for a profile screen and exposes each
 * as LiveData. start() posts loading states, then launches separate coroutines in viewModelScope:
 * the profile, the subscriptions (only when the subscription API flag is on), and a chained
 * pipeline from user info to earned badges, with a fallback to available badges. Each
 * callback-based use case is wrapped in a callbackFlow that emits one DataState and then closes.
 * When the flag is on, the subscription label comes from the subscriptions call; otherwise it
 * comes from the profile result. Back and manage-account presses are exposed as LiveData flags for
 * the screen to observe.
 */
package tacx.android.arch.presentation.settings.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tacx.android.arch.base.BaseViewModel
import tacx.android.arch.data.utils.DataState
import tacx.android.arch.presentation.utils.InterFaceHelper
import tacx.unified.InstanceManager
import tacx.unified.training.TrainingInstanceManager
import tacx.unified.training.arch.domain.interactor.badges.GetAvailableBadgesUseCase
import tacx.unified.training.arch.domain.interactor.badges.GetEarnedBadgesUseCase
import tacx.unified.training.arch.domain.interactor.subscriptions.GetSubscriptionsUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.interactor.userprofile.GetUserProfileUseCase
import tacx.unified.training.arch.domain.model.badge.Badge
import tacx.unified.training.data.user.LegacySubscription
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.data.user.UserProfile
import tacx.unified.training.ui.profile.UserProfileResources

class UserProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getEarnedBadgesUseCase: GetEarnedBadgesUseCase,
    private val getAvailableBadgesUseCase: GetAvailableBadgesUseCase,
    internal val userProfileResources: UserProfileResources,
    private val interFaceHelper: InterFaceHelper,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase
) : BaseViewModel() {

    /**
     * Starts at DataState.none(), so observers get a value before start() runs; the badge state
     * has no initial value.
     */
    private val _userProfileState = MutableLiveData<DataState<UserProfile>>(DataState.none())
    val userProfileState: LiveData<DataState<UserProfile>>
        get() = _userProfileState

    private val _badgesCollectionState = MutableLiveData<DataState<List<Badge>>>()
    val badgesCollectionState: LiveData<DataState<List<Badge>>>
        get() = _badgesCollectionState

    /**
     * Defaults to true, so badgesListTitle shows the earned title until the badge pipeline posts
     * otherwise.
     */
    private val _hasEarnedBadges = MutableLiveData(true)
    /**
     * Set to true on every badge emission, including error states, so it marks that the pipeline
     * finished, not that badges exist.
     */
    private val _hasBadges = MutableLiveData(false)
    val hasBadges: LiveData<Boolean>
        get() = _hasBadges

    private val _localizedSubscription = MutableLiveData<String>()
    val localizedSubscription: LiveData<String>
        get() = _localizedSubscription

    val title: String
        get() = userProfileResources.title

    val toolbarActionTitle: String
        get() = userProfileResources.manageAccountTitle

    /**
     * Recomputed on each read; updates arrive through postValue, so a read right after posting can
     * still see the old flag.
     */
    val badgesListTitle: String
        get() = if (_hasEarnedBadges.value == true) {
            userProfileResources.earnedBadgesTitle
        } else {
            userProfileResources.availableBadgesTitle
        }

    private val minEarnedBadgedDisplayed: Int
        get() = userProfileResources.minimumNumberOfEarnedBadges

    private val _backPressedState = MutableLiveData(false)
    val backPressedState: LiveData<Boolean>
        get() = _backPressedState

    private val _manageAccountPressedState = MutableLiveData<Unit?>()
    val manageAccountPressedState: LiveData<Unit?>
        get() = _manageAccountPressedState

    /**
     * Loading is posted first so it precedes any result; the three requests then run concurrently,
     * and their completion order is not fixed.
     */
    fun start() {
        showLoading()
        requestUserProfile()
        if (TrainingInstanceManager.getInstance()
                .trainingFeatureManager()
                .isSubscriptionApiEnabled
        ) {
            requestSubscription()
        }
        requestUserInfoAndBadges()
    }

    private fun showLoading() {
        _userProfileState.postValue(DataState.loading())
        _badgesCollectionState.postValue(DataState.loading())
    }

    private fun requestSubscription() {
        // Picks the best subscription from the set and posts the string that the resource manager
        // returns for its name.
        viewModelScope.launch {
            getSubscriptionsInfo()
                .flowOn(Dispatchers.IO)
                .catch { e -> DataState.error(e.message, null) }
                .collect { state ->
                    _localizedSubscription.postValue(
                        InstanceManager.resourceManager().getStringByKey(
                            LegacySubscription.getBestSubscription(state.data).getName()
                        )
                    )
                }
        }
    }

    private fun requestUserProfile() {
        val userUuid = TrainingInstanceManager.getInstance().userManager.userUuid
        // With a null or empty uuid nothing is requested, and the profile state stays at the
        // loading value from showLoading.
        if (userUuid.isNullOrEmpty()) return
        viewModelScope.launch {
            getUserProfile()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    DataState.error(e.message, null)
                }
                .collect { state ->
                    if (!TrainingInstanceManager.getInstance()
                            .trainingFeatureManager()
                            .isSubscriptionApiEnabled
                    ) {
                        // Reached only when the subscription API is off; the label then comes from
                        // the profile's bestSubscription, which is null if the profile state has
                        // no data.
                        val user = state.data
                        _localizedSubscription.postValue(
                            userProfileResources.getLocalizedUserSubscription(
                                user?.bestSubscription
                            )
                        )
                    }
                    _userProfileState.postValue(state)
                }
        }
    }

    private fun requestUserInfoAndBadges() {
        viewModelScope.launch {
            // A user-info failure becomes an error state that flatMapConcat still passes on;
            // requestEarnedBadges turns its null data into another error. flowOn(IO) covers all of
            // the operators above it.
            getUserInfo()
                .catch { e ->
                    emit(DataState.error(e.message, null))
                }.flatMapConcat { state -> requestEarnedBadges(state) }
                .catch { e -> emit(DataState.error(e.message, null)) }
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    _hasBadges.postValue(true)
                    _badgesCollectionState.postValue(state)
                }
        }
    }

    /**
     * A missing user gives a single error state. Otherwise both badge use cases get the user
     * before either one executes. If the earned count reaches the minimum, the earned list is
     * emitted unchanged. Otherwise the code falls back: with a minimum of 3 and 2 earned badges,
     * the fallback shows those 2 followed by the available badges.
     */
    internal fun requestEarnedBadges(userInfo: DataState<UserInfo>): Flow<DataState<List<Badge>>> {
        val user = userInfo.data ?: return flowOf<DataState<List<Badge>>>(
            DataState.error(
                "",
                null
            )
        )
        getEarnedBadgesUseCase.setUserInfo(user)
        getAvailableBadgesUseCase.setUserInfo(user)
        return getEarnedBadges().flatMapConcat { state: DataState<List<Badge>> ->
            if (state.data != null && state.data!!.size >= minEarnedBadgedDisplayed) {
                _hasEarnedBadges.postValue(true)
                flowOf(state)
            } else {
                requestAvailableBadges(state)
            }
        }
    }

    /**
     * Builds one list with the earned badges first, then the available ones. For example, earned
     * [a,b] and available [c,d,e] give success([a,b,c,d,e]). The title switches to available only
     * when the earned list is empty; a null list keeps the earned title and adds nothing.
     */
    private fun requestAvailableBadges(earnedBadgesState: DataState<List<Badge>>): Flow<DataState<List<Badge>>> {
        val availableBadgedDataList = mutableListOf<Badge>()
        if (earnedBadgesState.data?.isEmpty() == true) {
            _hasEarnedBadges.postValue(false)
        } else {
            _hasEarnedBadges.postValue(true)
            earnedBadgesState.data?.let { availableBadgedDataList.addAll(it) }
        }
        return getAvailableBadges()
            .map { state ->
                val badges = state.data
                if (badges != null) {
                    availableBadgedDataList.addAll(badges)
                }
                DataState.success(availableBadgedDataList)
            }
    }

    fun onManageAccountClicked() {
        // Uses setValue, so it must be called on the main thread; finishManageAccountNavigation
        // clears the event so that a new observer does not navigate again.
        _manageAccountPressedState.value = Unit
    }

    fun finishManageAccountNavigation() {
        _manageAccountPressedState.value = null
    }

    /**
     * Set to true and never reset here.
     */
    fun back() {
        _backPressedState.value = true
    }

    /**
     * On success, emits and closes only while the collector is active. Errors are offered as an
     * error state followed by a normal close, so profile failures arrive as values, not
     * exceptions. awaitClose keeps the producer alive until close and has nothing to unregister.
     */
    private fun getUserProfile(): Flow<DataState<UserProfile>> = callbackFlow {
        getUserProfileUseCase.execute({
            if (isActive) {
                offer(DataState.success(it))
                close()
            }
        }, {
            offer(DataState.error(it.message, null))
            close()
        })
        awaitClose {}
    }

    /**
     * Closes with the throwable, so failures surface as an exception to the first catch in
     * requestUserInfoAndBadges.
     */
    private fun getUserInfo(): Flow<DataState<UserInfo>> = callbackFlow {
        getUserInfoUseCase.execute({ userInfo: UserInfo ->
            if (isActive) {
                offer(DataState.success(userInfo))
                close()
            }
        }, {
            close(it)
        })
        awaitClose {}
    }

    private fun getSubscriptionsInfo(): Flow<DataState<Set<LegacySubscription>>> =
        callbackFlow {
            getSubscriptionsUseCase.execute({ subscriptions: Set<LegacySubscription> ->
                if (isActive) {
                    offer(DataState.success(subscriptions))
                    close()
                }
            }, {
                // Closes with the error's cause; if that cause is null, the flow completes without
                // emitting, and no label is posted.
                close(it.cause)
            })
            awaitClose {}
        }

    /**
     * Closing with the error propagates through flatMapConcat to the second catch, which turns it
     * into an error state.
     */
    private fun getEarnedBadges(): Flow<DataState<List<Badge>>> = callbackFlow {
        getEarnedBadgesUseCase.execute({ earnedBadgesList: List<Badge> ->
            if (isActive) {
                offer(DataState.success(earnedBadgesList))
                close()
            }
        }, {
            close(it)
        })
        awaitClose {}
    }

    /**
     * On failure, map never runs, so no combined list is built and the second catch emits the
     * error instead.
     */
    private fun getAvailableBadges(): Flow<DataState<List<Badge>>> = callbackFlow {
        getAvailableBadgesUseCase.execute({ availableBadgesList: List<Badge> ->
            if (isActive) {
                offer(DataState.success(availableBadgesList))
                close()
            }
        }, {
            close(it)
        })
        awaitClose {}
    }
}
