package tacx.unified.training.user;

import tacx.unified.training.data.user.UserProfile;
import tacx.unified.ui.base.BaseOwner;

/**
 * No-op base for UserManagerDelegate; subclasses override only the callbacks they need, and the
 * owner is held by BaseOwner.
 */
public class BaseUserManagerDelegate<O> extends BaseOwner<O> implements UserManagerDelegate
{
	public BaseUserManagerDelegate(final O owner)
	{
		super(owner);
	}

	@Override
	public void userProfileLoaded(final UserProfile userProfile)
	{
		// sub classes can override this
	}

	@Override
	public void loggedIn()
	{
		// sub classes can override this
	}

	@Override
	public void loggedOut()
	{
		// sub classes can override this
	}

	@Override
	public void sessionExpired()
	{
		// sub classes can override this
	}
}
