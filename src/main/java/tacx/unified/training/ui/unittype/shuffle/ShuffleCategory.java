package tacx.unified.training.ui.unittype.shuffle;

import java.util.EnumSet;

import tacx.unified.settings.ResourceManager;

/**
 * Each value is a distinct bit, so a set of categories packs into one int. For example, CURRENT
 * and MAX give 1 | 4 = 5.
 */
public enum ShuffleCategory {
	CURRENT(	1,	"tacx_training_indicator_shuffle_category_current"),
	AVG(		2,	"tacx_training_indicator_shuffle_category_avg"),
	MAX(		4,	"tacx_training_indicator_shuffle_category_max");

	public static final EnumSet<ShuffleCategory> DEFAULT_CATEGORIES = EnumSet.of(CURRENT);

	/**
	 * Get a default if the set is empty.
	 *
	 * @param categorySet The requested categorySet
	 * @return The requested categories if not empty, otherwise the default
	 */
	public static EnumSet<ShuffleCategory> defaultOr(final EnumSet<ShuffleCategory> categorySet) {
		// The returned set may be the shared DEFAULT_CATEGORIES instance, so callers must not
		// modify it.
		return categorySet.isEmpty() ? DEFAULT_CATEGORIES : categorySet;
	}

    /**
     * Translates a value to a set of categories.
     *
     * @param value The value
     * @return set of all acticated ShuffleCategory
     */
	public static EnumSet<ShuffleCategory> fromValue(final int value) {
		final EnumSet<ShuffleCategory> set = EnumSet.noneOf(ShuffleCategory.class);
		for(final ShuffleCategory category : values()) {
			// Bits other than 1, 2 and 4 are ignored. For example, 5 gives {CURRENT, MAX} and 0
			// gives an empty set.
			if((category.getValue() & value) > 0) set.add(category);
		}
		return set;
	}

	/**
	 * Calculate the categorySet value to be saved.
	 *
	 * @param set The categorySet to be saved
	 * @return The value
	 */
	public static int value(final EnumSet<ShuffleCategory> set) {
		// An empty set saves as 0, which fromValue reads back as an empty set.
		int result = 0;
		for(final ShuffleCategory category : set) {
			result |= category.getValue();
		}
		return result;
	}

	private final int mValue;
	private final String mTitleKey;

	ShuffleCategory(final int value, final String titleKey) {
		mValue = value;
		mTitleKey = titleKey;
	}

	public int getValue() {
		return mValue;
	}

	public String getTitle(final ResourceManager resourceManager) {
		return resourceManager.getStringByKey(mTitleKey);
	}
}
