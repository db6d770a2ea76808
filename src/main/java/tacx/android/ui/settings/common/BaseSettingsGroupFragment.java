/*
 * Fragment base for a settings group whose child settings appear in a RecyclerView. Once the view
 * exists, it draws the settings-group divider between rows and installs a ChildSettingsAdapter.
 * That adapter inflates SettingsGroupItemBinding rows, has no custom binder, and forwards each row
 * tap to the view model's onChildSettingItemPressed.
 */
package tacx.android.ui.settings.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.SettingsGroupItemBinding;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;

public abstract class BaseSettingsGroupFragment<B extends ViewDataBinding, VM extends BaseSettingsGroupViewModel>
        extends BaseSettingFragment<B, VM> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        RecyclerView childSettingsRecyclerView = getChildSettingsRecyclerView();
        // Subclasses that return null get neither a divider nor an adapter.
        if (childSettingsRecyclerView != null) {
            Context context = view.getContext();

            // VERTICAL places a divider below each row of a vertical list; the default drawable is
            // then replaced with the group style.
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL);

            final Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_settings_group);
            dividerDecoration.setDrawable(divider);

            childSettingsRecyclerView.addItemDecoration(dividerDecoration);

            VM viewModel = getRetainedViewModel().getViewModel();

            // The two-argument constructor passes a null binder, so rows get only the item
            // variable and the click listener.
            ChildSettingsAdapter mChildSettingsAdapter = new ChildSettingsAdapter<>(
                    item -> viewModel.onChildSettingItemPressed(item), SettingsGroupItemBinding::inflate);

            childSettingsRecyclerView.setAdapter(mChildSettingsAdapter);
        }
    }

    protected abstract RecyclerView getChildSettingsRecyclerView();

}
