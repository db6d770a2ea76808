/*
 * Adapts a list of setting item view models to RecyclerView rows. getItemViewType gives
 * factory-reset items their own type. For that type, onCreateViewHolder inflates the dedicated
 * factory-reset layout; for all other items it uses the factory-supplied binding. Each
 * ChildSettingViewHolder binds an item in three steps: it sets the item as a binding variable,
 * runs the optional custom binder, and wires a row click to the listener. setChildSettings pushes
 * a new item list into a list's adapter.
 */
package tacx.android.ui.settings.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.TrainerSettingsFactoryResetItemBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.trainer.TrainerSettingsItemFactoryResetViewModel;

public class ChildSettingsAdapter<B extends ViewDataBinding>
        extends BaseRecyclerViewModelAdapter<SettingItemViewModel, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<SettingItemViewModel>> {
    /**
     * View type values that getItemViewType and onCreateViewHolder must agree on, so a new row
     * kind needs a constant here and a branch in both methods.
     */
    public final static int TYPE_SETTINGS_ITEM = 0;
    public final static int TYPE_FACTORY_RESET_SETTINGS_ITEM = 1;

    private final ChildSettingItemClickListener mChildSettingItemClickListener;
    private final ChildSettingBinder<B> mChildSettingBinder;
    private final ChildSettingBindingFactory<B> mChildSettingBindingFactory;

    /**
     * Precondition: the list's adapter must already be a ChildSettingsAdapter, as installed by the
     * group activity or fragment; otherwise the cast or the call throws.
     */
    public static void setChildSettings(
            final RecyclerView childSettingsView,
            final List<? extends SettingItemViewModel> childSettings) {
        // Update the child cards
        ChildSettingsAdapter settingsAdapter = (ChildSettingsAdapter) childSettingsView.getAdapter();
        settingsAdapter.updateViewModelList(childSettings);
    }

    /**
     * Creates a ChildSettingsAdapter
     *
     * @param mChildSettingItemClickListener the listener for click events.
     */
    ChildSettingsAdapter(ChildSettingItemClickListener mChildSettingItemClickListener,
                         ChildSettingBindingFactory<B> mChildSettingBindingFactory) {

        this(null, mChildSettingItemClickListener, mChildSettingBindingFactory);
    }

    /**
     * Creates a ChildSettingsAdapter
     *
     * @param mChildSettingItemClickListener the listener for click events.
     */
    ChildSettingsAdapter(ChildSettingBinder<B> mChildSettingBinder,
                         ChildSettingItemClickListener mChildSettingItemClickListener,
                         ChildSettingBindingFactory<B> mChildSettingBindingFactory) {

        // The binder and the listener may be null, and the view holder checks both before use. The
        // binding factory is called for every row that is not a factory reset.
        this.mChildSettingBinder = mChildSettingBinder;
        this.mChildSettingItemClickListener = mChildSettingItemClickListener;
        this.mChildSettingBindingFactory = mChildSettingBindingFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // Update viewHolderType on onCreateViewHolder!
        SettingItemViewModel item = mViewModelList.get(position);

        // Example: a list of [plain item, TrainerSettingsItemFactoryResetViewModel] yields types 0
        // then 1, so the second row gets the factory-reset layout.
        if (item instanceof TrainerSettingsItemFactoryResetViewModel) {
            return TYPE_FACTORY_RESET_SETTINGS_ITEM;
        }

        // Default value
        return TYPE_SETTINGS_ITEM;
    }

    @Override
    public ChildSettingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewHolderType) {

        if (viewHolderType == TYPE_FACTORY_RESET_SETTINGS_ITEM) {
            TrainerSettingsFactoryResetItemBinding mSettingsItemBinding = TrainerSettingsFactoryResetItemBinding
                    .inflate(getLayoutInflater(), parent, false);

            // The binder is passed as null because it expects a B binding, which this fixed layout
            // is not.
            return new ChildSettingViewHolder(mSettingsItemBinding, null,
                    mChildSettingItemClickListener);
        }

        B viewDataBinding1 =
                mChildSettingBindingFactory.inflate(getLayoutInflater(), parent, false);

        return new ChildSettingViewHolder<>(viewDataBinding1, mChildSettingBinder,
                mChildSettingItemClickListener);
    }

    public interface ChildSettingItemClickListener {
        void onChildSettingItemClick(SettingItemViewModel item);
    }

    public interface ChildSettingBinder<B extends ViewDataBinding> {
        void bind(B binding, SettingItemViewModel viewModel);
    }

    public interface ChildSettingBindingFactory<B extends ViewDataBinding> {

        /**
         * Called with attachToParent false, because RecyclerView attaches row views itself.
         */
        B inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    }

    static class ChildSettingViewHolder<B extends ViewDataBinding>
            extends BaseRecyclerViewModelHolder<SettingItemViewModel> {

        private final B mBinding;
        private final ChildSettingBinder<B> mChildSettingBinder;
        private final ChildSettingItemClickListener mChildSettingItemClickListener;

        ChildSettingViewHolder(@NonNull B itemViewDataBinding,
                               ChildSettingBinder<B> mChildSettingBinder,
                               ChildSettingItemClickListener mChildSettingItemClickListener) {
            super(itemViewDataBinding.getRoot());

            mBinding = itemViewDataBinding;
            this.mChildSettingBinder = mChildSettingBinder;
            this.mChildSettingItemClickListener = mChildSettingItemClickListener;
        }

        @Override
        public void bindData(SettingItemViewModel item) {
            // The item is set again on every bind, so a recycled row shows the new item's data
            // before the custom binder adjusts it.
            mBinding.setVariable(130, item);
            if (mChildSettingBinder != null) {
                mChildSettingBinder.bind(mBinding, item);
            }
            if (mChildSettingItemClickListener != null) {
                // The listener is replaced on each bind, so a recycled row reports the item it
                // currently shows.
                itemView.setOnClickListener((view) -> mChildSettingItemClickListener.onChildSettingItemClick(item));
            }
        }
    }
}
