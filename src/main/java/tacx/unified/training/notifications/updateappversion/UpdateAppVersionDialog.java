/*
 * Dialog behind the app update toast. Its OK button dismisses and then opens the store page at the
 * link from EnvironmentManager. Its Cancel button records the latest store version as dismissed in
 * SettingsManager and then dismisses. Its navigation type adds the store page call to plain
 * dismissal.
 */
package tacx.unified.training.notifications.updateappversion;

import java.util.LinkedHashSet;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.notifications.AbstractToastDialog;
import tacx.unified.training.notifications.ToastDialogButton;
import tacx.unified.training.notifications.ToastDialogButtonStyle;
import tacx.unified.training.notifications.ToastDialogNavigation;
import tacx.unified.training.notifications.ToastType;
import tacx.unified.training.util.StoreVersionProvider;
import tacx.unified.util.TextUtils;

public class UpdateAppVersionDialog extends AbstractToastDialog<UpdateAppVersionToastDialogNavigation>
{
    private static final String DIALOG_BUTTON_CANCEL_ID = "update_app_version_toast_dialog_button_cancel";
    private static final String DIALOG_BUTTON_OK_ID = "update_app_version_toast_dialog_button_ok";

    private final StoreVersionProvider mStoreVersionProvider;
    private final SettingsManager      mSettingsManager;
    private final EnvironmentManager   mEnvironmentManager;

    public UpdateAppVersionDialog(final ResourceManager              resourceManager,
                                  final StoreVersionProvider         storeVersionProvider,
                                  final SettingsManager              settingsManager,
                                  final EnvironmentManager           environmentManager)
    {
        super(resourceManager);

        this.mStoreVersionProvider = storeVersionProvider;
        this.mSettingsManager = settingsManager;
        this.mEnvironmentManager = environmentManager;
    }

    @Override
    public ToastType getToastType()
    {
        return ToastType.UPDATE_APP_VERSION;
    }

    @Override
    public Set<ToastDialogButton> getButtons()
    {
        // LinkedHashSet keeps OK before Cancel in insertion order; both texts are fetched by key
        // on every call.
        Set<ToastDialogButton> buttons = new LinkedHashSet<>();

        final String okText = mResourceManager.getStringByKey(DIALOG_BUTTON_OK_ID);
        buttons.add(new ToastDialogButton(this::handleOk, okText, ToastDialogButtonStyle.OK));

        final String cancelText = mResourceManager.getStringByKey(DIALOG_BUTTON_CANCEL_ID);
        buttons.add(new ToastDialogButton(this::handleCancel, cancelText, ToastDialogButtonStyle.CANCEL));

        return buttons;
    }

    private void handleOk()
    {
        notifyNavigation(navigation ->
        {
            // Dismisses first, then opens the store page, both on the same navigation instance.
            navigation.dismiss();
            navigation.showTacxAppStorePage(mEnvironmentManager.getStoreLink());
        });
    }

    private void handleCancel()
    {
        // Only a non-empty latest store version is saved. UpdateAppVersionTrigger requires the
        // store version to be above the one from getDismissedStoreVersion: with 3.2.0 there, a
        // store version of 3.2.0 fails and 3.3.0 passes.
        if (!TextUtils.isEmpty(mStoreVersionProvider.getLatestVersion()))
        {
            mSettingsManager.storeDismissedStoreVersion(mStoreVersionProvider.getLatestVersion());
        }

        // Dismissal happens whether or not a version was saved.
        notifyNavigation(ToastDialogNavigation::dismiss);
    }

    @Override
    protected String getDescriptionId()
    {
        return "update_app_version_toast_dialog_description";
    }

    @Override
    public String getIconId()
    {
        return "ic_update_app_version";
    }

    @Override
    protected String getTitleId()
    {
        return "update_app_version_toast_dialog_title";
    }
}
