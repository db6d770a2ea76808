/*
 * Hosts a horizontal row of social sign-in icons with a divider, shown only when the data adapter
 * yields apps for the current environment. The list comes from dataAdapter.getAppList and is
 * copied into the RecyclerView adapter. Taps go to onAppClickListener, which is stored on that
 * adapter.
 */
package com.garmin.android.library.mobileauth.ui.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment

class SocialLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var orDivider: LinearLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Runs before the environment and dataAdapter initializers, while both are still unset, so the
     * first updateLayout always hides the row and the divider.
     */
    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.mobileauth_social_login_view, this).run {
            this@SocialLoginView.orDivider = findViewById(R.id.social_login_divider)!!
            this@SocialLoginView.recyclerView = findViewById(R.id.social_login_app_list)!!
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = SocialLoginViewAdapter()
        recyclerView.setHasFixedSize(true)
        updateLayout()
    }

    /**
     * Assigning the same instance again is ignored. A different instance, including null, rebuilds
     * the list.
     */
    var environment: MobileAuthEnvironment? = null
        set(value) {
            if (field !== value) {
                field = value
                updateLayout()
            }
        }

    /**
     * Setting this does not refresh the list. It is read only on the next environment change, so
     * set it before environment.
     */
    var dataAdapter: SocialLoginAdapter? = null

    var onAppClickListener: OnSocialLoginAppClickListener?
        get() = viewAdapter.listener
        set(value) {
            viewAdapter.listener = value
        }

    private val viewAdapter: SocialLoginViewAdapter
        get() = recyclerView.adapter as SocialLoginViewAdapter

    private fun updateLayout() {
        val adapter = dataAdapter
        val env = environment
        // For example, if the adapter is set but the environment is null, appList is null and both
        // the row and the divider are hidden.
        val appList = if (adapter != null && env != null) adapter.getAppList(env) else null
        if (appList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            orDivider.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            orDivider.visibility = View.VISIBLE
        }
        viewAdapter.run {
            this.appList.clear()
            if (!appList.isNullOrEmpty()) {
                this.appList.addAll(appList.toMutableList())
            }
            notifyDataSetChanged()
        }
    }
}
