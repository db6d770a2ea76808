/*
 * A RecyclerView adapter that shows CheckboxViewModel items, each inflated from
 * CheckboxItemBinding and bound by handing it its view model. The static "checkboxes" binding
 * adapter passes a list to the adapter already set on the RecyclerView. A CheckboxAdapter must
 * therefore be attached first, or the cast fails.
 */
package tacx.android.ui.workout.details.download

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import tacx.android.databinding.CheckboxItemBinding
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.unified.training.ui.common.CheckboxViewModel

class CheckboxAdapter : BaseRecyclerViewModelAdapter<CheckboxViewModel, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<CheckboxViewModel>>() {

    init {
        // Stable ids let RecyclerView match items across list updates through getItemId.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so items with equal hashCodes share an
        // id.
        return mViewModelList[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
        return CheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { CheckboxViewHolder(it) }
    }

    class CheckboxViewHolder(val binding: CheckboxItemBinding)
        : BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<CheckboxViewModel>(binding.root) {

        override fun bindData(viewmodel: CheckboxViewModel) {
            // Setting the binding's view model lets the layout expressions read this item.
            binding.viewModel = viewmodel
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("checkboxes")
        fun setCheckboxes(recyclerView: RecyclerView, checkboxes: List<CheckboxViewModel>) {
            (recyclerView.adapter as CheckboxAdapter).updateViewModelList(checkboxes)
        }
    }
}
