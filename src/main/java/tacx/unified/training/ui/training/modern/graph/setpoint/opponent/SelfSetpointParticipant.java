/*
 * Creates the user's own participant at a given setpoint and sets its indicator to that setpoint
 * during construction. When the caller gives no animation factory, the shorter constructor
 * supplies a default one.
 */
package tacx.unified.training.ui.training.modern.graph.setpoint.opponent;

import tacx.unified.training.data.live.base.SelfParticipant;
import tacx.unified.training.data.live.base.SelfParticipantAnimation;
import tacx.unified.training.data.live.base.SelfParticipantAnimationFactory;
import tacx.unified.training.data.user.UserProfile;

public class SelfSetpointParticipant extends SelfParticipant {

    public SelfSetpointParticipant(UserProfile user, double setpoint) {
        // Uses SelfParticipantAnimation::new as the animation factory when the caller gives
        // none.
        this(user,setpoint, SelfParticipantAnimation::new);
    }

    public SelfSetpointParticipant(UserProfile user, double setpoint, SelfParticipantAnimationFactory factory) {
        super(user,setpoint,factory);
        // Runs only after the superclass constructor has finished, so the indicator already shows
        // the starting setpoint by the time construction returns.
        updateIndicator(setpoint);
    }

}
