package tacx.unified.training.ui.settings.training.video.value;

import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.workout.WorkoutVideoQuality;

/**
 * Video quality levels, from low to high. Which levels a user may stream or download depends on
 * the user's legacy subscription: HD needs Premium HD or better, UHD needs Premium UHD.
 */
public enum QualityLevel
{
	SD_LOW("sd_low", "480p", null, 480, LegacySubscription.BASIC),
	SD("sd", "720p", null, 720, LegacySubscription.BASIC),
	HD("hd", "1080p", "HD", 1080, LegacySubscription.PREMIUM_HD),
	UHD("uhd", "2160p", "4K", 2160, LegacySubscription.PREMIUM_UHD);

	private final String mKey;
	private final String mTitle;
	private final String mShortTitle;
	private final int mHeightLimit;
	private final LegacySubscription mRequiredSubscription;

	QualityLevel(String key, String title, @Nullable String shortTitle, int heightLimit, LegacySubscription requiredSubscription)
	{
		mKey = key;
		mTitle = title;
		mShortTitle = shortTitle;
		mHeightLimit = heightLimit;
		mRequiredSubscription = requiredSubscription;
	}

	public String getTitle()
	{
		return mTitle;
	}

	@Nullable
	public String getShortTitle()
	{
		return mShortTitle;
	}

	/**
	 * @return The largest video height, in pixels, of this level.
	 */
	public int getHeightLimit()
	{
		return mHeightLimit;
	}

	@Nonnull
	public static QualityLevel defaultQuality()
	{
		return SD;
	}

	/**
	 * @return The highest level whose height limit does not exceed the given height; the lowest
	 * level for a smaller height.
	 */
	@Nonnull
	public static QualityLevel fromHeight(int height)
	{
		QualityLevel result = SD_LOW;
		for(QualityLevel level : values())
		{
			if(level.mHeightLimit <= height)
			{
				result = level;
			}
		}
		return result;
	}

	/**
	 * @return The level named by the quality's name, or the default level for an unknown name.
	 */
	@Nonnull
	public static QualityLevel fromWorkoutVideoQuality(@Nonnull WorkoutVideoQuality quality)
	{
		for(QualityLevel level : values())
		{
			if(level.mKey.equals(quality.getName()))
			{
				return level;
			}
		}
		return defaultQuality();
	}

	/**
	 * @return The levels that the given subscription allows; at least SD_LOW and SD.
	 */
	@Nonnull
	public static EnumSet<QualityLevel> possibleQualities(@Nullable LegacySubscription subscription)
	{
		final EnumSet<QualityLevel> result = EnumSet.noneOf(QualityLevel.class);
		final int rank = subscription == null ? LegacySubscription.BASIC.ordinal() : subscription.ordinal();
		for(QualityLevel level : values())
		{
			if(level.mRequiredSubscription.ordinal() <= rank)
			{
				result.add(level);
			}
		}
		return result;
	}

	/**
	 * @return The best level that the subscription allows, but not above the preferred level.
	 */
	@Nonnull
	public static QualityLevel bestQuality(@Nullable LegacySubscription subscription, @Nonnull QualityLevel preferred)
	{
		return bestQuality(possibleQualities(subscription), preferred);
	}

	/**
	 * @return The best of the possible levels that is not above the preferred level; the lowest
	 * possible level if all are above it, or the preferred level if none is possible.
	 */
	@Nonnull
	public static QualityLevel bestQuality(@Nonnull EnumSet<QualityLevel> possibleQualities, @Nonnull QualityLevel preferred)
	{
		if(possibleQualities.isEmpty())
		{
			return preferred;
		}
		QualityLevel result = possibleQualities.iterator().next();
		for(QualityLevel level : possibleQualities)
		{
			if(level.compareTo(preferred) <= 0)
			{
				result = level;
			}
		}
		return result;
	}
}
