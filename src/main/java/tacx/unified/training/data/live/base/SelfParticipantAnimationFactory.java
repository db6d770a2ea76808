/*
 * Creates an indicator tween between two values over a duration in milliseconds.
 */
package tacx.unified.training.data.live.base;

public interface SelfParticipantAnimationFactory {

  SelfParticipantAnimation createAnimation(double lastIndicator, double currentIndicator, long duration);

}
