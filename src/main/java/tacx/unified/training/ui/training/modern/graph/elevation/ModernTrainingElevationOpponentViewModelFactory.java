/*
 * Builds elevation-graph opponent view models for the live participant list; of its four
 * arguments, only the participant and its type are used, and the live training manager and
 * resource manager are ignored.
 */
package tacx.unified.training.ui.training.modern.graph.elevation;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantFactory;

/**
 * Factory for the creation of live training participant view models in the elevation graph of the modern training view model
 */
public class ModernTrainingElevationOpponentViewModelFactory
	implements
	AbstractLiveTrainingParticipantFactory<ModernTrainingElevationOpponentViewModel>
{
	
	@Override
	public ModernTrainingElevationOpponentViewModel createViewModel (final LiveTrainingManager pLiveTrainingManager,
	                                                                 final LiveTrainingParticipant pParticipant,
	                                                                 final LiveTrainingParticipantType pType,
	                                                                 final ResourceManager pResourceManager)
	{
		// A new view model is created on each call; nothing is cached or shared between calls.
		return new ModernTrainingElevationOpponentViewModel(pParticipant, pType);
	}
	
}
