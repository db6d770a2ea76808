/*
 * Registers Koin factory definitions for four view models. Each one is built from use cases and
 * resource objects that the container resolves by type through get<T>(). Every dependency
 * requested here must be registered in a module loaded into the same Koin instance, otherwise
 * resolution fails when the view model is first requested.
 */
package tacx.android.arch.di

import org.koin.dsl.module
import tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel
import tacx.android.arch.presentation.notification.PushNotificationViewModel
import tacx.android.arch.presentation.settings.profile.UserProfileViewModel
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel
import tacx.android.arch.presentation.utils.InterFaceHelper
import tacx.unified.training.arch.domain.interactor.badges.GetAvailableBadgesUseCase
import tacx.unified.training.arch.domain.interactor.badges.GetBadgeDetailUseCase
import tacx.unified.training.arch.domain.interactor.badges.GetEarnedBadgesUseCase
import tacx.unified.training.arch.domain.interactor.challenges.GetChallengeDetailUseCase
import tacx.unified.training.arch.domain.interactor.challenges.JoinChallengeUseCase
import tacx.unified.training.arch.domain.interactor.challenges.LeaveChallengeUseCase
import tacx.unified.training.arch.domain.interactor.subscriptions.GetSubscriptionsUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.interactor.userprofile.GetUserProfileUseCase
import tacx.unified.training.ui.badgeschallenges.badgedetail.BadgeDetailResources
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeDetailResources
import tacx.unified.training.ui.profile.UserProfileResources

// presentation
val viewModelsModule = module {
    // A factory builds a fresh UserProfileViewModel on every request, so screens never share one
    // instance or its state.
    factory {
        // The arguments are positional, so the order of the get calls must match the constructor's
        // parameter order.
        UserProfileViewModel(
            get<GetUserProfileUseCase>(),
            get<GetUserInfoUseCase>(),
            get<GetEarnedBadgesUseCase>(),
            get<GetAvailableBadgesUseCase>(),
            get<UserProfileResources>(),
            get<InterFaceHelper>(),
            get<GetSubscriptionsUseCase>()
        )
    }
    factory {
        BadgeDetailViewModel(
            get<GetUserInfoUseCase>(),
            get<GetBadgeDetailUseCase>(),
            get<BadgeDetailResources>()
        )
    }
    // The challenge screen gets both the join and the leave use case, plus badge detail lookup,
    // alongside the challenge query.
    factory {
        ChallengeDetailViewModel(
            get<GetUserInfoUseCase>(),
            get<GetChallengeDetailUseCase>(),
            get<JoinChallengeUseCase>(),
            get<LeaveChallengeUseCase>(),
            get<GetBadgeDetailUseCase>(),
            get<ChallengeDetailResources>()
        )
    }
    // Only user info and badge detail are resolved here, the smallest dependency set in this
    // module.
    factory {
        PushNotificationViewModel(
            get<GetUserInfoUseCase>(),
            get<GetBadgeDetailUseCase>()
        )
    }
}
