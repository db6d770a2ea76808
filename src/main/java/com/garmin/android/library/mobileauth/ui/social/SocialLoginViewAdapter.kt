/*
 * Binds each SocialLoginAppItem to an icon in a RecyclerView and forwards icon taps to the
 * listener. SocialLoginView clears and refills appList, then notifies.
 */
package com.garmin.android.library.mobileauth.ui.social

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.library.mobileauth.R

class SocialLoginViewAdapter(
    val appList: MutableList<SocialLoginAppItem> = mutableListOf(),
    var listener: OnSocialLoginAppClickListener? = null
) : RecyclerView.Adapter<SocialLoginViewAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.social_login_icon)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mobileauth_social_login_item, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.icon.setImageResource(appList[position].icon)
        // Taps are ignored while listener is null. The listener is read at tap time, so one set
        // after binding still receives taps.
        holder.icon.setOnClickListener {
            listener?.run {
                onClickSocialLoginApp(appList[position])
            }
        }
    }

    override fun getItemCount() = appList.size
}
