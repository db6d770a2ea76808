/*
 * Routes glossary list picks to the settings activity. openChildSetting stores the chosen
 * GlossaryContentType's ordinal in extras built for GlossaryFragment. It then opens the tag
 * "BASE_SETTING_ACTIVITY", which getActivityByTag resolves to SettingsActivity. The literal
 * appears in both methods and must stay identical there, because any other tag resolves to null.
 */
package tacx.android.ui.settings.glossary

import android.app.Activity
import android.os.Bundle
import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.NavigationOptions
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.android.ui.settings.common.SettingsActivity
import tacx.unified.training.ui.settings.glossary.GlossaryContentType
import tacx.unified.training.ui.settings.glossary.GlossaryListNavigation

/**
 * GlossaryListNavigation implementation for Android
 */
class AndroidGlossaryListNavigation : BaseTrainingNavigation(), GlossaryListNavigation {
    override fun openChildSetting(childSetting: GlossaryContentType) {
        val bundle = SettingsActivity.createExtras(GlossaryFragment::class.java)
        bundle.putInt(GlossaryFragment.GLOSSARY_TYPE, childSetting.ordinal)

        val options = NavigationOptions.Builder()
            .extras(bundle)
            .build()

        open("BASE_SETTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options)
    }

    override fun getActivityByTag(tag: String): Class<out Activity>? = when (tag) {
        "BASE_SETTING_ACTIVITY" -> SettingsActivity::class.java
        else -> null
    }
}
