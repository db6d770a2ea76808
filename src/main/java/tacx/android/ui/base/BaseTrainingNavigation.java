/*
 * Navigation helper for training screens that opens web pages in a Chrome tab or an external
 * browser, and shows two kinds of dialog by tag. Relative URLs get the environment's base URL
 * prepended and, when asked, query parameters added, each only if absent. Each dialog show method
 * stores its argument in a field and then calls open with a tag. getDialogByTag later reads that
 * field to build the fragment, so the field must be set before the dialog is created.
 */
package tacx.android.ui.base;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.chrometab.ChromeTabImpl;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.notifications.ToastDialogFragment;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.notifications.ToastDialog;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateDialogViewModel;

public class BaseTrainingNavigation extends BaseNavigation {

    /**
     * Passed to the cloud settings dialog view model; each showCloudDeviceSettingsUpdateDialog
     * call overwrites it.
     */
    private Runnable cloudSettingCompletion;

    private static final String SEPARATOR_QM = "?";
    private static final String SEPARATOR_AMP = "&";
    private static final String PACKAGE_NAME = "packagename=";
    private static final String CONFIG_EMBEDDED = "config=embedded";
    private static final String ENVIRONMENT_VERSION = "ev=";
    private static final String CURRENT_ENVIRONMENT_VERSION = "2";
    private static final String ENVIRONMENT = "environment=tta";
    private static final String CLOUD_SETTINGS_DIALOG_TAG = "CLOUD_SETTINGS_DIALOG_TAG";
    @SuppressWarnings("checkstyle:MagicNumber")
    private static final String ENVIRONMENT_VERSION_2 = "2";

    private final EnvironmentManager mEnvironmentManager;

    public BaseTrainingNavigation() {
        this(0);
    }

    public BaseTrainingNavigation(int containerId) {
        // Uses the environment manager of the shared TrainingInstanceManager; the no-argument
        // constructor also uses container id 0.
        this(containerId, TrainingInstanceManager.getInstance().getEnvironmentManager());
    }

    public BaseTrainingNavigation(int containerId, EnvironmentManager environmentManager) {
        super(containerId);
        mEnvironmentManager = environmentManager;
    }

    public void openChromeTab(String url) {
        openChromeTab(url, false, true);
    }

    public void openChromeTab(String url, boolean isFullUrl) {
        openChromeTab(url, isFullUrl, true);
    }

    public void openChromeTab(String url, boolean isFullUrl, boolean withEnvironmentInfo) {
        // A full URL bypasses prependWithBaseUrl, so no base URL or parameters are added;
        // withEnvironmentInfo matters only when isFullUrl is false.
        final NavigationOptions navigationOptions = ChromeTabImpl.generateNavigationOptions(false,
                !isFullUrl ? prependWithBaseUrl(url, withEnvironmentInfo) : url);
        open("CHROME_TAB", AbstractNavigation.Type.CHROME_TAB, navigationOptions);
    }

    public void openInBrowser(String url, boolean shouldContainDeviceInfo) {
        // Unlike openChromeTab, this always runs the URL through prependWithBaseUrl; the flag only
        // decides whether parameters are appended.
        String formedUrl = prependWithBaseUrl(url, shouldContainDeviceInfo);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(formedUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void back() {
        if (activity != null) {
            activity.finish();
        }
    }

    private String appendEmbedded(String url) {
        // Each append checks with a plain substring test anywhere in the URL, so an existing
        // "config=embedded" suppresses the addition.
        return url.contains(CONFIG_EMBEDDED) ? url : url.concat(getSeparator(url) + CONFIG_EMBEDDED);
    }

    private String appendEnvironmentVersion(String url) {
        return url.contains(ENVIRONMENT_VERSION) ? url : url.concat(getSeparator(url) + ENVIRONMENT_VERSION + CURRENT_ENVIRONMENT_VERSION);
    }

    private String appendPackageName(String url) {
        // Without an activity there is no context to read the package name from, so the URL is
        // returned unchanged.
        if (activity != null) {
            return url.contains(PACKAGE_NAME)
                    ? url
                    : url.concat(getSeparator(url) + PACKAGE_NAME + activity.getApplicationContext().getPackageName());
        } else {
            return url;
        }
    }

    private String appendEnvironment(String url) {
        return url.contains(ENVIRONMENT) ? url : url.concat(getSeparator(url)) + ENVIRONMENT;
    }

    private String getSeparator(String url) {
        // Any "?" means a query already exists, so "&" is used instead. For example, "a" gains
        // "?config=embedded", and "a?config=embedded" then gains "&ev=2".
        return url.contains(SEPARATOR_QM) ? SEPARATOR_AMP : SEPARATOR_QM;
    }

    private String prependWithBaseUrl(String url, boolean withEnvironmentInfo) {
        String builtUrl = url;
        // Only URLs without an http or https scheme count as relative; for example, "plans"
        // becomes the base URL followed by "plans".
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            builtUrl = mEnvironmentManager.getBaseUrl().concat(url);
        }
        if (withEnvironmentInfo) {
            // This call order fixes the parameter order. With base "B/" and url "x", the result is
            // "B/x?config=embedded&ev=2&packagename=" plus the app package name, followed by
            // "&environment=tta".
            builtUrl = appendEmbedded(builtUrl);
            builtUrl = appendEnvironmentVersion(builtUrl);
            builtUrl = appendPackageName(builtUrl);
            builtUrl = appendEnvironment(builtUrl);
        }
        return builtUrl;
    }

    public void showCloudDeviceSettingsUpdateDialog(final Runnable completion) {
        cloudSettingCompletion = completion;
        // getDialogByTag reads the completion when it builds the dialog, so it is stored before
        // open.
        open(CLOUD_SETTINGS_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    private ToastDialog mToastDialog;

    public void showToastDialog(ToastDialog toastDialog) {
        mToastDialog = toastDialog;
        // This local tag must match the literal case label in getDialogByTag.
        final String TOAST_DIALOG_FRAGMENT = "TOAST_DIALOG_FRAGMENT";
        open(TOAST_DIALOG_FRAGMENT, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        switch(tag) {
            case CLOUD_SETTINGS_DIALOG_TAG:
                // The dialog and its view model share one navigation and one observable instance,
                // so view model updates reach the dialog's bindings.
                final AndroidModernDialogNavigation androidModernDialogNavigation = new AndroidModernDialogNavigation();
                final AndroidDialogViewModelObservable androidDialogViewModelObservable = new AndroidDialogViewModelObservable();

                return ModernDialog.newInstance(androidModernDialogNavigation,
                        androidDialogViewModelObservable,
                        new CloudDeviceSettingsUpdateDialogViewModel(androidModernDialogNavigation, androidDialogViewModelObservable, cloudSettingCompletion));

            case "TOAST_DIALOG_FRAGMENT":
                final ToastDialogFragment dialogFragment = new ToastDialogFragment();
                dialogFragment.setToastDialog(mToastDialog);
                return dialogFragment;
            default:
                // Unknown tags fall back to the superclass lookup.
                return super.getDialogByTag(tag);
        }
    }
}
