/*
 * Hosts the workout filter screen for one WorkoutFilterType, which it reads from the launching
 * intent. It builds a WorkoutFiltersViewModel with an Android observable and navigation, and adds
 * a scope observable when the view model has a scope view model. All of these are kept in one
 * retained holder. User input goes to that view model: radio group taps select a tab on the scope
 * view model, and back and up presses call onBackButtonPressed. A cancelled result from the
 * results screen closes this screen through the navigation.
 */
package tacx.android.ui.workout.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import tacx.android.R;
import tacx.android.databinding.WorkoutFiltersActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.filter.scope.AndroidScopeViewModelObservable;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.filter.WorkoutFiltersNavigation;
import tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel;
import tacx.unified.util.functional.Optional;

public class WorkoutFiltersActivity extends BaseViewModelActivity<WorkoutFiltersActivityBinding, WorkoutFiltersViewModel> {

    public static final String TAG = "WORKOUT_FILTERS";

    /**
     * Intent extra key that holds the filter type as the name of its enum constant.
     */
    private static final String KEY_FILTER_TYPE = "KEY_FILTER_TYPE";

    private WorkoutFilterAdapter mAdapter;

    /**
     * Stays null until onCreate reads the intent; createRetainedViewModel passes whatever value
     * this field holds at the moment it runs.
     */
    private WorkoutFilterType mFilterType = null;

    /**
     * Stores filterType.name() under KEY_FILTER_TYPE so onCreate can rebuild the same constant
     * with valueOf. A null filterType throws NullPointerException here.
     */
    public static Bundle createBundle(WorkoutFilterType filterType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FILTER_TYPE, filterType.name());
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_filters_activity;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    /**
     * The same observable and navigation go into the view model and into the retained holder.
     * Later code, such as onActivityResult, reaches the navigation through getRetainedViewModel().
     */
    @Override
    public RetainedViewModel<WorkoutFiltersViewModel> createRetainedViewModel() {
        RetainedWorkoutFiltersViewModel retainedViewModel = new RetainedWorkoutFiltersViewModel();

        AndroidWorkoutFiltersObservable observable = new AndroidWorkoutFiltersObservable();
        AndroidWorkoutFiltersNavigation navigation = new AndroidWorkoutFiltersNavigation();

        WorkoutFiltersViewModel viewModel = new WorkoutFiltersViewModel(navigation, observable, mFilterType);

        // The scope observable is created and attached only when the view model exposes a scope
        // view model; otherwise the holder gets none.
        if (viewModel.getScopeViewModel() != null) {
            AndroidScopeViewModelObservable scopeObservable = new AndroidScopeViewModelObservable();
            viewModel.getScopeViewModel().setViewModelObservable(scopeObservable);
            retainedViewModel.setScopeViewModelObservable(scopeObservable);
        }

        retainedViewModel.setViewModel(viewModel);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setNavigation(navigation);

        return retainedViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so that mFilterType is already set when
        // createRetainedViewModel is called. valueOf throws when the extra is missing or does not
        // name a constant.
        mFilterType = WorkoutFilterType.valueOf(getIntent().getStringExtra(KEY_FILTER_TYPE));

        super.onCreate(savedInstanceState);
        Context context = getBinding().workoutFiltersRecycler.getContext();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_settings_group));
        getBinding().workoutFiltersRecycler.addItemDecoration(dividerItemDecoration);

        mAdapter = new WorkoutFilterAdapter();
        getBinding().workoutFiltersRecycler.setAdapter(mAdapter);

        // The index picked in the radio group is passed unchanged as the tab index to the scope
        // view model.
        getBinding().modernRadioButtonGroup.setOnSelectedListener(index ->
                getRetainedViewModel()
                        .getViewModel()
                        .getScopeViewModel()
                        .selectTab(index));
    }

    /**
     * Does not call super, so the activity is not finished here; the view model decides what a
     * back press does.
     */
    @Override
    public void onBackPressed() {
        getRetainedViewModel().getViewModel().onBackButtonPressed();
    }

    /**
     * Up navigation reuses the back-press path and returns true so the press counts as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The adapter is told about start, and below about stop, before the matching super call runs.
     */
    @Override
    public void onStart() {
        mAdapter.notifyStartedLifecycleEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        mAdapter.notifyStoppedLifecycleEvent();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the results screen (SHOW_RESULT) is cancelled, this screen closes too.
        // Navigation may be null, hence the Optional.
        if (requestCode == AndroidWorkoutFiltersNavigation.SHOW_RESULT && resultCode == RESULT_CANCELED) {
            Optional.ofNullable(getRetainedViewModel().getViewModel().getNavigation())
                    .ifPresent(WorkoutFiltersNavigation::close);
        }
    }


}
