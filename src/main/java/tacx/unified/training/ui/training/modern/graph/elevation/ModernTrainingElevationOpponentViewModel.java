/*
 * Adapts a LiveTrainingParticipant for the elevation graph: avatar, UUID and race state are read
 * from the participant on each call, distance comes from its current location, and only the
 * participant type is held here and can be changed.
 */
package tacx.unified.training.ui.training.modern.graph.elevation;

import javax.annotation.Nonnull;

import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotOpponentViewModel;

/**
 * View model for a live training participant in the elevation graph of the modern training view model
 */
public class ModernTrainingElevationOpponentViewModel
	extends ModernTrainingPlotOpponentViewModel
	implements AbstractLiveTrainingParticipantViewModel
{
	
	private final LiveTrainingParticipant mParticipant;
	/**
	 * Unlike the participant, this field is not final, because setType may reassign it after
	 * construction.
	 */
	private LiveTrainingParticipantType mType;
	
	
	public ModernTrainingElevationOpponentViewModel (final @Nonnull LiveTrainingParticipant pParticipant,
	                                                 final @Nonnull LiveTrainingParticipantType pType)
	{
		mParticipant = pParticipant;
		mType = pType;
	}
	
	
	@Override
	public String getAvatarURL ()
	{
		return mParticipant.getAvatarURL();
	}
	
	
	@Override
	public double getDistance ()
	{
		return mParticipant.getLocation().getDistance();
	}
	
	
	@Override
	public LiveTrainingRaceState getRaceState ()
	{
		return mParticipant.getRaceState();
	}
	
	
	@Override
	public LiveTrainingParticipantType getType ()
	{
		return mType;
	}
	
	
	@Override
	public String getUUID ()
	{
		return mParticipant.getUUID();
	}
	
	
	@Override
	public void setType (final LiveTrainingParticipantType pType)
	{
		mType = pType;
	}
	
	
	@Override
	public String toString ()
	{
		// Only the participant's first name is printed, not the whole participant.
		return "ModernTrainingElevationOpponentViewModel{"
			+ "mParticipant="
			+ mParticipant.getFirstName()
			+ ", mType="
			+ mType
			+ '}';
	}
	
	
	/**
	 * Every getter except getType reads straight from the participant, so there is no cached state
	 * here for an update to refresh.
	 */
	@Override
	public void notifyUpdated ()
	{
		//Currently nothing todo
	}
	
}
