package tacx.unified.feedback;

/**
 * Plays feedback sounds to the rider.
 */
public interface FeedbackManager {

    /**
     * @param soundId The name of the sound, see {@link FeedbackSound#getSoundID()}.
     */
    void playSound(String soundId);

}
