/*
 * Hosts settings screens in one container. The launching intent names the first fragment class,
 * and later calls stack badge detail or profile editing on top of it. Callers build the launching
 * extras with the companion helper, and hosted fragments cast their activity to this class to open
 * further screens.
 */
package tacx.android.arch.presentation.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

import tacx.android.R
import tacx.android.arch.presentation.badges.detail.BadgeDetailFragment
import tacx.android.core.navigation.FragmentTransactionAnimations
import tacx.android.ui.base.BaseActivity
import tacx.android.ui.settings.myprofile.MyProfileSettingsFragment

class SettingsActivity : BaseActivity() {

    companion object {
        const val TAG = "TACX_SETTING_ACTIVITY"
        const val EXTRAS_KEY_SETTING_FRAGMENT_NAME = "TACX_SETTING_FRAGMENT"
        const val BADGE_ID_KEY = "BADGE_ID_KEY"

        /**
         * Stores only the fully qualified class name, which onCreate passes to the fragment
         * factory; a badge or challenge id must be added to the returned bundle separately.
         */
        fun createExtras(settingFragmentClass: Class<out Fragment>): Bundle {
            return Bundle().apply {
                putString(EXTRAS_KEY_SETTING_FRAGMENT_NAME, settingFragmentClass.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)

        // On recreation the fragment manager restores the fragments it already held, so adding
        // again here would stack a duplicate.
        if (savedInstanceState == null) {

            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.fragmentFactory.instantiate(
                classLoader,
                intent.getStringExtra(EXTRAS_KEY_SETTING_FRAGMENT_NAME).orEmpty()
            ).apply {
                // Missing id extras become empty strings, so the fragment always receives both
                // keys.
                arguments = Bundle().apply {
                    putString("CHALLENGE_ID_KEY", intent.getStringExtra("CHALLENGE_ID_KEY").orEmpty())
                    putString(BADGE_ID_KEY, intent.getStringExtra(BADGE_ID_KEY).orEmpty())
                }
            }

            // This first screen is not put on the back stack, so back from it leaves the activity.
            fragmentManager.beginTransaction()
                .add(R.id.settings_content, fragment)
                .commit()
        }
    }

    /**
     * Uses add and the back stack, so back removes the detail and reveals the screen beneath,
     * which stayed in place. The arguments also carry the fragment-name entry from createExtras.
     */
    fun show(badgeId: String) {
        val settingFragmentBundle = createExtras(BadgeDetailFragment::class.java)
        settingFragmentBundle.putString(BADGE_ID_KEY, badgeId)

        val fragmentManager = supportFragmentManager
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            BadgeDetailFragment::class.java.name
        ).apply {
            arguments = settingFragmentBundle
        }.let { fragment: Fragment ->
            val animations = FragmentTransactionAnimations()
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    animations.enter,
                    animations.exit
                )
                .add(R.id.settings_content, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Same stacking as show, but for profile editing and with no id in the arguments.
     */
    fun onEditProfilePressed() {

        val settingFragmentBundle = createExtras(MyProfileSettingsFragment::class.java)

        val fragmentManager = supportFragmentManager
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            MyProfileSettingsFragment::class.java.name
        ).apply {
            arguments = settingFragmentBundle
        }.let { fragment: Fragment ->
            val animations = FragmentTransactionAnimations()
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    animations.enter,
                    animations.exit
                )
                .add(R.id.settings_content, fragment)
                .addToBackStack(null)
                .commit()
        }
    }
}
