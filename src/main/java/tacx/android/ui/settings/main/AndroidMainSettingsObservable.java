/*
 * Holds the main settings screen's bindable state: the user name and the list of child setting
 * items. Each is updated through MainSettingsObservable callbacks, so data-bound views refresh as
 * the values change.
 */
package tacx.android.ui.settings.main;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import javax.annotation.Nonnull;

import tacx.android.R;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;
import tacx.unified.training.ui.settings.main.MainSettingsObservable;

public class AndroidMainSettingsObservable extends AndroidUserProfileItemObservable implements MainSettingsObservable
{
    private final ObservableField<String> mUserName = new ObservableField<>();
    private final ObservableList<SettingItemViewModel<MainSettingsItemType>> mChildSettings = new ObservableArrayList<>();

    AndroidMainSettingsObservable(Context context)
    {
        // Only the application context is passed up, so the observable keeps no reference to the
        // activity or fragment context it was built from.
        super(context.getApplicationContext(), R.dimen.profile_image_xl);
    }

    public ObservableField<String> getUserName()
    {
        return mUserName;
    }

    @Nonnull
    public ObservableList<SettingItemViewModel<MainSettingsItemType>> getChildSettings()
    {
        return mChildSettings;
    }

    @Override
    public void onUserNameChanged(String username)
    {
        mUserName.set(username);
    }

    @Override
    public void onMenuItemsUpdated(ViewModelCollection<SettingItemViewModel<MainSettingsItemType>> menuItems)
    {
        // Clearing before adding replaces the whole list with the latest menu. Without the clear,
        // each update would add a second copy of items already shown.
        mChildSettings.clear();
        mChildSettings.addAll(menuItems.getViewModels());
    }

    @Override
    public void onProfilePictureChanged(String image)
    {
        // do nothing
    }
}
