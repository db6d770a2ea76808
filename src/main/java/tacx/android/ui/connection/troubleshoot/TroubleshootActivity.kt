/*
 * Shows the troubleshooting screen. It inflates a data-binding layout, sets up the toolbar, makes
 * the explanation text scroll, and binds a TroubleshootViewModel that supplies the text.
 */
package tacx.android.ui.connection.troubleshoot

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import tacx.android.R
import tacx.android.databinding.TroubleshootActivityBinding

class TroubleshootActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TroubleshootActivityBinding =
                DataBindingUtil.setContentView(this, R.layout.troubleshoot_activity)

        initToolbar()
        // ScrollingMovementMethod lets the TextView scroll its own content without being wrapped
        // in a ScrollView.
        val contentTextView: TextView = requireViewById(R.id.explanation)
        contentTextView.movementMethod = ScrollingMovementMethod()
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        val model = ViewModelProviders.of(this).get(TroubleshootViewModel::class.java)
        binding.viewModel = model
    }

    private fun initToolbar() {
        val toolbar: Toolbar = requireViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Shows the up arrow but hides the default title, because the layout displays its own
        // title.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        const val TAG = "TROUBLESHOOT"
    }
}
