/*
 * Callbacks through which the main settings view model sends the view its rebuilt menu rows, the
 * user's full name and the profile picture address.
 */
package tacx.unified.training.ui.settings.main;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface MainSettingsObservable extends BaseViewModelObservable
{
    void onMenuItemsUpdated( @Nonnull final ViewModelCollection<SettingItemViewModel<MainSettingsItemType>> menuItems );

    void onUserNameChanged( @Nonnull final String username );

    /**
     * The address can be null when the profile has no picture.
     */
    void onProfilePictureChanged( @Nullable final String imageUrl );
}
