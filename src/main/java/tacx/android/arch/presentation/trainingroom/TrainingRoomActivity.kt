/*
 * Hosts one fragment chosen at launch. Callers put the fragment's class name into the extras
 * through createExtras. onCreate then creates that class through the fragment manager's factory,
 * passes it a challenge id taken from the intent, and adds it to the content container.
 */
package tacx.android.arch.presentation.trainingroom

import android.os.Bundle
import androidx.fragment.app.Fragment
import tacx.android.R
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailFragment.Companion.CHALLENGE_ID_KEY
import tacx.android.ui.base.BaseActivity

class TrainingRoomActivity : BaseActivity() {

    companion object {
        const val TAG = "TACX_TRAINING_ROOM_ACTIVITY"

        /**
         * Creates the intent extras based on the fragment.
         *
         * @param fragmentClass The fragment class to show in this activity
         *
         * @return The intent extras with the Fragment name
         */
        fun createExtras(fragmentClass: Class<out Fragment>): Bundle {
            return Bundle().apply {
                putString(EXTRAS_KEY_SETTING_FRAGMENT_NAME, fragmentClass.name)
            }
        }

        /**
         * Key shared by createExtras and onCreate. It is private, so callers must build the extras
         * through createExtras.
         */
        private const val EXTRAS_KEY_SETTING_FRAGMENT_NAME = "TACX_TRAINING_ROOM_FRAGMENT"
    }

    // region Lifecycle overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.settings_activity)

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // it added before, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(EXTRAS_KEY_SETTING_FRAGMENT_NAME) ?: ""

            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader, fragmentClassName
            )

            // Every hosted fragment gets the challenge id argument, whatever its class. The id
            // falls back to an empty string when the intent has no such extra.
            val extras = Bundle().apply {
                putString(CHALLENGE_ID_KEY, intent.getStringExtra(CHALLENGE_ID_KEY) ?: "")
            }

            fragment.arguments = extras

            supportFragmentManager
                .beginTransaction()
                .add(R.id.settings_content, fragment)
                .commit()
        }
    }

    // endregion
}
