package tacx.android.arch.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView reuses holders, so each bind overwrites both the stored position and the item.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var currentPosition: Int = 0

    /**
     * this method bind items in respect of their views
     *
     * @param item item for adapter view
     * @param position position of current item
     */
    open fun bind(position: Int, item: T?) {
        currentPosition = position
        this.item = item
    }

    abstract var item: T?
}
