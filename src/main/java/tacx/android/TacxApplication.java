/*
 * Wires the application's shared services when the process starts. onCreate runs the base setup,
 * registers a store review manager on the InstanceManager singleton, enables AppCompat vector
 * resources and then starts Koin with five module getters, while addModules adds five Guice module
 * classes to a list the base class supplies. The public init methods each build an object graph
 * and either register it on the TrainingInstanceManager singleton or start it. onCreate calls none
 * of them, so their callers choose when they run and in what order.
 */
package tacx.android;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.inject.Module;

import java.util.List;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;

import tacx.android.arch.di.ManagersModuleKt;
import tacx.android.arch.di.NetworkModuleKt;
import tacx.android.arch.di.ResourcesModuleKt;
import tacx.android.arch.di.UseCasesModuleKt;
import tacx.android.arch.di.ViewModelsModuleKt;
import tacx.android.connectivity.AndroidConnectivityManagerPlatformDelegate;
import tacx.android.core.module.Core;
import tacx.android.core.review.AndroidStoreReviewManager;
import tacx.android.files.AndroidDirectoryManager;
import tacx.android.lifecycle.AndroidAppLifecycleManager;
import tacx.android.live.AndroidLiveManager;
import tacx.android.live.AndroidLiveStorage;
import tacx.android.live.photon.AndroidPhotonProvider;
import tacx.android.live.training.AndroidLiveTrainingManagerFactory;
import tacx.android.module.DevicesBluetooth;
import tacx.android.module.Essentials;
import tacx.android.module.PlotDataManagerModule;
import tacx.android.module.PlotFactoryModule;
import tacx.android.ui.base.BaseTacxApplication;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.root.AndroidRootViewModelNavigation;
import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.connectivity.ConnectivityManager;
import tacx.unified.training.connectivity.ConnectivityManagerImpl;
import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepositoryImpl;
import tacx.unified.training.data.user.repository.ProfileRepositoryList;
import tacx.unified.training.files.upload.pending.PendingTrainingFilesUploader;
import tacx.unified.training.live.consent.LiveTrainingConsentManagerImpl;
import tacx.unified.training.live.firebase.workout.LiveWorkoutManagerImpl;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.root.RootViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.user.UserManager;

public class TacxApplication extends BaseTacxApplication {
  /**
   * Null until initRootViewModel first runs, and from then on holds the root view model and its
   * navigation for the life of the application object.
   */
  private RetainedViewModel<RootViewModel> mRetainedRootViewModel;
  /**
   * Each call builds a new Firebase-backed connectivity manager and replaces the one registered on
   * TrainingInstanceManager, so callers that kept the previous instance keep a different object.
   */
  public void initConnectivityManager() {
    // The database is taken for the FirebaseApp initialized with this application's context, not
    // looked up by name.
    final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(FirebaseApp.initializeApp(this));
    final AndroidConnectivityManagerPlatformDelegate connectivityManagerPlatformDelegate;
    connectivityManagerPlatformDelegate = new AndroidConnectivityManagerPlatformDelegate(firebaseDatabase);
    final ConnectivityManagerImpl connectivityManager = new ConnectivityManagerImpl(connectivityManagerPlatformDelegate);
    TrainingInstanceManager.getInstance().setConnectivityManager(connectivityManager);
  }

  public TacxApplication() {
  }

  /**
   * The base class supplies the list, and these classes are appended in this order after anything
   * already in it.
   */
  @Override
  protected void addModules(final List<Class<? extends Module>> modules) {
    modules.add(DevicesBluetooth.class);
    modules.add(Essentials.class);
    modules.add(Core.class);
    modules.add(PlotDataManagerModule.class);
    modules.add(PlotFactoryModule.class);
  }


  @Override
  public void onLowMemory() {
    super.onLowMemory();
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Registered before Koin starts, so it is already set on InstanceManager when the Koin modules
    // are loaded.
    InstanceManager.sharedInstance().setStoreReviewManager(produceStoreReviewManager());
    // Lets AppCompat inflate vector drawables referenced from resources on platform versions
    // without native vector support.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    // Koin can be started only once per process. A second startKoin throws, which is why this sits
    // in onCreate and nowhere else. Koin 3.1.6 times the module loading when it logs at INFO, with a
    // kotlin.time class that Kotlin 1.9 changed, so it logs errors only.
    DefaultContextExtKt.startKoin(KoinAndroidApplication.create(this, Level.ERROR).modules(
        ViewModelsModuleKt.getViewModelsModule(),
        UseCasesModuleKt.getUseCasesModule(),
        NetworkModuleKt.getNetworkModule(),
        ResourcesModuleKt.getResourcesModule(),
        ManagersModuleKt.getManagersModule()
    ));
  }

