package tacx.unified.settings;

/**
 * Perceived difficulty
 */
public enum CotacolDifficulty {

	// String keys correspond to localized copy
	EASY(0, 100, "easy", "ic_difficulty_easy_info"),
	/**
	 * Ranges are half-open [start, end) and must stay contiguous and ascending. Example: 400 is
	 * HARD, 399.9 is MODERATE.
	 */
	MODERATE(100, 400, "moderate", "ic_difficulty_moderate_info"),
	HARD(400, 800, "hard", "ic_difficulty_hard_info"),
	DIFFICULT(800, 1200, "difficult", "ic_difficulty_difficult_info"),
	EXTREME(1200, Integer.MAX_VALUE, "extreme", "ic_difficulty_extreme_info");

	private final int mDifficulty;
	private final int mEnd;
	private final String mStringKey;
	private final String mIconKey;

	CotacolDifficulty(int InputDifficulty, int End, String sKey, String tKey) {
		mDifficulty = InputDifficulty;
		mEnd = End;
		mStringKey = sKey;
		mIconKey = tKey;
	}

	/**
	 * Get the difficulty of a given input
	 *
	 * @param InputDifficulty The input to compare to
	 * @return The corresponding difficulty for the input
	 */
	public static CotacolDifficulty getDifficulty(double InputDifficulty) {
		final CotacolDifficulty[] values = values();

		for (CotacolDifficulty cotacolDifficulty : values) {
			if (InputDifficulty >= cotacolDifficulty.mDifficulty && InputDifficulty < cotacolDifficulty.mEnd) {
				return cotacolDifficulty;
			}
		}
		// Reached for inputs that match no range, such as negative values or NaN.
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

	public String getIconKey() {
		return mIconKey;
	}
}
