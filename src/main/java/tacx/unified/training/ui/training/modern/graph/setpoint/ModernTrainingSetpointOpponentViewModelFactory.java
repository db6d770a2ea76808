/*
 * Lets the setpoint graph wrap its self participant in a view model without fixing how that model
 * is built.
 */
package tacx.unified.training.ui.training.modern.graph.setpoint;

import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipant;

/**
 * Create setpoint training view model
 */
public interface ModernTrainingSetpointOpponentViewModelFactory
{
	
	ModernTrainingSetpointOpponentViewModel build (SelfSetpointParticipant pParticipant);
	
}
