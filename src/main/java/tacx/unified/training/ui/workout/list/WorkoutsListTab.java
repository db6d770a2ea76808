/*
 * Tabs for the workouts list, each pairing a resource key with an optional entity category type;
 * ALL and RECENT carry no type.
 */
package tacx.unified.training.ui.workout.list;

import tacx.unified.training.data.entity.EntityCategoryType;

public enum WorkoutsListTab
{
	ALL("all", null),
	RECENT("recent", null),
	SLOPE("slope", EntityCategoryType.SLOPE),
	POWER("power", EntityCategoryType.POWER),
	FTP("ftp", EntityCategoryType.FTP),
	THR("thr", EntityCategoryType.THR),
	/**
	 * GPS_VIDEO and GPS share both the "gps" key and the GPS type, so only their constant differs.
	 */
	GPS_VIDEO("gps", EntityCategoryType.GPS),
	GPS("gps", EntityCategoryType.GPS),
	VIDEO("video", EntityCategoryType.VIDEO)
	;

	private final String mResourceKey;
	private final EntityCategoryType mType;

	WorkoutsListTab(final String resourceKey, final EntityCategoryType type)
	{
		mResourceKey = resourceKey;
		mType = type;
	}

	public EntityCategoryType getType()
	{
		return mType;
	}

	public String getResourceKey()
	{
		return mResourceKey;
	}
}
