/*
 * Hosts the workout details screen. It reads the course ids and a recover flag from the launching
 * intent, builds the retained view model with its navigation and observable, and sets up a
 * two-page tab pager. Intent extras are read before super.onCreate, and the tabs are set up after
 * it, because initTabs already needs the view model's course selection notifier. When the bound
 * content reports its status bar mode, the header, pager and gradient are shifted to fit, and the
 * status bar height goes to the pager's fragments as a top offset. Tab changes and page swipes
 * reset every page and the header to the top.
 */
package tacx.android.ui.workout.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutDetailsActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.android.ui.workout.details.header.WorkoutDetailsHeaderView;
import tacx.android.util.DisplayUtils;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public class WorkoutDetailsActivity
        extends FullscreenActivity<WorkoutDetailsActivityBinding, WorkoutDetailsViewModel>
{
    public static final String TAG = "WORKOUT_DETAILS";

    /**
     * Extra keys written by createBundle and read back in onCreate; both sides must use these same
     * constants.
     */
    private static final String KEY_FULL_COURSE_UUID = "KEY_FULL_COURSE_UUID";
    private static final String KEY_COURSE_UUID = "KEY_COURSE_UUID";
    private static final String KEY_RECOVER = "KEY_RECOVER";

    /**
     * Filled from the intent in onCreate, then passed on to the view model and to the pager
     * adapter.
     */
    private String mFullCourseUuid;
    private String mCourseUuid;
    private boolean mRecover;

    /**
     * Held in a field so that updateStatusBar can remove the same instance that onCreate
     * registered.
     */
    private final Observable.OnPropertyChangedCallback statusBarObservable = new StatusBarObservable();

    /**
     * Created in initTabs; updateStatusBar and scrollToTop both use it, so they depend on initTabs
     * having run first.
     */
    private WorkoutDetailsPagerAdapter mAdapter;

    /**
     * Bundle for opening one course inside a full course; the recover flag is handed unchanged to
     * the view model.
     */
    public static Bundle createBundle(String fullCourseUuid, String uuid, boolean recover)
    {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FULL_COURSE_UUID, fullCourseUuid);
        bundle.putString(KEY_COURSE_UUID, uuid);
        bundle.putBoolean(KEY_RECOVER, recover);
        return bundle;
    }

    /**
     * Leaves out the course id and the recover flag, so onCreate uses the full course id for both
     * ids and false for recover.
     */
    public static Bundle createBundle(String fullCourseUuid)
    {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FULL_COURSE_UUID, fullCourseUuid);
        return bundle;
    }

    /**
     * The navigation is built before the view model because the model's constructor takes it. All
     * three objects are stored in the retained holder, which makes them reachable later through
     * getRetainedViewModel.
     */
    @Override public RetainedViewModel<WorkoutDetailsViewModel> createRetainedViewModel()
    {
        AndroidWorkoutDetailsNavigation navigation = new AndroidWorkoutDetailsNavigation();
        AndroidWorkoutDetailsObservable observable =
                new AndroidWorkoutDetailsObservable(getApplicationContext(), new OnNotificationEvent());
        WorkoutDetailsViewModel model =
                new WorkoutDetailsViewModel(mFullCourseUuid, mCourseUuid, navigation, observable, mRecover);

        // The navigation can only call back into the model once the model exists, so this link is
        // made after construction.
        navigation.setDeleteConfirmCallback(model::onConfirmDeletePressed);

        RetainedWorkoutDetailsViewModel retainedWorkoutDetailsViewModel = new RetainedWorkoutDetailsViewModel();
        retainedWorkoutDetailsViewModel.setNavigation(navigation);
        retainedWorkoutDetailsViewModel.setObservable(observable);
        retainedWorkoutDetailsViewModel.setViewModel(model);

        return retainedWorkoutDetailsViewModel;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // Extras are read before super.onCreate so the fields are already set if the base class
        // builds the view model during creation.
        mFullCourseUuid = getIntent().getStringExtra(KEY_FULL_COURSE_UUID);
        // Without an explicit course id, the full course id is used for both. For example, a
        // bundle from createBundle(fullCourseUuid) makes mCourseUuid equal mFullCourseUuid.
        mCourseUuid = getIntent().hasExtra(KEY_COURSE_UUID)
                ? getIntent().getStringExtra(KEY_COURSE_UUID)
                : mFullCourseUuid;
        mRecover = getIntent().getBooleanExtra(KEY_RECOVER, false);
        super.onCreate(savedInstanceState);

        // initTabs reaches the view model through getRetainedViewModel, so it must follow
        // super.onCreate.
        initTabs();

        // Registered after initTabs so that mAdapter exists by the time updateStatusBar runs.
        getBinding().workoutDetailsContent.addOnPropertyChangedCallback(statusBarObservable);
    }

    public WorkoutDetailsViewModel getViewModel() {
        return getRetainedViewModel().getViewModel();
    }

    /**
     * When hideStatusBar is true, the header image, pager container and top gradient get a
     * negative top margin equal to the status bar height, which pulls them up under the status
     * bar; otherwise their margins are zero. The header's height is always the collapsed height
     * plus the status bar height: for example, 56 px collapsed and a 24 px status bar give 80 px.
     */
    private void updateStatusBar(boolean hideStatusBar)
    {
        Resources resources = getResources();
        final int statusBarHeight = DisplayUtils.getStatusBarHeight(resources);

        RelativeLayout headerImageContainer = getBinding().workoutDetailsContent.headerImageContainer;
        ViewGroup.MarginLayoutParams headerImageLayoutParams = (ViewGroup.MarginLayoutParams) headerImageContainer.getLayoutParams();
        headerImageLayoutParams.topMargin = hideStatusBar ? -statusBarHeight : 0;
        headerImageContainer.setLayoutParams(headerImageLayoutParams);

        int headerHeight = resources.getDimensionPixelSize(R.dimen.workout_details_header_collapsed_height);
        WorkoutDetailsHeaderView workoutDetailsHeader = getBinding().workoutDetailsContent.workoutDetailsHeader;
        ViewGroup.LayoutParams headerLayoutParams = workoutDetailsHeader.getLayoutParams();
        headerLayoutParams.height = headerHeight + statusBarHeight;
        workoutDetailsHeader.setLayoutParams(headerLayoutParams);

        LinearLayout workoutDetailsPagerContainer = getBinding().workoutDetailsContent.workoutDetailsPagerContainer;
        ViewGroup.MarginLayoutParams pagerContLayoutParam = (ViewGroup.MarginLayoutParams) workoutDetailsPagerContainer.getLayoutParams();
        pagerContLayoutParam.topMargin = hideStatusBar ? -statusBarHeight : 0;
        workoutDetailsPagerContainer.setLayoutParams(pagerContLayoutParam);

        ImageView workoutDetailsTopGradient = getBinding().workoutDetailsContent.workoutDetailsTopGradient;
        ViewGroup.MarginLayoutParams topGradienttLayoutParam = (ViewGroup.MarginLayoutParams) workoutDetailsTopGradient.getLayoutParams();
        topGradienttLayoutParam.topMargin = hideStatusBar ? -statusBarHeight : 0;
        workoutDetailsTopGradient.setLayoutParams(topGradienttLayoutParam);

        // The layout is only adjusted once, so stop listening after the first update
        getBinding().workoutDetailsContent.removeOnPropertyChangedCallback(statusBarObservable);

        // Fragments pad their content by the same status bar height, and the adapter keeps the
        // value for fragments it creates later.
        mAdapter.setTopOffset(statusBarHeight);
    }

    /**
     * The adapter is built before setupWithViewPager, which rebuilds the tabs from the adapter's
     * page titles. The adapter therefore copies the tab texts declared in the layout first.
     */
    private void initTabs()
    {
        mAdapter = new WorkoutDetailsPagerAdapter(getSupportFragmentManager(),
                getBinding().workoutDetailsContent.workoutDetailsTabLayout, mFullCourseUuid, mCourseUuid,
                getViewModel().getCourseSelectionNotifier());
        getBinding().workoutDetailsContent.workoutDetailsViewPager.setAdapter(mAdapter);

        getBinding().workoutDetailsContent.workoutDetailsTabLayout
                .setupWithViewPager(getBinding().workoutDetailsContent.workoutDetailsViewPager);

        // Selecting or reselecting a tab resets all pages and the header to the top.
        getBinding().workoutDetailsContent.workoutDetailsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { scrollToTop(); }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}

            @Override public void onTabReselected(TabLayout.Tab tab) { scrollToTop(); }
        });

        getBinding().workoutDetailsContent.workoutDetailsViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    // Fires repeatedly while a swipe is in progress, so the reset runs on every
                    // scroll step and not only once the page settles.
                    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { scrollToTop(); }

                    @Override public void onPageSelected(int position) {}

                    @Override public void onPageScrollStateChanged(int state) {}
                });
    }

    /**
     * Scrolls every instantiated page to the top, then clears the translation of the header image
     * and header and sets the header expansion ratio to 0. The binding check covers calls that
     * arrive when no binding is available.
     */
    private void scrollToTop()
    {
        mAdapter.scrollToTop();

        if (getBinding() != null) {
            getBinding().workoutDetailsContent.headerImageContainer.setTranslationY(0f);
            getBinding().workoutDetailsContent.workoutDetailsHeader.setTranslationY(0f);
            getBinding().workoutDetailsContent.workoutDetailsHeader.updateExpansionRatio(0f);
        }
    }

    /**
     * Closing is delegated to the view model's onClosePressed; the default back handling is not
     * invoked here.
     */
    @Override public void onBackPressed() {
        getRetainedViewModel().getViewModel().onClosePressed();
    }

    @Override public int getLayoutId() {
        return R.layout.workout_details_activity;
    }

    @Override public int getViewModelId() {
        return 136;
    }

    /**
     * Other property ids on the bound content are ignored. Only id 66 leads to updateStatusBar,
     * which reads the content's current hides-status-bar value.
     */
    private class StatusBarObservable extends Observable.OnPropertyChangedCallback
    {
        @Override
        public void onPropertyChanged(Observable observable, int i)
        {
            if (i == 66) {
                updateStatusBar(getBinding().workoutDetailsContent.getHidesStatusBar());
            }
        }
    }
}
