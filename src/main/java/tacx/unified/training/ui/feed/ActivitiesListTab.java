/*
 * Lists the activity-list tabs, pairing each resource key with the entity category it filters on.
 */
package tacx.unified.training.ui.feed;

import tacx.unified.training.data.entity.EntityCategoryType;

public enum ActivitiesListTab
{
	/**
	 * ALL has no category, so getType returns null for it and callers must handle that case.
	 */
	ALL("all", null),
	SLOPE("slope", EntityCategoryType.SLOPE),
	POWER("power", EntityCategoryType.POWER),
	FTP("ftp", EntityCategoryType.FTP),
	THR("thr", EntityCategoryType.THR),
	GPS("gps", EntityCategoryType.GPS),
	VIDEO("video", EntityCategoryType.VIDEO);

	private final String mResourceKey;

	private final EntityCategoryType mType;

	ActivitiesListTab(String resourceKey, EntityCategoryType type)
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
