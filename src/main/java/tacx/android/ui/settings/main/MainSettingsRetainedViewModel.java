/*
 * Retained view model for main settings that also keeps the peripheral list's navigation and
 * observable. It passes every activity change on to that navigation after the base handling.
 */
package tacx.android.ui.settings.main;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.main.MainSettingsViewModel;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListNavigation;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListObservable;
import tacx.unified.ui.base.BaseNavigation;

public class MainSettingsRetainedViewModel extends RetainedViewModel<MainSettingsViewModel>
{
    private ModernPeripheralListNavigation mPeripheralListViewModelNavigation;
    private ModernPeripheralListObservable mPeripheralListViewModelObservable;

    public void setPeripheralListViewModelNavigation(ModernPeripheralListNavigation navigation)
    {
        mPeripheralListViewModelNavigation = navigation;
    }

    public void setPeripheralListViewModelDelegate(ModernPeripheralListObservable observable)
    {
        mPeripheralListViewModelObservable = observable;
    }

    @Override
    protected void onActivityChange(@Nullable FragmentActivity activity)
    {
        super.onActivityChange(activity);

        // The peripheral navigation is stored only in this subclass, so it gets the activity here,
        // after the base handling has run.
        setActivity(activity, mPeripheralListViewModelNavigation);
    }

    private void setActivity(FragmentActivity activity, BaseNavigation navigation)
    {
        // The cast to the Android core BaseNavigation is needed to call setActivity, so
        // navigations of any other BaseNavigation type are skipped. instanceof is also false for
        // null, so a navigation that was never set is ignored.
        if (navigation instanceof tacx.android.core.navigation.BaseNavigation)
        {
            tacx.android.core.navigation.BaseNavigation baseNavigation =
                (tacx.android.core.navigation.BaseNavigation) navigation;

            baseNavigation.setActivity(activity);
        }
    }
}
