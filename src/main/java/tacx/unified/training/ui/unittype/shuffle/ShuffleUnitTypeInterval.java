/*
 * Lists the automatic shuffle intervals in seconds and builds their display titles by filling one
 * shared format string with the duration.
 */
package tacx.unified.training.ui.unittype.shuffle;

import tacx.unified.settings.ResourceManager;

public enum ShuffleUnitTypeInterval {
	SHUFFLE_5S(5),
	SHUFFLE_10S(10),
	SHUFFLE_30S(30);

	public static ShuffleUnitTypeInterval defaultValue() {
		return SHUFFLE_10S;
	}

	/**
	 * Picks the shortest interval that is at least the value: 3 gives SHUFFLE_5S, 7 gives
	 * SHUFFLE_10S, and anything above 30 falls back to the default SHUFFLE_10S.
	 */
	public static ShuffleUnitTypeInterval fromValue(final int value) {
		for(final ShuffleUnitTypeInterval interval : values()) {
			if(value <= interval.getDuration()) return interval;
		}
		return defaultValue();
	}

	private final int mDuration;

    ShuffleUnitTypeInterval(final int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

	private static final String TITLE_DURATION_KEY = "duration";
	private static final String TITLE_FORMAT = "tacx_training_indicator_automatic_shuffle_interval_format";

    public String getTitle(final ResourceManager resourceManager) {
		return resourceManager.getPhrase(resourceManager.getStringByKey(TITLE_FORMAT), TITLE_DURATION_KEY, String.valueOf(mDuration));
    }
}
