/*
 * Fills the string tables that a RoboGuice AnnotationDatabase consults, each keyed by a fully
 * qualified annotation or class name: injected fields, provider methods, injected constructors,
 * the classes holding any of these, and bindable types. The first three fillers share one
 * get-or-create step on the outer map, then store one set of member strings per class. The last
 * two add plain class names to a set. Member strings encode a method or constructor as its name
 * followed by each parameter's fully qualified type, joined with colons. Each filler writes only
 * to its own argument, so their call order does not matter to this class.
 */
package tacx.android;

import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import roboguice.fragment.FragmentUtil;

/**
 * Registers the injected fields, provider methods, injected constructors and bindable classes
 * of the application with the RoboGuice annotation database.
 */
public class AnnotationDatabaseImpl extends AnnotationDatabase {
    /**
     * Records field injection points under the com.google.inject.Inject key, one set of bare field
     * names per class, with no parameter list since fields take none. The names are plain strings
     * with nothing tying them to the declarations at compile time, so renaming a field leaves a
     * stale entry here.
     */
    @Override
    public void fillAnnotationClassesAndFieldsNames(HashMap<String, Map<String, Set<String>>> annotations) {
        // Reuses the inner map if the caller already filled one for this annotation, so these
        // classes merge with existing ones rather than replacing the whole annotation entry. A
        // null result means none exists yet, so a fresh map is registered.
        Map<String, Set<String>> inject = annotations.get("com.google.inject.Inject");
        if (inject == null) {
            inject = new HashMap<>();
            annotations.put("com.google.inject.Inject", inject);
        }
        {
            // Each block builds a new set and puts it under one class name; put replaces any set
            // already stored for that same class in the inner map.
            Set<String> members = new HashSet<>();
            members.add("logics");
            inject.put("tacx.android.ui.base.BaseTacxApplication", members);
        }
        {
            Set<String> members = new HashSet<>();
            members.add("context");
            inject.put("tacx.android.core.util.TacxVersionHelper", members);
        }
        {
            // AndroidSettingsManager is listed again in fillAnnotationClassesAndConstructors for
            // its constructor, and in both the injection-point and bindable sets below.
            Set<String> members = new HashSet<>();
            members.add("application");
            members.add("tacxVersionHelper");
            members.add("locale");
            inject.put("tacx.android.core.unified.impl.AndroidSettingsManager", members);
        }
        {
            Set<String> members = new HashSet<>();
            members.add("mTacxVersionHelper");
            members.add("mCacheProvider");
            members.add("mResources");
            inject.put("tacx.android.core.unified.impl.AndroidResourceManager", members);
        }
    }

