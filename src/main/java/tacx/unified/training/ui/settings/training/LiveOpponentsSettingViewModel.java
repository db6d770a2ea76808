/*
 * Lets the user pick which live opponents to show. The filter list is read once at construction
 * and depends on whether followed users are enabled. The stored setting holds the filter's
 * ordinal, while the observer is told the filter's position in the list, and the two can differ.
 * Attaching an observer immediately sends the current position, so a new view starts out in sync.
 */
package tacx.unified.training.ui.settings.training;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.live.LiveTrainingOpponentsFilter;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.Optional;

public class LiveOpponentsSettingViewModel extends BaseViewModel<LiveOpponentsSettingObservable> {

    private final ResourceManager mResourceManager;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final TrainingFeatureManager mTrainingFeatureManager;

    /**
     * Fixed at construction; a later change to the followed-users feature does not show up here.
     */
    private ArrayList<LiveTrainingOpponentsFilter> mFilters;
    private LiveTrainingOpponentsFilter mFilter;

    /**
     * Default constructor
     */
    public LiveOpponentsSettingViewModel() {
        this(InstanceManager.resourceManager(), TrainingInstanceManager.trainingSettingsManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    public LiveOpponentsSettingViewModel(ResourceManager resourceManager,
                                         TrainingSettingsManager trainingSettingsManager,
                                         TrainingFeatureManager trainingFeatureManager) {
        mResourceManager = resourceManager;
        mTrainingSettingsManager = trainingSettingsManager;
        mTrainingFeatureManager = trainingFeatureManager;
        readFilters();
    }

    @Override
    public void setViewModelObservable(@Nullable LiveOpponentsSettingObservable viewModelInterface) {
        super.setViewModelObservable(viewModelInterface);
        // Sends the current selection right away, so a freshly attached view shows it without
        // waiting for a change.
        notifyFilterUpdated();
    }

    public List<String> getFilterLabels() {
        List<String> filterLabels = new ArrayList<>();
        for (LiveTrainingOpponentsFilter filter : mFilters) {
            // Labels follow mFilters order, so label i matches the index that
            // onFilterSelectedAtIndex and the observer use.
            filterLabels.add(mResourceManager.getStringByKey(filter.getTitle()));
        }
        return filterLabels;
    }

    /**
     * Saves the settings index and the corresponding filter
     *
     * @param index the newly selected settings index
     */
    public void onFilterSelectedAtIndex(int index) {
        // An out-of-range index is ignored, leaving both the stored setting and the selection
        // unchanged.
        if (index < 0 || index >= mFilters.size()) {
            return;
        }
        mFilter = mFilters.get(index);
        // Persists the filter's ordinal, not the list index; readFilters maps it back through
        // getByOrdinal.
        mTrainingSettingsManager.setLiveOpponentsFilter(mFilter.ordinal());
        notifyFilterUpdated();
    }

    private void readFilters() {
        boolean areFollowedUsersEnabled = mTrainingFeatureManager.areFollowedUsersEnabled();
        mFilters = new ArrayList<>(LiveTrainingOpponentsFilter.possibleValues(areFollowedUsersEnabled));
        mFilter = LiveTrainingOpponentsFilter.getByOrdinal(
                mTrainingSettingsManager.getLiveOpponentsFilter(), areFollowedUsersEnabled);
    }

    private void notifyFilterUpdated() {
        // indexOf gives -1 if the current filter is not in the list, and -1 is passed to the
        // observer unchanged.
        int selectedIndex = mFilters.indexOf(mFilter);
        Optional.ofNullable(getViewModelObservable()).ifPresent(o -> o.onSelectedSettingsIndexChanged(selectedIndex));
    }
}
