/*
 * Shows shifter presets in a RecyclerView, with each row bound to a selectable item view model.
 * The data-binding attribute "ShifterPresets" sends the list in through setShifterPresets, which
 * reuses the existing adapter so that each new list goes to updateViewModelList on the same
 * adapter instance. For every row, the view holder makes sure the item view model has an observer,
 * stores that observer as the row view's tag and hands the item to the generated binding.
 */
package tacx.android.ui.settings.trainer.shifter

import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import tacx.android.databinding.SelectableShifterItemBinding
import tacx.android.ui.base.AndroidSelectableItemViewModelObserver
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.android.ui.base.DifferRecyclerViewModelAdapter
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver

class ShifterPresetAdapter :
    DifferRecyclerViewModelAdapter<SelectableItemViewModel<ShifterPreset?>, ShifterPresetAdapter.ShifterPresetViewHolder?>() {
    /**
     * Stable ids come from the preset's hashCode, so two presets that are equal share an id; a
     * missing row or a null preset gives 0.
     */
    override fun getItemId(position: Int): Long {
        val shifterPreset: SelectableItemViewModel<ShifterPreset?>? = this.getItem(position) as? SelectableItemViewModel<ShifterPreset?>
        return if (shifterPreset?.item != null) shifterPreset.item.hashCode().toLong() else 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShifterPresetViewHolder {
        return ShifterPresetViewHolder(SelectableShifterItemBinding.inflate(this.getLayoutInflater(), parent, false))
    }

    class ShifterPresetViewHolder(private val mSelectableShifterItemBinding: SelectableShifterItemBinding) :
        BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<SelectableItemViewModel<ShifterPreset?>?>(mSelectableShifterItemBinding.getRoot()) {
        /**
         * Reuses an observer already attached to the item, so a rebound row keeps the same one.
         * Otherwise it creates one and attaches it; for a null item the new observer only lands in
         * the tag.
         */
        override fun bindData(shifterPreset: SelectableItemViewModel<ShifterPreset?>?) {
            var observer: SelectableItemViewModelObserver? = shifterPreset?.getViewModelObservable()
            if (observer == null) {
                observer = AndroidSelectableItemViewModelObserver()
                shifterPreset?.setViewModelObservable(observer)
            }

            mSelectableShifterItemBinding.getRoot().setTag(observer)
            mSelectableShifterItemBinding.setViewModel(shifterPreset)
        }
    }

    companion object {
        @BindingAdapter("ShifterPresets")
        @JvmStatic
        fun setShifterPresets(recyclerView: RecyclerView, shifterPresetList: List<SelectableItemViewModel<ShifterPreset?>>) {
            // The cast throws if the RecyclerView already holds a different adapter type; null
            // means no adapter yet.
            var shifterPresetAdapter: ShifterPresetAdapter? = recyclerView.adapter as ShifterPresetAdapter?
            if (shifterPresetAdapter == null) {
                shifterPresetAdapter = ShifterPresetAdapter()
                recyclerView.adapter = shifterPresetAdapter
            }

            // Giving every new list to the same adapter lets updateViewModelList work from the
            // adapter's current contents instead of starting again with a fresh adapter.
            shifterPresetAdapter.updateViewModelList(shifterPresetList)
        }
    }
}
