/*
 * RecyclerView adapter for trainer error items, built on the diffing view-model adapter. A binding
 * adapter hands lists from layout data binding to it. Each row binds one TrainerErrorItemViewModel
 * into its item layout.
 */
package tacx.android.ui.settings.trainer.error

import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import tacx.android.databinding.TrainerErrorItemBinding
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.android.ui.base.DifferRecyclerViewModelAdapter
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel

class TrainerErrorListAdapter : DifferRecyclerViewModelAdapter<TrainerErrorItemViewModel, TrainerErrorListAdapter.TrainerErrorItemViewHolder>() {
    init {
        // Stable ids are turned off, so row identity comes only from the diff callbacks below.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainerErrorItemViewHolder {
        val errorItemBinding: TrainerErrorItemBinding = TrainerErrorItemBinding.inflate(getLayoutInflater(), parent, false)
        return TrainerErrorItemViewHolder(errorItemBinding)
    }

    /**
     * Both diff callbacks use equals, so an item counts as unchanged only when the whole view
     * model compares equal; a changed item is treated as a removal plus an insertion.
     */
    protected override fun areContentsTheSame(oldItem: TrainerErrorItemViewModel, newItem: TrainerErrorItemViewModel): Boolean {
        return oldItem == newItem
    }

    protected override fun areItemsTheSame(oldItem: TrainerErrorItemViewModel, newItem: TrainerErrorItemViewModel): Boolean {
        return oldItem == newItem
    }

    class TrainerErrorItemViewHolder(errorItemBinding: TrainerErrorItemBinding) : BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<TrainerErrorItemViewModel>(errorItemBinding.getRoot()) {
        private val errorItemBinding: TrainerErrorItemBinding

        init {
            this.errorItemBinding = errorItemBinding
        }

        /**
         * A null view model is passed straight to the binding, which clears the row's bound data.
         */
        override fun bindData(errorItemViewModel: TrainerErrorItemViewModel?) {
            errorItemBinding.setViewModel(errorItemViewModel)
        }
    }

    companion object {
        /**
         * Lets a layout feed a list to a RecyclerView through the trainerErrorList attribute. The
         * cast expects the adapter to be this type or absent.
         */
        @BindingAdapter("trainerErrorList")
        @JvmStatic
        fun setTrainerErrorList(recyclerView: RecyclerView, errorItemViewModel: List<TrainerErrorItemViewModel>) {
            val adapter: TrainerErrorListAdapter? = recyclerView.getAdapter() as TrainerErrorListAdapter?
            if (adapter != null) {
                adapter.updateViewModelList(errorItemViewModel)
            }
        }
    }
}
