/*
 * Hosts a workout screen and wires the main training view model to a menu, a setpoint graph with
 * overlays and, for video workouts, a video page view model. onCreate chooses between edge-style
 * navigation with a menu sheet and the classic menu. It then fetches or builds the chosen menu
 * view model through a retained fragment, so it survives configuration changes, and builds the
 * graph from it. onResume and onPause start and stop these parts in mirrored order and attach or
 * detach the overlay status delegate. Edge-style state set in onCreate decides which members
 * exist, and every later method branches on it.
 */
package tacx.android.ui.training.modern;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import dranoren.plotlib.BaseSetpointPlot;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingActivityBinding;
import tacx.android.databinding.ModernTrainingSetpointContainerBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.common.opponents.LiveOpponentsOverlay;
import tacx.android.ui.training.modern.pages.common.plots.GlPlotStartStopObserver;
import tacx.android.ui.training.modern.pages.common.plots.WeakOnPropertyChangedCallback;
import tacx.android.ui.training.modern.pages.common.pois.POIsOverlay;
import tacx.android.ui.training.modern.pages.graph.AndroidModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.android.ui.training.modern.pages.graph.setpoint.SetpointGraphAnimationManager;
import tacx.android.ui.training.modern.pages.menu.AndroidModernTrainingMenuViewModelObservable;
import tacx.android.ui.training.modern.pages.menu.TrainingMenuAnimationManager;
import tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable;
import tacx.android.ui.training.modern.pages.menu.sheet.TrainingMenuSheetAnimationManager;
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver;
import tacx.android.ui.training.modern.pages.video.AndroidModernVideoTrainingPageObservable;
import tacx.android.ui.training.modern.pages.video.ModernVideoTrainingPageViewModelRetainedViewModel;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.android.view.GlPlotView;
import tacx.unified.base.TrainingType;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerObserver;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModel;
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;

/**
 * Acts as the container observer for the video page, so menu toggling, overlay cycling and page
 * swipes from that page are routed through these overrides.
 */
