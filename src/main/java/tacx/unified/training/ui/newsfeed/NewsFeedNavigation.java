/*
 * Navigation hook that opens the info link of a selected news item.
 */
package tacx.unified.training.ui.newsfeed;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface NewsFeedNavigation extends BaseNavigation {

    void onNewsItemSelected(@Nonnull String infoLink);
}
