/*
 * Hosts the GPS training page: a map showing the route and, when edge-style navigation is on, a
 * cyclic pager of data grids added to its frame layout. createRetainedViewModel builds the page
 * view model around an AndroidModernGPSTrainingPageObservable, and onActivityCreated hands that
 * observable the bound map. Each fragment lifecycle callback is forwarded to the map view.
 * onResume rebuilds the pager, starts its view model and subscribes to the observable's zoom
 * flags, and onPause undoes each of these, so the pager and its grid fragments exist only while
 * the page is resumed.
 */
package tacx.android.ui.training.modern.pages.gps;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingPageGpsBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageNavigation;
import tacx.android.ui.training.modern.pages.KeyboardUtility;
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment;
import tacx.android.ui.training.modern.pages.common.MessageListRetainedViewModel;
import tacx.android.ui.training.modern.pages.grid.pager.CyclicViewPagerPageChangeCallback;
import tacx.android.ui.training.modern.pages.grid.pager.GridSlidePageFragment;
import tacx.android.ui.training.modern.pages.grid.pager.PagerUtility;
import tacx.android.ui.training.modern.pages.grid.pager.ScreenSlidePagerAdapter;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver;
import tacx.android.ui.training.modern.pages.warmup.KeyEventListener;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerObserver;
import tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.grid.pager.GPSGridPagerViewModel;
import tacx.unified.training.ui.training.modern.grid.pager.GridPagerViewModelObservable;
import tacx.unified.util.functional.Optional;

