/*
 * Hosts the main settings page and wires its layers together. createRetainedViewModel builds the
 * navigation, observable and MainSettingsViewModel. It then attaches the same instances to the
 * nested user profile and peripheral list view models, and to MainSettingsRetainedViewModel, which
 * passes activity changes on to the navigations. The layout supplies a header with a peripheral
 * indicator list and a group list for child settings.
 */
package tacx.android.ui.settings.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.databinding.SettingsMainBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.BaseSettingsGroupFragment;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListNavigation;
import tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable;
import tacx.android.ui.training.modern.pages.peripherals.ModernPeripheralsListAdapter;
import tacx.unified.training.ui.settings.main.MainSettingsViewModel;

public class MainSettingsFragment extends BaseSettingsGroupFragment<SettingsMainBinding, MainSettingsViewModel>
{
    public static final String TAG = "MAIN_SETTINGS";

    @Override
    public RetainedViewModel<MainSettingsViewModel> createRetainedViewModel()
    {
        AndroidMainSettingsNavigation navigation = new AndroidMainSettingsNavigation();
        // getContext() must be non-null here, because the observable's constructor calls
        // getApplicationContext on it. Building the retained view model before the fragment is
        // attached throws a NullPointerException.
        AndroidMainSettingsObservable observable = new AndroidMainSettingsObservable(getContext());
        MainSettingsViewModel viewModel = new MainSettingsViewModel(navigation, observable);
        MainSettingsRetainedViewModel retainedViewModel = new MainSettingsRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        // The same observable also serves as the profile observable of the nested user profile
        // item view model.
        viewModel.getUserProfileItemViewModel().setProfileObservable(observable);

        AndroidModernPeripheralListViewModelObservable peripheralListViewModelObservable =
            new AndroidModernPeripheralListViewModelObservable();

        AndroidModernPeripheralListNavigation peripheralListViewModelNavigation =
            new AndroidModernPeripheralListNavigation();

        viewModel.getPeripheralListViewModel().setNavigation(peripheralListViewModelNavigation);
        viewModel.getPeripheralListViewModel().setViewModelObservable(peripheralListViewModelObservable);

        // Storing the peripheral navigation in the retained view model lets it receive the current
        // activity on each activity change.
        retainedViewModel.setPeripheralListViewModelDelegate(peripheralListViewModelObservable);
        retainedViewModel.setPeripheralListViewModelNavigation(peripheralListViewModelNavigation);

        return retainedViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Each newly created view gets a fresh adapter for the selected peripheral indicators.
        getBinding().settingsHeader.peripheralIndicators.selectedPeripheralRecycler.setAdapter(new ModernPeripheralsListAdapter());
    }

    @Override
    protected RecyclerView getChildSettingsRecyclerView()
    {
        return getBinding().settingsGroup.childSettings;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.settings_main;
    }

    @Override
    public int getViewModelId()
    {
        // generated data binding id of the view model variable
        return 130;
    }

    @Override
    protected int getTitle()
    {
        return R.string.settings_title;
    }
}
