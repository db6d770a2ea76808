/*
 * Base for toast dialogs. Subclasses supply the title and description resource keys, which are
 * resolved through ResourceManager on every call, and fill mButtons. Navigation sits in an empty
 * holder until setToastDialogNavigation wraps the given navigation.
 */
package tacx.unified.training.notifications;

import java.util.LinkedHashSet;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.NavigationHolder;

public abstract class AbstractToastDialog<N extends ToastDialogNavigation> implements ToastDialog<N> {

	private NavigationHolder<N> mToastDialogNavigation = NavigationHolder.empty();

	/**
	 * Keeps insertion order, so buttons come back in the order subclasses add them. getButtons
	 * hands out this same set.
	 */
	protected Set<ToastDialogButton> mButtons = new LinkedHashSet<>();

	protected final ResourceManager mResourceManager;

	public AbstractToastDialog(ResourceManager resourceManager) {
		mResourceManager = resourceManager;
	}

	@Override
	public Set<ToastDialogButton> getButtons() {
		return mButtons;
	}

	@Override
	public String getDescription() {
		return mResourceManager.getStringByKey(getDescriptionId());
	}

	protected abstract String getDescriptionId();

	@Override
	public N getNavigation() {
		return mToastDialogNavigation.getNavigation();
	}

	@Override
	public String getTitle() {
		return mResourceManager.getStringByKey(getTitleId());
	}

	protected abstract String getTitleId();

	@Override
	public void setToastDialogNavigation(N navigation) {
		mToastDialogNavigation = new NavigationHolder<>(navigation);
	}
}