public class ModernGpsTrainingFragment extends ModernTrainingPageFragment<ModernTrainingPageGpsBinding, ModernGPSTrainingPageViewModel>
                                       implements GridPagerViewModelObservable, KeyEventListener {

    public static final String TAG = "PAGE_GPS";

    private GPSGridPagerViewModel gpsGridPagerViewModel;
    private ViewPager2 viewPager;
    private ScreenSlidePagerAdapter pagerAdapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private int actualItems;
    /**
     * This is read once when the fragment is constructed. It decides whether onViewCreated starts
     * the explanation view model and whether onResume builds the pager.
     */
    private boolean mEdgeStyleNavigationenabled = TrainingInstanceManager.getInstance().trainingFeatureManager()
            .isWorkoutEdgeNavigationEnabled();
    /**
     * These callbacks are created once and reused, so onPause removes exactly the instances that
     * onResume added.
     */
    private ZoomInOnPropertyChangedCallback zoomInOnPropertyChangedCallback = new ZoomInOnPropertyChangedCallback();
    private ZoomOutOnPropertyChangedCallback zoomOutOnPropertyChangedCallback = new ZoomOutOnPropertyChangedCallback();

    /**
     * The training view model must be set here; without it, createRetainedViewModel removes the
     * fragment and returns null.
     */
    public static ModernGpsTrainingFragment newInstance(ModernTrainingViewModel viewModel) {
        ModernGpsTrainingFragment modernGpsTrainingFragment = new ModernGpsTrainingFragment();
        modernGpsTrainingFragment.setTrainingViewModel(viewModel);
        return modernGpsTrainingFragment;
    }

    @Override
    public RetainedViewModel<ModernGPSTrainingPageViewModel> createRetainedViewModel() {
        if (mTrainingViewModel == null) {
            removeThisFragment();
            return null;
        }

        // The same navigation and observable instances go to both the page view model and the
        // retained wrapper. Later lifecycle methods read the observable back through
        // getViewModel().getViewModelObservable() and cast it to the Android type.
        AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();
        AndroidModernGPSTrainingPageObservable observable = new AndroidModernGPSTrainingPageObservable();

        // The host activity must implement ModernTrainingContainerObserver, or this cast throws a
        // ClassCastException.
        ModernGPSTrainingPageViewModel viewModel = new ModernGPSTrainingPageViewModel(new ModernTrainingContainerInterposer(
                (ModernTrainingContainerObserver) getLifecycleActivity()),
                navigation,
                observable,
                mTrainingViewModel);

        MessageListRetainedViewModel<ModernGPSTrainingPageViewModel> messageListRetainedViewModel = new MessageListRetainedViewModel<>();
        messageListRetainedViewModel.setNavigation(navigation);
        messageListRetainedViewModel.setObservable(observable);
        messageListRetainedViewModel.setViewModel(viewModel);

        // Each observer is attached to its view model (the message list, then its explanation view
        // model) and also stored on the retained wrapper.
        MessageListViewModelObserver messageListViewModelObserver = new MessageListViewModelObserver();
        viewModel.getMessageListViewModel().setViewModelObservable(messageListViewModelObserver);
        messageListRetainedViewModel.setMessageListViewModelObserver(messageListViewModelObserver);

        ExplanationViewModelObserver explanationViewModelObserver = new ExplanationViewModelObserver();
        messageListRetainedViewModel
                .getViewModel()
                .getMessageListViewModel().getExplanationViewModel().setViewModelObservable(explanationViewModelObserver);
        messageListRetainedViewModel.setExplanationListViewModelObserver(explanationViewModelObserver);

        return messageListRetainedViewModel;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map view's create step is forwarded here. The start, resume, pause, stop, low-memory,
        // save-state and destroy-view callbacks below complete the forwarding.
        getBinding().tacxMap.mapViewOnCreate(savedInstanceState);

        // The retained view model can be absent, for example when createRetainedViewModel returned
        // null. In that case the observable never receives the map, and its zoom and chase
        // handlers leave the map untouched.
        Optional.ofNullable(getRetainedViewModel())
                .ifPresent(retainedViewModel -> {
                    AndroidModernGPSTrainingPageObservable observable = (AndroidModernGPSTrainingPageObservable) retainedViewModel
                            .getViewModel().getViewModelObservable();
                    if (observable != null) {
                        observable.setTacxMap(getBinding().tacxMap);
                    }
                });
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initMap reads the map from the binding, so it runs only after the superclass has
        // produced the view.
        initMap();

        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The explanation view model is started only in edge-style mode, while the binding's
        // edge-style flag is set in both modes.
        if (mEdgeStyleNavigationenabled) {
            Optional.ofNullable(getRetainedViewModel())
                    .ifPresent(retainedViewModel -> retainedViewModel
                            .getViewModel()
                            .getMessageListViewModel().getExplanationViewModel().onStart());
        }
        getBinding().setIsEdgestyle(mEdgeStyleNavigationenabled);
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        getBinding().tacxMap.mapViewOnLowMemory();
    }

    @Override public void onPause() {
        super.onPause();
        // The key handler, pager, grid fragments, pager view model and zoom subscriptions are all
        // torn down here because onResume creates each of them again.
        KeyboardUtility.removeKeyEventHandler(this);
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            PagerUtility.removeViewPager(viewPager);
        }
        getBinding().tacxMap.mapViewOnPause();
        // This removes every GridSlidePageFragment in the activity's fragment manager. The pager
        // adapter is built with requireActivity(), so its pages live there rather than under this
        // fragment.
        for (Fragment f : getLifecycleActivity().getSupportFragmentManager().getFragments()) {
            if (f != null && f instanceof GridSlidePageFragment) {
                getLifecycleActivity().getSupportFragmentManager().beginTransaction().remove(f).commit();
            }
        }
        if (gpsGridPagerViewModel != null) {
            gpsGridPagerViewModel.stop();
        }

        final AndroidModernGPSTrainingPageObservable pageObservable
                = (AndroidModernGPSTrainingPageObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
        if (pageObservable != null) {
            pageObservable.getZoomIn().removeOnPropertyChangedCallback(zoomInOnPropertyChangedCallback);
            pageObservable.getZoomOut().removeOnPropertyChangedCallback(zoomOutOnPropertyChangedCallback);
        }
    }

    @Override public void onResume() {
        super.onResume();
        KeyboardUtility.addKeyEventHandler(this);
        getBinding().tacxMap.mapViewOnResume();
        if (mEdgeStyleNavigationenabled) {
            // Order matters here: setupViewPagingAnimations creates gpsGridPagerViewModel (through
            // createViewModels) and pageChangeCallback, which the null checks below then find set.
            setupViewPagingAnimations();

            if (gpsGridPagerViewModel != null) {
                gpsGridPagerViewModel.start();
            }
            if (viewPager != null) {
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
            }
        }

        // Subscribing on resume and removing on pause keeps the view model's zoom-enabled state in
        // step with the map only while the page is visible.
        final AndroidModernGPSTrainingPageObservable pageObservable
                = (AndroidModernGPSTrainingPageObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
        if (pageObservable != null) {
            pageObservable.getZoomIn().addOnPropertyChangedCallback(zoomInOnPropertyChangedCallback);
            pageObservable.getZoomOut().addOnPropertyChangedCallback(zoomOutOnPropertyChangedCallback);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.modern_training_page_gps;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public void setCurrentIndex(int position) {
        // Adapter position 0 is one of the two extra items (actualItems is the count minus 2), so
        // real index n is shown at n + 1. This jump is not animated.
        viewPager.setCurrentItem(position + 1, false);
    }

    @Override
    public void onPreviousPage(int positionInUnboundedSet) {
        int viewPagerPosition = positionInUnboundedSet + 1;
        // Smooth scrolling is off only when the target is position actualItems, the last real
        // page. For example, with an adapter of 5 items actualItems is 3, so index 2 maps to
        // position 3 and jumps without animation.
        boolean smoothScroll = viewPagerPosition != actualItems;
        viewPager.setCurrentItem(viewPagerPosition, smoothScroll);
    }

    @Override
    public void onNextPage(int positionInUnboundedSet) {
        int viewPagerPosition = positionInUnboundedSet + 1;
        // Smooth scrolling is off only when the target is position 1, the first real page; index 0
        // maps there and jumps without animation.
        boolean smoothScroll = viewPagerPosition != 1;
        viewPager.setCurrentItem(viewPagerPosition, smoothScroll);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The host must be a ModernTrainingActivity, and its answer tells the caller whether the
        // key was consumed.
        return ((ModernTrainingActivity) getLifecycleActivity()).onKeyBoardPressed(keyCode, event);
    }

    private void setupViewPagingAnimations() {
        // Each call adds a fresh pager to the frame layout and rebuilds the adapter, the pager
        // view model and the page callback. actualItems excludes the two extra adapter items, so
        // an adapter of 6 gives 4 real pages.
        viewPager = PagerUtility.addViewPager(getBinding().frameLayout);
        pagerAdapter = new ScreenSlidePagerAdapter(requireActivity(), createViewModels(mTrainingViewModel));
        pageChangeCallback = new CyclicViewPagerPageChangeCallback(viewPager, gpsGridPagerViewModel);
        actualItems = pagerAdapter.getItemCount() - 2;
        viewPager.setAdapter(pagerAdapter);
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getBinding().tacxMap.mapViewOnSaveInstanceState(outState);
    }

    @Override public void onStart() {
        super.onStart();
        getBinding().tacxMap.mapViewOnStart();
    }

    @Override public void onStop() {
        super.onStop();
        getBinding().tacxMap.mapViewOnStop();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The map's destroy step is tied to the view's destruction, matching the way its create
        // step follows the view's creation.
        getBinding().tacxMap.mapViewOnDestroy();
    }

    private void initMap() {
        TrainingInstanceManager trainingInstanceManager = TrainingInstanceManager.getInstance();
        TrainingAppStateManager trainingAppStateManager = trainingInstanceManager.getTrainingAppStateManager();
        TrainingSettingsManager trainingSettingsManager = TrainingInstanceManager.trainingSettingsManager();
        // The map receives the app-state and settings managers from the shared training instance,
        // then its route colours: a line colour and a shadow colour for the ridden part, and the
        // same pair for the part still to ride.
        getBinding().tacxMap.setDependencies(trainingAppStateManager, trainingSettingsManager);

        int routeColorDone = getResources().getColor(R.color.tacx_map_route_done);
        int routeShadowColorDone = getResources().getColor(R.color.tacx_map_route_shadow_done);
        int routeColorTodo = getResources().getColor(R.color.tacx_map_route_todo);
        int routeShadowColorTodo = getResources().getColor(R.color.tacx_map_route_shadow_todo);
        getBinding().tacxMap.setParameters(routeColorDone, routeShadowColorDone, routeColorTodo, routeShadowColorTodo);
    }

    private List<GridSlidePageFragment> createViewModels(ModernTrainingViewModel mTrainingViewModel) {
        AndroidModernTrainingPageNavigation navigation = new AndroidModernTrainingPageNavigation();

        // This replaces gpsGridPagerViewModel on every call, so the instance started in onResume
        // and stopped in onPause is always the newest one. This fragment is passed in as the
        // pager's observable.
        gpsGridPagerViewModel = new GPSGridPagerViewModel(new ModernTrainingContainerInterposer(
                (ModernTrainingContainerObserver) getLifecycleActivity()),
                mTrainingViewModel,
                navigation,
                this,
                mEdgeStyleNavigationenabled);
        return PagerUtility.createGridFragmentsForCyclicViewPager(getLifecycleActivity(), gpsGridPagerViewModel);
    }


    /**
     * This copies the observable's zoomOut flag into the page view model's zoom-out enabled state
     * each time the flag changes.
     */
    private class ZoomOutOnPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            final ObservableBoolean observableBoolean = (ObservableBoolean) observable;
            if (observable != null) {
                getRetainedViewModel().getViewModel().setZoomOutEnabled(observableBoolean.get());
            }
        }
    }

    /**
     * This copies the observable's zoomIn flag into the page view model's zoom-in enabled state
     * each time the flag changes.
     */
    private class ZoomInOnPropertyChangedCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            final ObservableBoolean observableBoolean = (ObservableBoolean) observable;
            if (observable != null) {
                getRetainedViewModel().getViewModel().setZoomInEnabled(observableBoolean.get());
            }
        }
    }
}
