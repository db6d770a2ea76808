/*
 * A contract for appending menu item view models to a list the caller supplies.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.common.MenuItemViewModel;

public interface MenuItemListFactory {
    <I extends MenuItemViewModel> void fill(@Nonnull final List<I> target);
}
