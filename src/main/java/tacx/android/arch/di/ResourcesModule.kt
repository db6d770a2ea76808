/*
 * Registers Koin bindings for the profile, badge and challenge resource interfaces and a shared
 * InterFaceHelper.
 */
package tacx.android.arch.di

import android.content.Context
import org.koin.dsl.module
import tacx.android.arch.presentation.utils.InterFaceHelper
import tacx.unified.training.ui.badgeschallenges.badgedetail.BadgeDetailResources
import tacx.unified.training.ui.badgeschallenges.badgedetail.BadgeDetailResourcesImpl
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeDetailResources
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeDetailResourcesImpl
import tacx.unified.training.ui.profile.UserProfileResources
import tacx.unified.training.ui.profile.UserProfileResourcesImpl

/**
 * Koin module for resources.
 */
val resourcesModule = module(createdAtStart = false) {

    // A factory builds a new instance on every injection, so callers never share resource objects.
    factory<UserProfileResources> {
        UserProfileResourcesImpl()
    }

    factory<BadgeDetailResources> {
        BadgeDetailResourcesImpl()
    }

    factory<ChallengeDetailResources> {
        ChallengeDetailResourcesImpl()
    }

    // Created once, on first request because createdAtStart is false; resolving it fails unless a
    // Context is registered.
    single {
        InterFaceHelper(get<Context>())
    }
}