    @Override
    public void fillAnnotationClassesAndMethods(HashMap<String, Map<String, Set<String>>> annotations) {
        Map<String, Set<String>> provides = annotations.get("com.google.inject.Provides");
        if (provides == null) {
            provides = new HashMap<>();
            annotations.put("com.google.inject.Provides", provides);
        }
        {
            // Because methods is a HashSet, the order of the add calls has no meaning, and an
            // identical string added twice is kept once.
            Set<String> methods = new HashSet<>();
            methods.add("gl:android.content.Context");

            methods.add("pixelBufferFactory");

            methods.add("feedbackManager:android.content.Context");

            // Nothing checks these strings at compile time, so changing a provider's parameters
            // means editing its string here as well.
            methods.add("jwtTokenController:tacx.unified.training.api.ApiManager:tacx.unified.settings.BasicSettingsManager:tacx.unified.training.user.UserManager");

            methods.add("getAppLifecycleManager");

            methods.add("logManager");

            methods.add("apiManager:tacx.unified.training.environment.EnvironmentManager:tacx.unified.training.feature.TrainingFeatureManager");

            methods.add("trainingFeatureManager:tacx.unified.settings.BasicSettingsManager:tacx.unified.settings.RemoteConfigWrapper:tacx.unified.logging.LogManager");

            methods.add("setupVideoDownloader:android.content.Context:tacx.unified.training.files.DirectoryManager");

            methods.add("trainingSettingsManager:tacx.unified.settings.BasicSettingsManager:tacx.unified.training.user.UserManager");

            methods.add("directoryManager:android.content.Context");

            methods.add("LoginAndRegistrationManager:tacx.unified.training.api.ApiManager:tacx.unified.training.user.UserManager:tacx.unified.settings.ResourceManager:tacx.unified.training.authentication.garmin.GarminAuthenticationManager:tacx.unified.logging.LogManager");

            methods.add("onboardingManager:tacx.unified.training.user.UserManager:tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager");

            methods.add("getSystemLocaleManager:android.content.Context");

            methods.add("localizationDownloadManager:tacx.unified.training.files.DirectoryManager:tacx.unified.training.environment.EnvironmentManager");

            methods.add("platformResourceManager:tacx.unified.training.files.DirectoryManager:tacx.unified.training.files.MetadataStorage:tacx.unified.training.ui.training.appstate.TrainingAppStateManager");

            methods.add("userManager:tacx.unified.training.feature.TrainingFeatureManager:tacx.unified.training.api.ApiManager:tacx.unified.training.environment.EnvironmentManager:android.content.Context:tacx.unified.training.authentication.garmin.GarminAuthenticationManager");

            methods.add("environmentManager");

            // The longest entry, with nineteen colon-separated parameter types after the method
            // name, ending with tacx.unified.InstanceManager.
            methods.add("trainingInstanceManager:tacx.unified.training.api.ApiManager:tacx.unified.training.environment.EnvironmentManager:tacx.unified.training.user.UserManager:tacx.unified.training.files.FileManager:tacx.unified.training.authentication.jwt.JwtTokenController:tacx.unified.training.plots.PlotDataManager:tacx.unified.training.plots.PlotFactory:tacx.unified.training.ui.training.appstate.TrainingAppStateManager:tacx.unified.training.settings.UserTrainingSettingsManager:tacx.unified.training.feature.TrainingFeatureManager:tacx.unified.training.files.DirectoryManager:tacx.unified.training.data.onboarding.OnboardingManagerImpl:tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager:tacx.android.localization.AndroidSystemLocaleManager:tacx.unified.training.localization.download.LocalizationDownloadManager:tacx.unified.settings.BasicSettingsManager:tacx.android.lifecycle.AndroidAppLifecycleManager:tacx.unified.training.analytics.AnalyticsWrapper:tacx.unified.InstanceManager");

            methods.add("metadataStorage:tacx.unified.training.files.DirectoryManager");

            methods.add("fileManager:tacx.unified.DeviceIdProvider:android.content.Context:tacx.unified.settings.BasicSettingsManager:tacx.unified.training.files.DirectoryManager:tacx.unified.training.files.MetadataStorage:tacx.unified.training.api.ApiManager:tacx.unified.training.user.UserManager");

            methods.add("garminAuthenticationManager:android.content.Context");

            methods.add("tacxApplication:android.app.Application:tacx.unified.DeviceIdProvider:tacx.unified.communication.ThreadManager:tacx.unified.training.TrainingInstanceManager:tacx.unified.training.settings.UserTrainingSettingsManager");

            methods.add("trainingManager");

            methods.add("trainingAppStateManager:dranoren.plotlib.pixelbuffer.PixelBufferFactory:tacx.unified.training.TrainingManager:tacx.unified.training.settings.UserTrainingSettingsManager");

            methods.add("trainingNotificationServiceManager:tacx.unified.training.TrainingInstanceManager:tacx.unified.training.ui.training.appstate.TrainingAppStateManager:android.content.Context");

            methods.add("RemoteConfigWrapperProvider");

            // The finished set is stored under the module's class name, and that same name is also
            // added in fillClassesContainingInjectionPointSet.
            provides.put("tacx.android.module.Essentials", methods);
        }
        {
            // The remaining modules follow the same pattern with smaller sets. PlotFactoryModule's
            // two providers take Resources and TrainingManager respectively.
            Set<String> methods = new HashSet<>();
            methods.add("plotAdapterFactory:android.content.res.Resources");
            methods.add("plotFactory:tacx.unified.training.TrainingManager");
            provides.put("tacx.android.module.PlotFactoryModule", methods);
        }
        {
            Set<String> methods = new HashSet<>();
            methods.add("getLocale:android.content.Context");
            provides.put("tacx.android.core.module.Core", methods);
        }
        {
            Set<String> methods = new HashSet<>();
            methods.add("plotDataFactory:dranoren.plotlib.pixelbuffer.PixelBufferFactory");
            methods.add("plotDataManager:tacx.unified.training.plots.PlotDataCache:tacx.unified.training.plots.factory.PlotDataFactory:tacx.unified.training.ui.training.appstate.TrainingAppStateManager");
            provides.put("tacx.android.module.PlotDataManagerModule", methods);
        }
        {
            Set<String> methods = new HashSet<>();
            methods.add("deviceIdProvider:android.content.Context");
            methods.add("getBatteryManager:android.content.Context");
            // getInstanceManager takes eight parameters, one of them the concrete
            // AndroidSettingsManager, whose own fields and constructor are registered in the other
            // fillers.
            methods.add("getInstanceManager:tacx.unified.settings.ResourceManager:tacx.unified.logging.CrashReporterWrapper:tacx.android.core.unified.impl.AndroidSettingsManager:tacx.unified.DeviceIdProvider:houtbecke.rs.le.LeDevice:tacx.unified.communication.ant.AntDevice:tacx.unified.communication.ThreadManager:tacx.unified.battery.BatteryManager");
            methods.add("getLeDevice:android.content.Context");
            methods.add("getAntDevice:android.content.Context");
            methods.add("BasicSettingsManagerProvider:android.content.Context:android.app.Application:android.content.SharedPreferences");
            methods.add("getThreadManager");
            methods.add("getLocalizationCacheProvider");
            provides.put("tacx.android.module.DevicesBluetooth", methods);
        }
    }

