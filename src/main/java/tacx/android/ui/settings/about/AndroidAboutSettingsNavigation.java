package tacx.android.ui.settings.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.garmin.android.lib.legal.LegalDocumentEnum;
import com.garmin.android.lib.legal.LegalGatewayActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import tacx.android.R;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.settings.common.SettingsActivity;
import tacx.android.ui.settings.copyright.CopyrightFragment;
import tacx.android.ui.settings.glossary.GlossaryListFragment;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.about.AboutSettingsItemType;
import tacx.unified.training.ui.settings.about.AboutSettingsNavigation;

class AndroidAboutSettingsNavigation extends BaseTrainingNavigation implements AboutSettingsNavigation {
	private static final String TACX_APP_NAME_KEY = "tacx_training_app";
	private static final String SUPPORT_URL_ID = "support_url";
	private static final String TERMS_URL_ID = "terms_url";
	/**
	 * The public constructor fills this from InstanceManager; the private one takes it explicitly.
	 */
	private final ResourceManager mResourceManager;

	private static final String THIRD_PARTY_ACTIVITY_TAG = "THIRD_PARTY_ACTIVITY_TAG";

	private static final int LEGAL_ACTIVITY_REQUEST_CODE = 1;

	public AndroidAboutSettingsNavigation() {
		this(InstanceManager.resourceManager());
	}

	private AndroidAboutSettingsNavigation(ResourceManager resourceManager) {
		mResourceManager = resourceManager;
	}

	@Override
	public void openChildSetting(AboutSettingsItemType type) {
		// Only the privacy, legal-document and rating paths check activity locally. The other
		// cases go straight to inherited helpers, and any type not listed falls to the default and
		// does nothing.
		switch (type) {
			case SUPPORT_FAQ:
				openChromeTab(mResourceManager.getStringByKey(SUPPORT_URL_ID), true);
				break;
			case TERMS_AND_CONDITIONS:
				openChromeTab(mResourceManager.getStringByKey(TERMS_URL_ID), true);
				break;
			case PRIVACY_POLICY:
				if (activity == null) {
					return;
				}
				openChromeTab(activity.getString(R.string.legacy_tacx_privacy_url), true);
				break;
			case GARMIN_TACX_PRIVACY_POLICY:
				if (activity == null) {
					return;
				}
				// Both legal-document cases use request code 1 and the app name looked up by
				// TACX_APP_NAME_KEY; they differ only in the LegalDocumentEnum value.
				LegalGatewayActivity.Companion.startForResult(
						activity,
						mResourceManager.getStringByKey(TACX_APP_NAME_KEY),
						LEGAL_ACTIVITY_REQUEST_CODE,
						LegalDocumentEnum.GARMIN_TACX_PRIVACY_POLICY,
						false,
						false
				);
				break;
			case END_USERS_LICENSE_AGREEMENT:
				if (activity == null) {
					return;
				}
				LegalGatewayActivity.Companion.startForResult(
						activity,
						mResourceManager.getStringByKey(TACX_APP_NAME_KEY),
						LEGAL_ACTIVITY_REQUEST_CODE,
						LegalDocumentEnum.APP_EULA,
						false,
						false
				);
				break;
			case COPYRIGHT:
				// The string "BASE_SETTING_ACTIVITY" must match the case in getActivityByTag,
				// which maps it to SettingsActivity; the extras name the fragment that activity
				// shows.
				open(
						"BASE_SETTING_ACTIVITY",
						AbstractNavigation.Type.ACTIVITY,
						new NavigationOptions.Builder()
								.extras(SettingsActivity.createExtras(CopyrightFragment.class))
								.build()
				);
				break;
			case GLOSSARY:
				open(
						"BASE_SETTING_ACTIVITY",
						AbstractNavigation.Type.ACTIVITY,
						new NavigationOptions.Builder()
								.extras(SettingsActivity.createExtras(GlossaryListFragment.class))
								.build()
				);
				break;
			case LICENCES:
				open(THIRD_PARTY_ACTIVITY_TAG, AbstractNavigation.Type.ACTIVITY);
				break;
			case RATE_THE_APP:
				rateTheApp();
				break;
			default:
				break;
		}
	}

	@Override
	protected Class<? extends Activity> getActivityByTag(String tag) {
		// Any tag other than the two handled here yields null.
		switch (tag) {
			case THIRD_PARTY_ACTIVITY_TAG:
				return OssLicensesMenuActivity.class;
			case "BASE_SETTING_ACTIVITY":
				return SettingsActivity.class;
			default:
				return null;
		}
	}

	@Override
	public void back() {
		// Closes the hosting activity, or does nothing when none is attached.
		if (activity != null) {
			activity.finish();
		}
	}

	private void rateTheApp() {
		if (activity != null) {
			final String packageName = activity.getPackageName();
			final Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				activity.startActivity(share);
			} catch (ActivityNotFoundException e) {
				//Google Play is not installed
				openChromeTab("https://play.google.com/store/apps/details?id=" + packageName, true);
			}
		}
	}
}