public class ModernTrainingActivity
        extends BaseViewModelActivity<ModernTrainingActivityBinding, ModernTrainingViewModel>
        implements ModernTrainingContainerObserver {
    public static final String TAG = "MODERN_TRAINING";
    public static final String VIDEO_VM_TAG = "VIDEO";
    /**
     * Both menu variants are stored under this one tag, so a recreated activity finds whichever
     * retained menu holder was attached earlier.
     */
    private static final String MENU_TAG = "MENU";

    /**
     * Created fresh in each onCreate rather than retained; started in onResume and stopped in
     * onPause.
     */
    private ModernTrainingContainerViewModel mModernTrainingContainerViewModel;
    /**
     * Only one of the two menu view models is assigned, depending on the navigation mode chosen in
     * onCreate; the other stays null for the activity's lifetime.
     */
    private ModernTrainingMenuViewModel mMenuViewModel;
    private ModernTrainingMenuSheetViewModel mMenuSheetViewModel;
    private TrainingMenuAnimationManager mMenuAnimationManager;
    private TrainingMenuSheetAnimationManager mMenuSheetAnimationManager;
    private POIsOverlay mPOIsOverlay;
    private LiveOpponentsOverlay mLiveOpponentsOverlay;
    /**
     * Comes from ModernTrainingMainGraphViewModelFactory in edge mode or from the menu view model
     * otherwise; may be null, in which case the setpoint graph container is hidden.
     */
    private ModernTrainingPlotViewModel<ModernTrainingPlotWithOpponentsViewModelObserver, ?
            extends BaseSetpointPlot, ? extends PlotDataHolder> mPlotViewModel;
    /**
     * Only set to true inside the VIDEO/GPS branch of onCreate, so whenever it is true
     * mEdgeMenuSupportedTrainingType is true as well.
     */
    private boolean mEdgeStyleNavigationenabled = false;
    private boolean mEdgeMenuSupportedTrainingType = false;
    private boolean isLongPress = false;
    /**
     * One delegate instance for the whole activity, so the same object can be added in onResume
     * and removed in onPause.
     */
    private final ModernTrainingActivityModernTrainingOverlayStatusDelegate mOverlayStatusDelegate =
            new ModernTrainingActivityModernTrainingOverlayStatusDelegate();

    @Override
    public void toggleWorkoutMenu() {
        // Delegates to whichever menu view model exists in the current mode; the sheet variant
        // toggles the sheet, the classic one toggles menu status.
        if (mEdgeStyleNavigationenabled && mEdgeMenuSupportedTrainingType) {
            mMenuSheetViewModel.toggleMenu();
        } else {
            mMenuViewModel.toggleMenuStatus();
        }
    }

    @Override
    public void cycleOverlayNext() {
        // Overlay cycling is handled by the shared training view model, whose status changes come
        // back through mOverlayStatusDelegate while the activity is resumed.
        getRetainedViewModel().getViewModel().cycleOverlayStatusNext();
    }

    @Override
    public void cycleOverlayPrevious() {
        getRetainedViewModel().getViewModel().cycleOverlayStatusPrevious();
    }

    @Override
    public RetainedViewModel<ModernTrainingViewModel> createRetainedViewModel() {
        // A view model whose training type is UNSELECTED means nothing can be shown, so the
        // activity finishes and returns null, and onCreate, onPause and onResume all bail out on a
        // null retained view model.
        ModernTrainingViewModel viewModel = new ModernTrainingViewModel();
        if (viewModel.getTrainingType() == TrainingType.UNSELECTED) {
            finish();
            return null;
        }
        RetainedViewModel<ModernTrainingViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public void onBackPressed() {
        // Back presses are not passed to the superclass; the active menu view model decides what
        // back means.
        if (mEdgeStyleNavigationenabled && mEdgeMenuSupportedTrainingType) {
            mMenuSheetViewModel.backButtonPressed();
        } else {
            mMenuViewModel.backButtonPressed();
        }
    }

    public boolean onKeyBoardPressed(int keyCode, KeyEvent event) {
        // Both menu view models are passed even though one of them is always null in the current
        // mode; the event is reported as consumed either way.
        KeyboardUtility.keyBoardEventTraining(keyCode, event, mMenuSheetViewModel, mMenuViewModel);
        return true;
    }

    @Override
    public void swipedTo(final int page) {
        // Page swipes only matter for the menu sheet, so they are ignored in classic menu mode and
        // before the sheet view model exists.
        if (mEdgeStyleNavigationenabled) {
            if (mMenuSheetViewModel != null) {
                mMenuSheetViewModel.swipedToPage(page);
            }
        }
    }

    public void updatePageButtons(List<MenuItemViewModel> menuItemViewModels) {
        // Both button containers receive the same items, regardless of which one is currently
        // visible.
        getBinding().modernTrainingPageButtonContainer.getRoot().setMenuItems(menuItemViewModels);
        getBinding().modernTrainingPageSheetButtonContainer.getRoot().setMenuItems(menuItemViewModels);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No retained view model means createRetainedViewModel called finish, so none of the
        // fields are initialised and the other lifecycle methods must check for this too.
        if (getRetainedViewModel() == null) {
            return;
        }
        mModernTrainingContainerViewModel = new ModernTrainingContainerViewModel();
        final ModernTrainingViewModel trainingViewModel = getRetainedViewModel().getViewModel();

        // Edge-style navigation is only offered for VIDEO and GPS workouts, and then only when the
        // feature manager enables it.
        if (trainingViewModel.getTrainingType() == TrainingType.VIDEO ||
                trainingViewModel.getTrainingType() == TrainingType.GPS) {
            mEdgeMenuSupportedTrainingType = true;
            mEdgeStyleNavigationenabled = TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled();
        }
        // The binding flag must be set before either branch, because layout visibility depends on
        // it.
        getBinding().setIsEdgeStyleNavigation(mEdgeStyleNavigationenabled);

        if (mEdgeStyleNavigationenabled && mEdgeMenuSupportedTrainingType) {
            // Collapsed graph height is twice the avatar radius plus twice the highlight size; for
            // example a 10 px radius and 3 px highlight give 26 px, and a 40 px expanded dimension
            // makes expandedHeight 66 px.
            final int initialHeight = getResources().getDimensionPixelSize(R.dimen.elevation_avatar_radius)*2
                    +getResources().getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size)*2;
            final int expandedHeight = initialHeight + getResources().getDimensionPixelSize(R.dimen.elevation_graph_expanded);
            // The menu sheet view model has to exist before setupGraph, and this call also hides
            // the classic menu container.
            mMenuSheetViewModel = getOrCreateMenuSheetViewModel(trainingViewModel);
            setupGraph(trainingViewModel.getTrainingType().isGpsBased());
            final SetpointGraphAnimationManager animationManager;
            // Indicators and the graph animation manager are only wired up when a plot view model
            // exists; otherwise the sheet works without a graph.
            if (mPlotViewModel != null) {
                getBinding().setIndicatorsViewModel(mMenuSheetViewModel);
                animationManager = new SetpointGraphAnimationManager(this, mLiveOpponentsOverlay, mPlotViewModel.getPlot());
            } else {
                animationManager = null;
            }
            if (animationManager != null) {
                // The animation manager starts in the collapsed state with the graph fully
                // transparent.
                animationManager.onHeightChanged(expandedHeight, initialHeight);
                animationManager.onAlphaChanged(0.0f);
            }
            mMenuSheetAnimationManager =
                    new TrainingMenuSheetAnimationManager(mMenuSheetViewModel, getBinding().modernTrainingMenuSheetContainer);
        } else {
            // setupGraph reads the plot view model from mMenuViewModel in this mode, so the menu
            // view model must be obtained first.
            mMenuViewModel = getOrCreateMenuViewModel(trainingViewModel);
            setupGraph(trainingViewModel.getTrainingType().isGpsBased());
            final SetpointGraphAnimationManager animationManager;
            final boolean shouldShowSetpointGraph;
            if (mPlotViewModel != null) {
                shouldShowSetpointGraph = true;
                animationManager = new SetpointGraphAnimationManager(this, mLiveOpponentsOverlay, mPlotViewModel.getPlot());
            } else {
                shouldShowSetpointGraph = false;
                animationManager = null;
            }
            // The menu animation manager gets shouldShowSetpointGraph so it can leave the graph
            // out when setupGraph found no plot view model.
            mMenuAnimationManager = new TrainingMenuAnimationManager(
                    mMenuViewModel, mLiveOpponentsOverlay, mPlotViewModel, mPOIsOverlay,
                    getBinding().modernTrainingMenuContainer, animationManager, shouldShowSetpointGraph);
        }

        // Only video workouts need the retained video page view model; this call attaches it under
        // VIDEO_VM_TAG if it is missing.
        if (trainingViewModel.getTrainingType() == TrainingType.VIDEO) {
            getOrCreateVideoViewModel(trainingViewModel);
        }
        // After a recreation the fragment manager restores page fragments itself, so each one is
        // handed the current training view model here.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (final Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof ModernTrainingPageFragment) {
                ((ModernTrainingPageFragment) fragment).setTrainingViewModel(
                        trainingViewModel);
            }
        }
    }

    @Override
    protected void onPause() {
        // Mirrors onResume in reverse: the overlay delegate goes first so no status change reaches
        // a pausing window, and super.onPause runs last.
        final RetainedViewModel<ModernTrainingViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel == null) {
            super.onPause();
            return;
        }
        retainedViewModel.getViewModel().removeOverlayStatusDelegate(mOverlayStatusDelegate);
        // View model start/stop is disabled unless the activity is really finishing, or at all
        // times during a configuration change.
        if (isChangingConfigurations() || !isFinishing()) {
            disableViewModelStartStop();
        }
        if (mEdgeStyleNavigationenabled && mEdgeMenuSupportedTrainingType) {
            // Overlays are stopped before the plot view model they draw from.
            if (mPlotViewModel != null) {
                mLiveOpponentsOverlay.stop();
                mPOIsOverlay.stop();
                mPlotViewModel.stop();
            }
            mMenuSheetViewModel.stop();
            mMenuSheetAnimationManager.stop();
        } else {
            mMenuViewModel.stop();
            mMenuAnimationManager.stop();
        }
        mModernTrainingContainerViewModel.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // super.onResume runs first; the delegate is added last, once the menus and graph are
        // running.
        super.onResume();
        final RetainedViewModel<ModernTrainingViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel == null) {
            return;
        }
        if (!isViewModelStartStopEnabled()) {
            enableViewModelStartStop();
        }
        mModernTrainingContainerViewModel.start();
        // Each animation manager starts before its view model, and the binding gets the view model
        // only after it has started.
        if (mEdgeStyleNavigationenabled && mEdgeMenuSupportedTrainingType) {
            mMenuSheetAnimationManager.start();
            mMenuSheetViewModel.start();
            if (mPlotViewModel != null) {
                mLiveOpponentsOverlay.start();
                mPOIsOverlay.start();
                mPlotViewModel.start();
            }
            getBinding().modernTrainingMenuSheetContainer.setViewModel(mMenuSheetViewModel);
        } else {
            mMenuAnimationManager.start();
            mMenuViewModel.start();
            getBinding().modernTrainingMenuContainer.setViewModel(mMenuViewModel);
        }
        retainedViewModel.getViewModel().addOverlayStatusDelegate(mOverlayStatusDelegate);
    }

    /**
     * Reuses the video page view model held by the retained fragment under VIDEO_VM_TAG; a new set
     * is only built when the fragment or its view model is missing.
     */
    private ModernVideoTrainingPageViewModel getOrCreateVideoViewModel(
            final ModernTrainingViewModel trainingViewModel) {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        ModernVideoTrainingPageViewModelRetainedViewModel retainedViewModel =
                (ModernVideoTrainingPageViewModelRetainedViewModel) supportFragmentManager
                        .findFragmentByTag(VIDEO_VM_TAG);
        if (retainedViewModel == null || retainedViewModel.getViewModel() == null) {
            final AndroidModernTrainingPageNavigation
                    navigation = new AndroidModernTrainingPageNavigation();
            final AndroidModernVideoTrainingPageObservable observable =
                    new AndroidModernVideoTrainingPageObservable();
            // The interposer wraps this activity, which is how the video page reaches the
            // container observer overrides above.
            final ModernTrainingContainerInterposer interposer =
                    new ModernTrainingContainerInterposer(this);
            final ModernVideoTrainingPageViewModel viewModel = new ModernVideoTrainingPageViewModel
                    (
                            interposer,
                            navigation,
                            observable,
                            trainingViewModel
                    );
            retainedViewModel = new ModernVideoTrainingPageViewModelRetainedViewModel();
            retainedViewModel.setNavigation(navigation);
            retainedViewModel.setObservable(observable);
            retainedViewModel.setViewModel(viewModel);
            // The message list observer is stored in the retained holder as well, so it survives
            // with the view model it observes.
            final MessageListViewModelObserver messageListViewModelObserver =
                    new MessageListViewModelObserver();
            viewModel.getMessageListViewModel().setViewModelObservable(
                    messageListViewModelObserver);
            retainedViewModel.setMessageListViewModelObserver(messageListViewModelObserver);
            RetainedViewModel
                    .attachRetainedViewModelNow(supportFragmentManager, retainedViewModel, VIDEO_VM_TAG);
        }
        return retainedViewModel.getViewModel();
    }

    /**
     * Same lookup-or-create pattern as the video view model, but the holder is attached with
     * attachRetainedViewModel and the classic menu container is hidden first.
     */
    private ModernTrainingMenuSheetViewModel getOrCreateMenuSheetViewModel(
            final ModernTrainingViewModel trainingViewModel) {

        getBinding().modernTrainingMenuContainer.getRoot().setVisibility(View.GONE);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        RetainedViewModel retainedViewModel =
                (RetainedViewModel) supportFragmentManager.findFragmentByTag(MENU_TAG);
        if (retainedViewModel == null || retainedViewModel.getViewModel() == null) {
            final AndroidModernTrainingViewModelNavigation navigation =
                    new AndroidModernTrainingViewModelNavigation();
            navigation.setTrainingViewModel(trainingViewModel);
            final AndroidModernTrainingMenuSheetViewModelObservable observable =
                    new AndroidModernTrainingMenuSheetViewModelObservable();
            final ModernTrainingMenuSheetViewModel viewModel = new ModernTrainingMenuSheetViewModel(
                    navigation, observable, trainingViewModel);
            retainedViewModel = new RetainedViewModel();
            retainedViewModel.setNavigation(navigation);
            retainedViewModel.setObservable(observable);
            retainedViewModel.setViewModel(viewModel);
            RetainedViewModel.attachRetainedViewModel(supportFragmentManager, retainedViewModel, MENU_TAG);
        }
        // The cast relies on the holder under MENU_TAG having been created by this method.
        return (ModernTrainingMenuSheetViewModel) retainedViewModel.getViewModel();
    }

    /**
     * Hides the sheet container and returns the retained classic menu view model, building one
     * configured with the interface idiom from resources when none is stored.
     */
    private ModernTrainingMenuViewModel getOrCreateMenuViewModel(final ModernTrainingViewModel trainingViewModel) {
        getBinding().modernTrainingMenuSheetContainer.getRoot().setVisibility(View.GONE);
        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        RetainedViewModel retainedViewModel =
                (RetainedViewModel) supportFragmentManager.findFragmentByTag(MENU_TAG);
        if (retainedViewModel == null || retainedViewModel.getViewModel() == null) {
            final AndroidModernTrainingViewModelNavigation navigation =
                    new AndroidModernTrainingViewModelNavigation();
            navigation.setTrainingViewModel(trainingViewModel);
            final AndroidModernTrainingMenuViewModelObservable observable =
                    new AndroidModernTrainingMenuViewModelObservable();
            final ModernTrainingMenuViewModel viewModel = new ModernTrainingMenuViewModel(
                    navigation, observable, trainingViewModel,
                        InterfaceIdiom.fromString(getString(R.string.interface_idiom)));
            retainedViewModel = new RetainedViewModel();
            retainedViewModel.setNavigation(navigation);
            retainedViewModel.setObservable(observable);
            retainedViewModel.setViewModel(viewModel);
            RetainedViewModel.attachRetainedViewModel(supportFragmentManager, retainedViewModel, MENU_TAG);
        }
        return (ModernTrainingMenuViewModel) retainedViewModel.getViewModel();
    }

    /**
     * Picks the binding and plot view model for the current mode, then attaches the observer,
     * overlays and start/stop callback; with no plot view model the graph container is hidden.
     */
    private void setupGraph(final boolean hasBackgroundMap) {
        final ModernTrainingSetpointContainerBinding binding;

        if (mEdgeStyleNavigationenabled) {
            binding = getBinding().trainingSetpointContainer;
            mPlotViewModel = new ModernTrainingMainGraphViewModelFactory().build();
        } else {
            binding = getBinding().modernTrainingMenuContainer.trainingSetpointContainer;
            mPlotViewModel = mMenuViewModel.getPlotViewModel();
        }
        if (mPlotViewModel != null) {
            // A plot view model reused after recreation may already carry an observer, so a new
            // one is only created and set when none is present.
            AndroidModernTrainingPlotWithOpponentsViewModelObserver observable =
                    (AndroidModernTrainingPlotWithOpponentsViewModelObserver)
                            mPlotViewModel.getViewModelObservable();
            if (observable == null) {
                observable = new AndroidModernTrainingPlotWithOpponentsViewModelObserver();
                mPlotViewModel.setViewModelObservable(observable);
            }
            // The observer is also stored as a view tag on the container root, keyed by
            // tag_modern_training_elevation_graph.
            binding.getRoot().setTag(R.id.tag_modern_training_elevation_graph, observable);
            binding.setViewModel(mPlotViewModel);
            mLiveOpponentsOverlay = new LiveOpponentsOverlay(
                    true, (AndroidModernTrainingPlotWithOpponentsViewModelObserver) mPlotViewModel.getViewModelObservable(), binding, mPlotViewModel.getPlot());
            // The POI overlay is only built for GPS-based workouts and otherwise stays null; its
            // list comes from casting the plot view model to the elevation graph type.
            if (hasBackgroundMap) {
                mPOIsOverlay = new POIsOverlay(
                        binding,
                        ((ModernTrainingElevationGraphViewModel) mPlotViewModel).getPOIIndicatorsListViewModel(),
                        mPlotViewModel.getPlot());
            }
            setupGraphCallback(observable, binding);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Ties GL plot rendering to the hasStarted state of the observer.
     */
    private void setupGraphCallback(AndroidModernTrainingPlotWithOpponentsViewModelObserver observable, ModernTrainingSetpointContainerBinding binding) {
        final GlPlotView view = binding.setpointGraph;
        final Observable.OnPropertyChangedCallback callback = new GlPlotStartStopObserver(mPlotViewModel.getPlot(), view);
        // Applying the callback once by hand makes the plot match the current state before any
        // change notification arrives.
        callback.onPropertyChanged(observable.getHasStarted(), 0);
        // Storing the callback as the view's tag keeps it reachable through the view, while the
        // observable is only given the wrapper around it.
        view.setTag(callback);
        observable.getHasStarted().addOnPropertyChangedCallback(new WeakOnPropertyChangedCallback(callback));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With keyboard shortcuts enabled, the first listener that handles the event consumes it;
        // unhandled events and all events when the feature is off go to the default dispatch.
        if (TrainingInstanceManager.getInstance().trainingFeatureManager().isKeyboardShortcutsEnabled()) {
            for (KeyEventListener keyEventListener : KeyboardUtility.INSTANCE.getKeyEventHandlerList()) {
                if (KeyboardUtility.handleKeyEvent(keyEventListener, event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Hides the status bar only when overlays become INVISIBLE in landscape; any other status, or
     * portrait, restores it.
     */
    private class ModernTrainingActivityModernTrainingOverlayStatusDelegate implements ModernTrainingOverlayStatusDelegate {
        @Override
        public void onOverlayStatusChanged(@NonNull final OverlayStatus newOverlayStatus) {
            switch (newOverlayStatus) {
                case INVISIBLE:
                    if (getResources().getConfiguration().orientation ==
                            Configuration.ORIENTATION_LANDSCAPE) {
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_FULLSCREEN);
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    break;
                default:
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_VISIBLE);
                    break;
            }
        }

        @Override
        public boolean isBlockingOverlayStatusChange() {
            return false;
        }
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_training_activity;
    }
}