    /**
     * Records injected constructors using the name "<init>" in place of a method name, followed by
     * the same colon-separated parameter types as the provider entries. Each of the three classes
     * gets exactly one constructor string.
     */
    @Override
    public void fillAnnotationClassesAndConstructors(HashMap<String, Map<String, Set<String>>> annotations) {
        // Performs the same get-or-create step as the field filler, under the same Inject key, but
        // on the map passed to this method.
        Map<String, Set<String>> inject = annotations.get("com.google.inject.Inject");
        if (inject == null) {
            inject = new HashMap<>();
            annotations.put("com.google.inject.Inject", inject);
        }
        {
            Set<String> methods = new HashSet<>();
            methods.add("<init>:android.content.Context");

            inject.put("tacx.android.core.unified.impl.AndroidAnalyticsWrapper", methods);
        }
        {
            Set<String> methods = new HashSet<>();
            // Denotes a two-argument constructor taking SharedPreferences first and
            // BasicSettingsManager second.
            methods.add("<init>:android.content.SharedPreferences:tacx.unified.settings.BasicSettingsManager");
            inject.put("tacx.android.core.unified.impl.AndroidSettingsManager", methods);
        }
        {
            Set<String> methods = new HashSet<>();
            methods.add("<init>:android.content.Context");
            inject.put("tacx.android.core.unified.impl.AndroidResourceManager", methods);
        }
    }

