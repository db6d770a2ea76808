/*
 * Lists the averaging windows for average indicators and turns them into display titles. Each
 * window has a duration in seconds and an index giving the position of its unit type in the
 * ShuffleUnitType average lists.
 */
package tacx.unified.training.ui.unittype.shuffle;

import tacx.unified.settings.ResourceManager;

public enum ShuffleUnitTypeAverageWindow {
	FULL_TRAINING(-1,0),
    WINDOW_3S(3,1),
    WINDOW_10S(10,2),
	WINDOW_30S(30,3);

	public static ShuffleUnitTypeAverageWindow defaultValue() {
		return FULL_TRAINING;
	}

	/**
	 * Returns the first window in declaration order whose duration is at least the value, or the
	 * default if none is. For example, -1 or less gives FULL_TRAINING, 0 to 3 gives WINDOW_3S, 5
	 * gives WINDOW_10S, and 31 falls through to FULL_TRAINING.
	 */
	public static ShuffleUnitTypeAverageWindow fromValue(final int value) {
		for(final ShuffleUnitTypeAverageWindow window : values()) {
			if(value <= window.getDuration()) return window;
		}
		return defaultValue();
	}

	private final int mDuration;
	private final int mIndex;

	ShuffleUnitTypeAverageWindow(final int duration, final int index) {
		mDuration = duration;
		mIndex = index;
	}

    public int getDuration() {
		return mDuration;
    }

	public int getIndex() {
		return mIndex;
	}

	private static final String FULL_TRAINING_TITLE_KEY = "tacx_training_indicator_average_window_full_training";
	private static final String TITLE_DURATION_KEY = "duration";
	private static final String TITLE_FORMAT = "tacx_training_indicator_average_window_format";

    /**
     * FULL_TRAINING has its own text, so its -1 duration is never shown. Every other window fills
     * the duration placeholder of the format string with its number of seconds.
     */
    public String getTitle(final ResourceManager resourceManager) {
		switch(this) {
			case FULL_TRAINING: return resourceManager.getStringByKey(FULL_TRAINING_TITLE_KEY);
		}
		return resourceManager.getPhrase(resourceManager.getStringByKey(TITLE_FORMAT), TITLE_DURATION_KEY, String.valueOf(mDuration));
	}
}
