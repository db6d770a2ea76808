/*
 * Registers the domain use cases with Koin so other code can obtain them by type. Each factory
 * lambda resolves one constructor argument through get() from the loaded Koin definitions. If no
 * definition for that type is loaded, resolution throws when the use case is requested.
 */
package tacx.android.arch.di

import org.koin.dsl.module
import tacx.unified.training.arch.domain.interactor.badges.GetAvailableBadgesUseCase
import tacx.unified.training.arch.domain.interactor.badges.GetBadgeDetailUseCase
import tacx.unified.training.arch.domain.interactor.badges.GetEarnedBadgesUseCase
import tacx.unified.training.arch.domain.interactor.challenges.GetChallengeDetailUseCase
import tacx.unified.training.arch.domain.interactor.challenges.JoinChallengeUseCase
import tacx.unified.training.arch.domain.interactor.challenges.LeaveChallengeUseCase
import tacx.unified.training.arch.domain.interactor.notification.RegisterPushNotificationUseCase
import tacx.unified.training.arch.domain.interactor.notification.UnregisterPushNotificationUseCase
import tacx.unified.training.arch.domain.interactor.subscriptions.GetSubscriptionsUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.interactor.userprofile.GetUserProfileUseCase

/** Koin bindings for the domain use cases. */
val useCasesModule = module {
    // factory builds a new instance on every request, so no state is shared between injection
    // sites.
    factory { GetUserProfileUseCase(get()) }
    factory { GetSubscriptionsUseCase(get()) }
    factory { GetAvailableBadgesUseCase(get()) }
    factory { GetEarnedBadgesUseCase(get()) }
    factory { GetBadgeDetailUseCase(get()) }
    factory { GetChallengeDetailUseCase(get()) }
    factory { JoinChallengeUseCase(get()) }
    factory { LeaveChallengeUseCase(get()) }
    factory { RegisterPushNotificationUseCase(get()) }
    factory { UnregisterPushNotificationUseCase(get()) }
    // single creates one instance without arguments and reuses it for every later request.
    single { GetUserInfoUseCase() }
}
