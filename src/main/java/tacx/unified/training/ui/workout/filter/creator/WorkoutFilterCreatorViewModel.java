/*
 * Shows which workout creators the current filter selects as one line of text and forwards taps to
 * a delegate. While started it subscribes to the filter manager, copies the manager's creators
 * into a local set on start and on each change notification, and rebuilds the text, which is sent
 * to the observer. The title key depends on the filter type, read once at construction. Selection
 * changes reach this view model only through manager notifications.
 */
package tacx.unified.training.ui.workout.filter.creator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterCreator;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManagerListener;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public class WorkoutFilterCreatorViewModel extends WorkoutFilterViewModel<WorkoutFilterCreatorObservable> {

    protected static final String TITLE_KEY = "workout_filter_workouts_creator";
    protected static final String GPS_TITLE_KEY = "workout_filter_gps_creator";
    private static final String ALL_KEY = "all";
    private static final String SEPARATOR = ", ";

    private final Set<FilterCreator> mSelectedCreators = new HashSet<>();
    private final FilterManagerListenerImpl mFilterManagerListener = new FilterManagerListenerImpl(this);
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final Delegate mDelegate;

    public WorkoutFilterCreatorViewModel(final ResourceManager resourceManager,
                                         final TrainingFeatureManager trainingFeatureManager,
                                         final FilterManager filterManager,
                                         final Delegate delegate) {
        // getTitleKey is static because it runs inside the super call, before any field of this
        // object is set.
        super(getTitleKey(filterManager.getFilterType()), resourceManager, filterManager);
        mTrainingFeatureManager = trainingFeatureManager;
        mDelegate = delegate;
    }

    private static String getTitleKey(final WorkoutFilterType workoutFilterType) {
        switch (workoutFilterType) {
            // Only the GPS filter type gets its own title; every other type shares TITLE_KEY.
            case GPS:
                return GPS_TITLE_KEY;
            default:
                return TITLE_KEY;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribing before reading the current creators means a change made between the two
        // steps is still delivered; the subscription is removed in onStop.
        mFilterManager.subscribe(mFilterManagerListener);
        updateCreators(mFilterManager.getCreators());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFilterManager.unsubscribe(mFilterManagerListener);
    }

    @Override
    public void setViewModelObservable(final WorkoutFilterCreatorObservable observable) {
        super.setViewModelObservable(observable);
        // Before start the local set has not been loaded, so text is pushed here only once
        // started; onStart itself sends the first text.
        if (isStarted()) {
            updateText();
        }
    }

    public void select() {
        mDelegate.onCreatorSelected();
    }

    private void updateCreators(final Set<FilterCreator> creators) {
        // Replaces rather than merges, so the local set always equals the latest set the manager
        // reported.
        mSelectedCreators.clear();
        mSelectedCreators.addAll(creators);
        updateText();
    }

    private String buildText() {
        final boolean followedUsers = mTrainingFeatureManager.areFollowedUsersEnabled();
        final List<FilterCreator> possibleValues = new ArrayList<>(FilterCreator.possibleValues(followedUsers));
        // Both an empty selection and a full one read as the all string; with three possible
        // values, selecting three shows it, while selecting two lists those two names.
        if (mSelectedCreators.size() == 0 || mSelectedCreators.size() == possibleValues.size()) {
            return mResourceManager.getStringByKey(ALL_KEY);
        } else {
            final List<String> creatorNames = CollectionUtils.map(mSelectedCreators,
                    creator -> mResourceManager.getStringByKey(creator.getTitleKey()),
                    new ArrayList<>());
            // Names are sorted case-insensitively after localisation, so the order follows the
            // displayed text rather than the set's iteration order; two creators come out joined
            // by a comma and a space.
            Collections.sort(creatorNames, String.CASE_INSENSITIVE_ORDER);
            return TextUtils.join(SEPARATOR, creatorNames);
        }
    }

    private void updateText() {
        final String out = buildText();
        notifyObserver(o -> o.onTextChanged(out));
    }

    private static class FilterManagerListenerImpl extends BaseInnerClass<WorkoutFilterCreatorViewModel>
            implements FilterManagerListener {

        public FilterManagerListenerImpl(final WorkoutFilterCreatorViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onCreatorsChanged(final Set<FilterCreator> creators) {
            // Hands the reported set to the owner through notifyOwner, which replaces its
            // selection and refreshes the text.
            notifyOwner(viewModel -> viewModel.updateCreators(creators));
        }
    }

    public interface Delegate {
        void onCreatorSelected();
    }
}
