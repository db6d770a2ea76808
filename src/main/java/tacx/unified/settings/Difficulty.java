package tacx.unified.settings;

/**
 * Perceived difficulty
 */
public enum Difficulty {

	// String keys correspond to localized copy
	EASY(0, "easy"),
	/**
	 * Thresholds must stay ascending in declaration order, because getDifficulty scans from the
	 * last one down.
	 */
	MODERATE(100, "moderate"),
	HARD(200, "hard"),
	DIFFICULT(300, "difficult"),
	EXTREME(400, "extreme");

	private final int mDifficulty;
	private final String mStringKey;

	Difficulty(int InputDifficulty, String sKey) {
		mDifficulty = InputDifficulty;
		mStringKey = sKey;
	}

	/**
	 * Get the difficulty of a given input
	 *
	 * @param InputDifficulty The input to compare to
	 * @return The corresponding difficulty for the input
	 */
	public static Difficulty getDifficulty(double InputDifficulty) {
		final Difficulty[] values = values();
		// The loop stops before index 0 because EASY is the fallback. Example: 250 gives HARD, and
		// -5 gives EASY.
		for (int i = values.length - 1; i > 0; i--) {
			final Difficulty value = values[i];
			if (InputDifficulty >= value.mDifficulty) return value;
		}
		return EASY;
	}

	/**
	 * Get the String key for the enum
	 *
	 * @return The String key
	 */
	public String getStringKey() {
		return mStringKey;
	}
}
