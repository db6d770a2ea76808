/*
 * Supplies the title, description and image key shown in place of the following feed when followed
 * users are disabled, resolving the text through the resource manager on each call.
 */
package tacx.unified.training.ui.feed;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

public class FeedTabPlaceholderViewModel extends ViewModel
{
	private static final String TITLE_KEY = "feed_followed_disabled_placeholder_title";

	private static final String DESCRIPTION_KEY = "feed_followed_disabled_placeholder_description";

	private static final String IMAGE_KEY = "feed_followed_disabled_placeholder";

	private final ResourceManager mResourceManager;

	/**
	 * Package-private; this form takes the shared resource manager, the other accepts one from the
	 * caller.
	 */
	FeedTabPlaceholderViewModel()
	{
		this(InstanceManager.resourceManager());
	}

	FeedTabPlaceholderViewModel(ResourceManager resourceManager)
	{
		mResourceManager = resourceManager;
	}

	public String getTitle()
	{
		return mResourceManager.getStringByKey(TITLE_KEY);
	}

	public String getDescription()
	{
		return mResourceManager.getStringByKey(DESCRIPTION_KEY);
	}

	/**
	 * Returned as a raw key, unlike the title and description, which are resolved.
	 */
	public String getImageKey()
	{
		return IMAGE_KEY;
	}
}
