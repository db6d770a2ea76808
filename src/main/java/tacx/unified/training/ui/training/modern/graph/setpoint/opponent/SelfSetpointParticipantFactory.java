/*
 * Declares a callback that creates a self setpoint participant for a user and a starting setpoint.
 */
package tacx.unified.training.ui.training.modern.graph.setpoint.opponent;

import tacx.unified.training.data.user.UserProfile;

public interface SelfSetpointParticipantFactory {

    SelfSetpointParticipant generateParticipant(UserProfile user, double setpoint);

}