  private static void handleUncaughtException(final Thread thread, final Throwable e) {
    Log.wtf("Alert", e.getMessage(), e);
    System.exit(2);
  }

  /**
   * Each call creates a new manager backed by the private shared preferences file "tacx.android",
   * this application as context and a fixed string.
   */
  private AndroidStoreReviewManager produceStoreReviewManager() {
    return new AndroidStoreReviewManager(
        getSharedPreferences("tacx.android", MODE_PRIVATE),
        this,
        "4.29.4"
    );
  }

  /**
   * Builds the live-training graph and registers the resulting AndroidLiveManager on
   * TrainingInstanceManager. The consent manager, photon provider and photon manager are each
   * created once and shared by the objects below, so they all see the same state.
   */
  public void initLiveManager(
      final ConnectivityManager connectivityManager,
      final ProfileRepositoryList profileRepositories,
      final ThreadManager threadManager,
      final TrainingAppStateManager appStateManager,
      final UserManager userManager
  ) {
    // The storage is created from the base context, and its authenticator is handed to both the
    // training manager and the workout manager.
    final AndroidLiveStorage androidLiveStorage = new AndroidLiveStorage(getBaseContext());
    final LiveTrainingConsentManagerImpl consentManager = new LiveTrainingConsentManagerImpl();
    final AndroidPhotonProvider photonProvider = new AndroidPhotonProvider();
    final PhotonManagerImpl photonManager = new PhotonManagerImpl(photonProvider);
    final LiveTrainingManager liveTrainingManager = AndroidLiveTrainingManagerFactory.getLiveTrainingManager(
      connectivityManager,
      consentManager,
      androidLiveStorage.getLiveTrainingStorageAuthenticator(),
      threadManager,
      appStateManager,
      userManager,
      photonManager
    );
    // LiveTrainingOpponent::new is passed as the factory the repository uses to create opponent
    // objects.
    final LiveTrainingOpponentsRepositoryImpl liveTrainingOpponentsRepository = new LiveTrainingOpponentsRepositoryImpl(
      LiveTrainingOpponent::new,
      photonManager,
      profileRepositories,
      threadManager,
      appStateManager
    );
    final LiveWorkoutManagerImpl liveWorkoutManager = new LiveWorkoutManagerImpl(
      threadManager,
      androidLiveStorage.getParticipantsCounterDataSourceProvider(),
      androidLiveStorage.getLiveTrainingStorageAuthenticator()
    );
    final AndroidLiveManager liveManager = new AndroidLiveManager(
      androidLiveStorage,
      consentManager,
      liveTrainingManager,
      liveTrainingOpponentsRepository,
      liveWorkoutManager,
      photonProvider,
      photonManager

    );
    TrainingInstanceManager.getInstance().setLiveManager(liveManager);
  }
  /**
   * Builds a fresh directory manager and uploader on every call and starts the upload of any
   * pending training files. The uploader is not kept, so nothing here can cancel it or observe
   * when it finishes.
   */
  public void initPendingTrainingFilesUpload() {
    final AndroidDirectoryManager directoryManager = new AndroidDirectoryManager(this);
    PendingTrainingFilesUploader pendingFilesUploader = new PendingTrainingFilesUploader(directoryManager);
    pendingFilesUploader.uploadPendingTrainingsIfExist();
  }

  public void initRootViewModel() {
    // The null check makes repeated calls no-ops, so one navigation and one root view model exist
    // per application object.
    if (mRetainedRootViewModel == null) {

      final AndroidRootViewModelNavigation navigation = new AndroidRootViewModelNavigation(this);
      final RootViewModel viewModel = new RootViewModel(navigation);
      mRetainedRootViewModel = new RetainedViewModel<>();
      mRetainedRootViewModel.setNavigation(navigation);
      mRetainedRootViewModel.setViewModel(viewModel);
      // The view model is started only after the retained wrapper holds both it and its
      // navigation.
      viewModel.start();
    }
  }

  public void initLifecycleManager() {
    // The cast requires that the registered manager, when present, is an
    // AndroidAppLifecycleManager. If none has been registered yet, the method does nothing and
    // must be called again later.
    final AndroidAppLifecycleManager appLifecycleManager = (AndroidAppLifecycleManager) TrainingInstanceManager.getInstance().getAppLifecycleManager();
    if (appLifecycleManager != null) {
      // The observer is attached to the process-wide lifecycle before start() runs, so process
      // lifecycle events after start are delivered to it.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleManager.getAppLifecycleObserver());
      appLifecycleManager.start();
    }
  }

  @Override
  protected boolean shouldOnlyOverrideWhenInDebugMode() {
    return false;
  }

  @Override
  protected String getWorkingOnConfig() {
    return "tacx.android.module.WorkingOnConfig";
  }

}
