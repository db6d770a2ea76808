package tacx.unified.feedback;

/**
 * The feedback sounds, by the name of the sound resource each plays.
 */
public enum FeedbackSound {
    /**
     * Counts down the last seconds of a segment.
     */
    BEEP("beep"),
    /**
     * Marks the end of a segment.
     */
    FINAL_BEEP("final_beep");

    private final String mSoundID;

    FeedbackSound(final String soundID) {
        mSoundID = soundID;
    }

    public String getSoundID() {
        return mSoundID;
    }
}
