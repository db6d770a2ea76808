/*
 * Adds notifications for an opponent view model being added to or removed from the plot.
 */
package tacx.unified.training.ui.training.modern.graph;

public interface ModernTrainingPlotWithOpponentsViewModelObserver extends ModernTrainingPlotViewModelObserver
{
	void onParticipantAdded(ModernTrainingPlotOpponentViewModel viewModel);

	void onParticipantRemoved(ModernTrainingPlotOpponentViewModel viewModel);
}
