/*
 * A LinearLayout that shows a workout's overview: a list of course details, a line chart and a
 * map. It fills itself from two view models that arrive through static setters, which look like
 * data-binding adapters. The overview view model's graph and map parts are handed this view's own
 * observers. The item-detail view model's course list is pushed into the list adapter. The host
 * must forward its lifecycle calls here: onCreate first, for the map. onResume and onPause then
 * start and stop every bound view model along with the map.
 */
package tacx.android.ui.workout.details.overview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;

import tacx.android.databinding.WorkoutDetailsOverviewContentBinding;
import tacx.android.graph.GraphHelper;
import tacx.android.maps.GoogleMapHelper;
import tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.android.ui.workout.details.map.AndroidWorkoutMapObserver;
import tacx.android.ui.workout.details.overview.coursedetail.CourseDetailAdapter;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.ui.workout.details.map.WorkoutMapObserver;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

public class WorkoutDetailsOverviewContentView extends LinearLayout {

	/**
	 * The binding holds both current view models, and start/stop, onResume and onPause read them
	 * back from here, so rebinding through the binding is what changes which models are driven.
	 */
	private final WorkoutDetailsOverviewContentBinding mBinding;

	/**
	 * Created once in init and reused for every overview view model bound later, so a swapped-in
	 * model receives the same observer instances.
	 */
	private GraphSegmentsViewModelObserver mWorkoutGraphObservable;
	private WorkoutMapObserver mWorkoutMapObservable;

	public WorkoutDetailsOverviewContentView(Context context) {
		super(context);
		// Inflating with attachToRoot true makes the layout a child of this LinearLayout; it must
		// come before init, which reads views from the binding.
		mBinding = WorkoutDetailsOverviewContentBinding.inflate(LayoutInflater.from(context), this, true);
		init(context);
	}

	public WorkoutDetailsOverviewContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBinding = WorkoutDetailsOverviewContentBinding.inflate(LayoutInflater.from(context), this, true);
		init(context);
	}

	public WorkoutDetailsOverviewContentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mBinding = WorkoutDetailsOverviewContentBinding.inflate(LayoutInflater.from(context), this, true);
		init(context);
	}

	/**
	 * Installs an initially empty CourseDetailAdapter, which setupWorkoutsItemViewModel later
	 * casts and fills, and applies both chart setups to the graph inside the included overview
	 * graph layout.
	 */
	private void init(Context context) {
		mWorkoutGraphObservable = new AndroidGraphSegmentsViewModelObserver();
		mWorkoutMapObservable = new AndroidWorkoutMapObserver();

		mBinding.courseDetailRecycler.setLayoutManager(new LinearLayoutManager(context));
		mBinding.courseDetailRecycler.setAdapter(new CourseDetailAdapter());

		LineChart graph = mBinding.workoutDetailsOverviewGraph.entityDetailsGraph.graph;
		GraphHelper.setupStaticGraph(graph);
		GraphHelper.setupGraphWithContext(context, graph);
	}

	/**
	 * Expects a non-null viewModel. The previous model's parts are stopped while it is still the
	 * bound one, because stopOverviewViewModels reads the binding; only after rebinding does
	 * startOverviewViewModels pick up the new model.
	 */
	public static void setWorkoutOverviewViewModel(final WorkoutDetailsOverviewContentView view,
	                                               final WorkoutOverviewViewModel viewModel) {
		view.stopOverviewViewModels();
		viewModel.getWorkoutGraphViewModel().setViewModelObservable(view.mWorkoutGraphObservable);
		viewModel.getWorkoutMapViewModel().setViewModelObservable(view.mWorkoutMapObservable);
		view.mBinding.setWorkoutOverviewViewModel(viewModel);
		view.startOverviewViewModels();
	}

	public static void setWorkoutsItemDetailViewModel(final WorkoutDetailsOverviewContentView view,
	                                                  final WorkoutsItemDetailViewModel viewModel) {
		view.setupWorkoutsItemViewModel(viewModel);
	}

	/**
	 * The cast needs the view to already have MarginLayoutParams from its parent; the float width
	 * is truncated, so 320.7f becomes 320.
	 */
	public static void setLayoutWidth(WorkoutDetailsOverviewContentView view, float width) {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		layoutParams.width = (int) width;
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Must run before the other map lifecycle forwards, since MapView needs onCreate first; the
	 * map is configured only after it has been created.
	 */
	public void onCreate(Bundle savedInstanceState) {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onCreate(savedInstanceState);
		GoogleMapHelper.setupMap(mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView);
	}

	public void onSaveInstanceState(Bundle outState) {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onSaveInstanceState(outState);
	}

	public void onDestroy() {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onDestroy();
	}

	public void onLowMemory() {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onLowMemory();
	}

	public void onStart() {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onStart();
	}

	public void onStop() {
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onStop();
	}

	/**
	 * Mirrors onPause: the item-detail model, the map and the overview sub-models are all
	 * restarted, and each model step is skipped if nothing is bound yet.
	 */
	public void onResume() {
		WorkoutsItemDetailViewModel viewModel = mBinding.getWorkoutsItemDetailViewModel();
		if (viewModel != null) {
			viewModel.start();
		}
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onResume();
		startOverviewViewModels();
	}

	public void onPause() {
		WorkoutsItemDetailViewModel viewModel = mBinding.getWorkoutsItemDetailViewModel();
		if (viewModel != null) {
			viewModel.stop();
		}
		mBinding.workoutDetailsOverviewCard.workoutDetailMap.workoutDetailMapView.onPause();
		stopOverviewViewModels();
	}

	private void startOverviewViewModels() {
		final WorkoutOverviewViewModel viewModel = mBinding.getWorkoutOverviewViewModel();
		// Null until setWorkoutOverviewViewModel has run, e.g. when onResume comes first.
		if (viewModel == null) {
			return;
		}
		viewModel.getWorkoutMapViewModel().start();
		viewModel.getWorkoutGraphViewModel().start();
		viewModel.getWorkoutDownloadViewModel().start();
	}

	private void stopOverviewViewModels() {
		final WorkoutOverviewViewModel viewModel = mBinding.getWorkoutOverviewViewModel();
		if (viewModel == null) {
			return;
		}
		viewModel.getWorkoutMapViewModel().stop();
		viewModel.getWorkoutGraphViewModel().stop();
		viewModel.getWorkoutDownloadViewModel().stop();
	}

	/**
	 * The old model is stopped before any replacement, and a null argument just clears the
	 * binding, leaving the course list as it was.
	 */
	private void setupWorkoutsItemViewModel(WorkoutsItemDetailViewModel viewModel) {
		WorkoutsItemDetailViewModel current = mBinding.getWorkoutsItemDetailViewModel();
		if (current != null) {
			current.stop();
		}
		if (viewModel == null) {
			mBinding.setWorkoutsItemDetailViewModel(null);
			return;
		}

		// An observable is created only when the model has none, so a model rebound to this view
		// keeps its existing observer; the new one is also stored as the root view's tag.
		if (viewModel.getViewModelObservable() == null) {
			final AndroidWorkoutsItemViewModelObservable observable = new AndroidWorkoutsItemViewModelObservable();

			mBinding.getRoot()
					.setTag(observable);

			viewModel.setViewModelObservable(observable);
		}
		mBinding.setWorkoutsItemDetailViewModel(viewModel);
		// Started only after binding; its course detail list is then copied into the adapter,
		// replacing the rows shown before.
		viewModel.start();

		((CourseDetailAdapter) mBinding.courseDetailRecycler.getAdapter()).updateCourseDetail(viewModel.getCourseDetailList());
	}
}
