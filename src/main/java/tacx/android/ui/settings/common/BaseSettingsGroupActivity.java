/*
 * Full-screen activity base that shows a group's child settings in a RecyclerView. After the base
 * onCreate, it decorates the list with the subclass's item decoration and installs a
 * ChildSettingsAdapter built from the subclass's binder and binding factory. Each row tap goes to
 * the group view model's onChildSettingItemPressed.
 */
package tacx.android.ui.settings.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;

public abstract class BaseSettingsGroupActivity<B extends ViewDataBinding,
        VM extends BaseSettingsGroupViewModel, CSB extends ViewDataBinding>
        extends FullscreenActivity<B, VM> {

    /**
     * Stays null if getChildSettingsRecyclerView returns null, because the adapter is only built
     * when a list exists.
     */
    protected ChildSettingsAdapter mChildSettingsAdapter;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView childSettingsRecyclerView = getChildSettingsRecyclerView();
        if (childSettingsRecyclerView != null) {
            childSettingsRecyclerView.addItemDecoration(getItemDecoration());

            // Captured once, so the click lambda calls the same view model instance for every
            // later row tap.
            VM viewModel = getRetainedViewModel().getViewModel();

            childSettingsRecyclerView.setAdapter(
                    mChildSettingsAdapter =
                            new ChildSettingsAdapter<>(
                                    getChildSettingBinder(),
                                    item -> viewModel.onChildSettingItemPressed(item),
                                    getChildSettingBindingFactory()));
        }
    }

    protected abstract RecyclerView getChildSettingsRecyclerView();

    protected abstract ChildSettingsAdapter.ChildSettingBinder<CSB> getChildSettingBinder();

    protected abstract ChildSettingsAdapter.ChildSettingBindingFactory<CSB> getChildSettingBindingFactory();

    protected abstract RecyclerView.ItemDecoration getItemDecoration();
}
