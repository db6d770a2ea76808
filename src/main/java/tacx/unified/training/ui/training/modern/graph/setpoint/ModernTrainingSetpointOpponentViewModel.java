/*
 * Presents the rider's own SelfSetpointParticipant to the setpoint plot, reading avatar, UUID,
 * race state and indicator from it on each call.
 */
package tacx.unified.training.ui.training.modern.graph.setpoint;

import javax.annotation.Nonnull;

import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotOpponentViewModel;
import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipant;

/**
 * ViewModel for the setpoint plot
 */
public class ModernTrainingSetpointOpponentViewModel extends ModernTrainingPlotOpponentViewModel
{
	
	private final @Nonnull SelfSetpointParticipant mParticipant;
	
	
	public ModernTrainingSetpointOpponentViewModel (final @Nonnull SelfSetpointParticipant pParticipant)
	{
		mParticipant = pParticipant;
	}
	
	
	@Override
	public String getAvatarURL ()
	{
		return mParticipant.getAvatarURL();
	}
	
	
	@Override
	public double getDistance ()
	{
		// Despite the name, this returns the participant's indicator, which is a distance or a
		// training duration depending on the graph's measurement scale.
		return mParticipant.getIndicator();
	}
	
	
	@Override
	public LiveTrainingRaceState getRaceState ()
	{
		return mParticipant.getRaceState();
	}
	
	
	@Override
	public LiveTrainingParticipantType getType ()
	{
		//Currently is always SELF
		return LiveTrainingParticipantType.SELF;
	}
	
	
	@Override
	public String getUUID ()
	{
		return mParticipant.getUUID();
	}
	
}
