/*
 * Wraps the header section's data binding and connects its toolbar delete entry to the header view
 * model. A wrapper can only be built through inflate, which inflates the layout without attaching
 * it to the parent. init first makes sure the view model has an observer, creating an
 * AndroidHeaderSectionViewModelObservable when none is set, and stores it as the root view's tag.
 * Then, if the toolbar menu has a delete entry, a click opens the confirmation dialog, and the
 * entry's enabled state follows the observer's running-delete flag until the view model stops.
 */
package tacx.android.ui.activity.moderndetails.header;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import tacx.android.R;
import tacx.android.databinding.ActivityModerndetailsSectionHeaderBinding;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModelObserver;

public class ActivityModerndetailsSectionHeaderBindingWrapper
{
    //========================
    // STATIC FACTORY METHODS
    //========================

    @NonNull
    public static ActivityModerndetailsSectionHeaderBindingWrapper inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        final ActivityModerndetailsSectionHeaderBinding binding =
            ActivityModerndetailsSectionHeaderBinding.inflate(inflater, parent, false);

        return new ActivityModerndetailsSectionHeaderBindingWrapper(binding);
    }

    //================
    // INSTANCE STATE
    //================

    @NonNull
    private final ActivityModerndetailsSectionHeaderBinding mBinding;

    //===================
    // INSTANCE LIFECYCLE
    //===================

    private ActivityModerndetailsSectionHeaderBindingWrapper(
        @NonNull final ActivityModerndetailsSectionHeaderBinding binding)
    {
        mBinding = binding;
    }

    //=================
    // ACCESSOR METHODS
    //=================

    @NonNull
    public ActivityModerndetailsSectionHeaderBinding getBinding()
    {
        return mBinding;
    }

    //==============
    // API METHODS
    //==============

    public void init(@NonNull final HeaderSectionViewModel viewModel)
    {
        // Runs before the menu work so that the click and enable logic use the same observer the
        // view model reports to.
        final HeaderSectionViewModelObserver headerSectionViewModelObserver = verifyObservable(viewModel);

        final Menu optionMenu = mBinding.toolbar.getMenu();
        final MenuItem deleteMenuItem = optionMenu.findItem(R.id.delete);

        // With no delete entry in the menu, no click listener and no observable callback are
        // registered.
        if (deleteMenuItem != null)
        {
            handleDeleteMenuItem(deleteMenuItem, viewModel, headerSectionViewModelObserver);
        }
    }

    /**
     * Disables the delete entry while a delete runs, first from the current value and then again
     * on every property change of the observable.
     */
    private void bindEnabledStateToObservable(
        @NonNull final MenuItem deleteMenuItem,
        @NonNull final AndroidHeaderSectionViewModelObservable androidHeaderSectionViewModelObservable)
    {
        deleteMenuItem.setEnabled(!androidHeaderSectionViewModelObservable.isDeleteActionRunning());

        androidHeaderSectionViewModelObservable.addOnPropertyChangedCallback(
            new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(
                    final Observable observable,
                    final int propertyId)
                {
                    // 131: view model stopped
                    if (propertyId == 131)
                    {
                        // Once the view model stops, the callback unregisters itself so the
                        // observable no longer holds the menu item; the enable update below still
                        // runs one last time.
                        observable.removeOnPropertyChangedCallback(this);
                    }

                    deleteMenuItem.setEnabled(!androidHeaderSectionViewModelObservable.isDeleteActionRunning());
                }
            }
        );
    }

    private void handleDeleteMenuItem(
        final MenuItem deleteMenuItem,
        final HeaderSectionViewModel headerSectionViewModel,
        final HeaderSectionViewModelObserver headerSectionViewModelObserver)
    {
        deleteMenuItem.setOnMenuItemClickListener(
            (menuItem) ->
            {
                headerSectionViewModel.openDeleteConfirmationDialog();

                return true;
            }
        );

        // The cast requires the observer to be an AndroidHeaderSectionViewModelObservable; an
        // observer of another type set earlier on the view model makes it throw
        // ClassCastException.
        bindEnabledStateToObservable(
            deleteMenuItem,
            (AndroidHeaderSectionViewModelObservable) headerSectionViewModelObserver);
    }

    private HeaderSectionViewModelObserver verifyObservable(@NonNull final HeaderSectionViewModel viewModel)
    {
        HeaderSectionViewModelObserver headerSectionViewModelObserver = viewModel.getViewModelObservable();

        // An existing observer is reused, so repeated init calls do not replace it.
        if (headerSectionViewModelObserver == null)
        {
            headerSectionViewModelObserver = new AndroidHeaderSectionViewModelObservable();

            viewModel.setViewModelObserver(headerSectionViewModelObserver);
        }

        mBinding.getRoot().setTag(headerSectionViewModelObserver);

        return headerSectionViewModelObserver;
    }
}
