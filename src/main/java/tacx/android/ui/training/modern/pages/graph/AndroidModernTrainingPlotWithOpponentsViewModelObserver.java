/*
 * Extends the plot observer with a set of opponent view models, kept up to date from participant
 * add and remove events, and tells data binding which opponent last changed so bound views can
 * react to each addition or removal.
 */
package tacx.android.ui.training.modern.pages.graph;

import androidx.databinding.Bindable;

import java.util.HashSet;
import java.util.Set;

import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotOpponentViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver;

public class AndroidModernTrainingPlotWithOpponentsViewModelObserver extends AndroidModernTrainingPlotViewModelObserver implements ModernTrainingPlotWithOpponentsViewModelObserver {


    private final Set<ModernTrainingPlotOpponentViewModel> mOpponents = new HashSet<>();
    /**
     * Shared by both bindable getters; holds whichever participant last entered or left the set.
     */
    private ModernTrainingPlotOpponentViewModel mLastChangedOpponent;

    @Bindable
    public ModernTrainingPlotOpponentViewModel getLastAddedOpponent() {
        return mLastChangedOpponent;
    }

    @Bindable
    public ModernTrainingPlotOpponentViewModel getLastRemovedOpponent() {
        return mLastChangedOpponent;
    }

    public Set<ModernTrainingPlotOpponentViewModel> getOpponents() {
        return mOpponents;
    }

    //region ModernTrainingPlotWithOpponentsViewModelObserver

    @Override
    public void onParticipantAdded(ModernTrainingPlotOpponentViewModel participant) {
        // Set.add returns false for a participant already present, so a duplicate neither replaces
        // the last-changed opponent nor fires a notification.
        if (mOpponents.add(participant)) {
            mLastChangedOpponent = participant;
            // binding id of lastAddedOpponent
            notifyPropertyChanged(81);
        }
    }

    @Override
    public void onParticipantRemoved(ModernTrainingPlotOpponentViewModel participant) {
        // Removing a participant that is not in the set changes nothing and fires no notification.
        if (mOpponents.remove(participant)) {
            mLastChangedOpponent = participant;
            // binding id of lastRemovedOpponent
            notifyPropertyChanged(82);
        }
    }
    //endregion
}
