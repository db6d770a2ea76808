/*
 * Builds a Koin module that binds the profile, badges, challenges and push-notification repository
 * and data-source types, plus the environment objects, to concrete classes. Each definition is a
 * lambda that takes the resolving scope and ignores its parameters. Constructor arguments are
 * filled by scope.get() by type, so the module only works in a Koin context where those types
 * resolve. Every definition except the environment manager is a factory, so each injection builds
 * a new instance.
 */
@file:JvmName("NetworkModuleKt")

package tacx.android.arch.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tacx.android.arch.data.badges.remote.AndroidBadgesDataSource
import tacx.android.arch.data.challenges.AndroidChallengesDataSource
import tacx.android.arch.data.notification.AndroidPushNotificationDataSource
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource
import tacx.unified.training.arch.data.repository.badges.BadgesRepositoryImpl
import tacx.unified.training.arch.data.repository.challenges.ChallengesRepositoryImpl
import tacx.unified.training.arch.data.repository.notification.PushNotificationRepositoryImpl
import tacx.unified.training.arch.domain.repository.badges.BadgesRepository
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository
import tacx.unified.training.arch.domain.repository.notification.PushNotificationRepository
import tacx.unified.training.data.user.repository.ProfileRepositoryImpl
import tacx.unified.training.data.user.repository.ProfileRepositoryItem
import tacx.unified.training.data.user.repository.memorystrategy.ProfileRepositoryMemoryStrategy
import tacx.unified.training.data.user.repository.networkstrategy.ProfileRepositoryNetworkStrategy
import tacx.unified.training.environment.Environment
import tacx.unified.training.environment.EnvironmentManager

val networkModule = module {
  // The two scope.get() calls are resolved from ProfileRepositoryImpl's constructor parameter
  // types. A missing binding fails when this type is first requested, not when the module loads.
  val itemFunction: Function2<Scope, ParametersHolder, ProfileRepositoryItem> = {
      scope: Scope,
      _: ParametersHolder ->
    ProfileRepositoryImpl(scope.get(), scope.get())
  }
  factory(definition = itemFunction)


  // The repository and data-source definitions below follow one pattern: the interface is the
  // declared type, so consumers ask for the interface and never name the Android or Impl class.
  val badgesRepoFunction: Function2<Scope, ParametersHolder, BadgesRepository> = {
      scope: Scope,
      _: ParametersHolder ->
    BadgesRepositoryImpl(scope.get())
  }
  factory(definition = badgesRepoFunction)


  val badgesDsFunction: Function2<Scope, ParametersHolder, BadgesDataSource> = {
      scope: Scope,
      _: ParametersHolder ->
    AndroidBadgesDataSource(scope.get())
  }
  factory(definition = badgesDsFunction)


  val challengesRepoFunction: Function2<Scope, ParametersHolder, ChallengesRepository> = {
      scope: Scope,
      _: ParametersHolder ->
    ChallengesRepositoryImpl(scope.get())
  }
  factory(definition = challengesRepoFunction)


  val challengesDsFunction: Function2<Scope, ParametersHolder, ChallengesDataSource> = {
      scope: Scope,
      _: ParametersHolder ->
    AndroidChallengesDataSource(scope.get())
  }
  factory(definition = challengesDsFunction)


  val pushRepoFunction: Function2<Scope, ParametersHolder, PushNotificationRepository> = {
      scope: Scope,
      _: ParametersHolder ->
    PushNotificationRepositoryImpl(scope.get())
  }
  factory(definition = pushRepoFunction)


  val pushDsFunction: Function2<Scope, ParametersHolder, PushNotificationDataSource> = {
      scope: Scope,
      _: ParametersHolder ->
    AndroidPushNotificationDataSource(scope.get())
  }
  factory(definition = pushDsFunction)


  // EnvironmentManager's one dependency is resolved from its constructor parameter type, like the
  // others.
  val envManagerFunction: Function2<Scope, ParametersHolder, EnvironmentManager> = {
      scope: Scope,
      _: ParametersHolder ->
    EnvironmentManager("4.29.4", scope.get(), false)
  }
  // Single, unlike its neighbours: the first request creates one EnvironmentManager and later
  // requests in the same Koin context share it.
  single(definition = envManagerFunction)


  val environmentFunction: Function2<Scope, ParametersHolder, Environment> = {
      _: Scope,
      _: ParametersHolder ->
    Environment.fromString("PRODUCTION")
  }
  // Re-parsed from the fixed string on every request, so all consumers get the same environment
  // value.
  factory(definition = environmentFunction)


  val memoryStrategyFunction: Function2<Scope, ParametersHolder, ProfileRepositoryMemoryStrategy> = {
      _: Scope,
      _: ParametersHolder ->
    ProfileRepositoryMemoryStrategy()
  }
  // These strategies have no-argument constructors, so the scope is unused. As factories, each
  // consumer gets its own instance, and state held in one is not seen by another.
  factory(definition = memoryStrategyFunction)


  val networkStrategyFunction: Function2<Scope, ParametersHolder, ProfileRepositoryNetworkStrategy> = {
      _: Scope,
      _: ParametersHolder ->
    ProfileRepositoryNetworkStrategy()
  }
  factory(definition = networkStrategyFunction)


}