    /**
     * Adds each class used as a key in the three maps above: four with injected fields, five
     * modules with providers and three with injected constructors. That makes ten distinct names,
     * because AndroidSettingsManager and AndroidResourceManager each appear in two groups. Keep
     * this set in step with those keys when entries change.
     */
    @Override
    public void fillClassesContainingInjectionPointSet(HashSet<String> set) {

        set.add("tacx.android.core.unified.impl.AndroidAnalyticsWrapper");
        set.add("tacx.android.ui.base.BaseTacxApplication");

        set.add("tacx.android.module.Essentials");
        set.add("tacx.android.core.util.TacxVersionHelper");

        set.add("tacx.android.core.unified.impl.AndroidSettingsManager");


        set.add("tacx.android.module.PlotFactoryModule");
        set.add("tacx.android.core.module.Core");

        set.add("tacx.android.module.PlotDataManagerModule");
        set.add("tacx.android.module.DevicesBluetooth");

        set.add("tacx.android.core.unified.impl.AndroidResourceManager");
    }

    /**
     * Lists types by fully qualified name, from Android framework classes and java.util.Locale to
     * application interfaces and implementations. There are 44 distinct unconditional names, plus
     * up to two FragmentManager types.
     */
    @Override
    public void fillBindableClasses(HashSet<String> set) {
        set.add("android.content.Context");
        set.add("tacx.android.core.util.TacxVersionHelper");
        set.add("tacx.android.core.unified.impl.AndroidSettingsManager");
        set.add("tacx.unified.training.user.UserManager");
        set.add("tacx.unified.settings.BasicSettingsManager");
        set.add("tacx.unified.training.settings.UserTrainingSettingsManager");
        set.add("tacx.unified.training.localization.download.LocalizationDownloadManager");
        set.add("tacx.unified.communication.ant.AntDevice");
        set.add("tacx.unified.localization.cache.LocalizationCacheProvider");
        set.add("tacx.unified.training.authentication.garmin.GarminAuthenticationManager");
        set.add("tacx.unified.training.files.MetadataStorage");
        set.add("tacx.unified.settings.ResourceManager");
        set.add("tacx.unified.training.authentication.jwt.JwtTokenController");
        set.add("java.util.Locale");
        set.add("tacx.unified.training.feature.TrainingFeatureManager");
        set.add("tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager");
        set.add("houtbecke.rs.le.LeDevice");
        set.add("tacx.unified.training.data.onboarding.OnboardingManagerImpl");
        set.add("tacx.unified.battery.BatteryManager");
        set.add("tacx.android.core.data.logic.Logics");
        set.add("tacx.unified.training.TrainingManager");
        set.add("tacx.unified.training.environment.EnvironmentManager");
        set.add("tacx.android.localization.AndroidSystemLocaleManager");
        set.add("tacx.unified.training.plots.PlotFactory");
        set.add("tacx.unified.communication.ThreadManager");
        set.add("tacx.unified.settings.RemoteConfigWrapper");
        set.add("tacx.android.lifecycle.AndroidAppLifecycleManager");
        set.add("tacx.unified.training.plots.factory.PlotDataFactory");
        set.add("tacx.unified.InstanceManager");
        set.add("tacx.unified.training.analytics.AnalyticsWrapper");
        set.add("tacx.unified.DeviceIdProvider");
        set.add("tacx.unified.logging.LogManager");
        set.add("dranoren.plotlib.pixelbuffer.PixelBufferFactory");
        set.add("tacx.unified.training.plots.PlotDataManager");
        set.add("tacx.unified.training.ui.training.appstate.TrainingAppStateManager");
        set.add("tacx.unified.training.plots.PlotDataCache");
        set.add("android.content.SharedPreferences");
        set.add("android.app.Application");
        set.add("tacx.unified.training.files.DirectoryManager");
        set.add("tacx.unified.training.api.ApiManager");
        set.add("tacx.unified.training.files.FileManager");
        set.add("tacx.unified.training.TrainingInstanceManager");
        set.add( "android.content.res.Resources");
        set.add( "tacx.unified.logging.CrashReporterWrapper");

        // Each FragmentManager type is added only when its FragmentUtil flag is true at the moment
        // this runs, so the method adds 44, 45 or 46 names depending on both flags.
        if (FragmentUtil.hasNative) set.add("android.app.FragmentManager");
        if (FragmentUtil.hasSupport) set.add("android.support.v4.app.FragmentManager");
    }
}
