package tacx.android.arch;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;
import org.robolectric.RuntimeEnvironment;

import tacx.android.arch.di.ManagersModuleKt;
import tacx.android.arch.di.NetworkModuleKt;
import tacx.android.arch.di.ResourcesModuleKt;
import tacx.android.arch.di.UseCasesModuleKt;
import tacx.android.arch.di.ViewModelsModuleKt;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;

/**
 * Test support: a signed-in user and Koin started with the app's modules, as TacxApplication starts it.
 */
final class ArchTestSupport {

    /**
     * The REST path of the badge and challenge service on the stand-in cloud.
     */
    static final String BADGE_CHALLENGE_API = "/api/badge-challenge-api/v1";

    private ArchTestSupport() {
    }

    static void startKoin() {
        final UserManager userManager = new DefaultUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "").build());
        TrainingInstanceManager.getInstance().setUserManager(userManager);
        DefaultContextExtKt.startKoin(KoinAndroidApplication.create(RuntimeEnvironment.getApplication(), Level.ERROR).modules(
            ViewModelsModuleKt.getViewModelsModule(),
            UseCasesModuleKt.getUseCasesModule(),
            NetworkModuleKt.getNetworkModule(),
            ResourcesModuleKt.getResourcesModule(),
            ManagersModuleKt.getManagersModule()
        ));
    }

    static void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }
}
