/*
 * Turns a flat peripheral list into the ordered rows of the connection screen. The rows are a
 * trainers header, one row per trainer-filter match, an other-devices header, then one row per
 * other-filter match. Each mapPeripheralList call compares the filtered lists with those from the
 * last build. It rebuilds only when they differ or nothing is built yet: it stops the old view
 * models, replaces them with new started ones, then tells the delegate. The delegate is held
 * through a WeakReference, so the mapper does not keep it alive, and notification is skipped when
 * it is gone or null.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.connection.ConnectionNavigation;
import tacx.unified.ui.peripherallist.PeripheralFilter;
import tacx.unified.util.functional.Optional;

public class ConnectionPeripheralMapper {

    private final List<PeripheralListItem> mPeripheralItemViewModelList = new ArrayList<>();
    private final PeripheralFilter mTrainerFilter;
    private final PeripheralFilter mOtherFilter;
    private final ConnectionNavigation mNavigation;
    private final ResourceManager mResourceManager;

    /**
     * Starts with an empty reference, so a delegate that is never set is treated like a collected
     * one.
     */
    private WeakReference<BaseConnectionPeripheralListViewModelObservable> mDelegate = new WeakReference<>(null);
    /**
     * The filtered lists from the last rebuild, compared on the next call to decide whether to
     * rebuild.
     */
    private List<Peripheral> mTrainerPeriperals = new ArrayList<>();
    private List<Peripheral> mOtherPeriperals = new ArrayList<>();

    public ConnectionPeripheralMapper(@Nullable BaseConnectionPeripheralListViewModelObservable delegate,
                                      @Nonnull ConnectionNavigation navigation,
                                      @Nonnull PeripheralFilter trainerFilter,
                                      @Nonnull PeripheralFilter otherFilter,
                                      @Nonnull ResourceManager resourceManager) {
        mDelegate = new WeakReference<>(delegate);
        mTrainerFilter = trainerFilter;
        mOtherFilter = otherFilter;
        mNavigation = navigation;
        mResourceManager = resourceManager;
    }

    public ConnectionPeripheralMapper(@Nullable BaseConnectionPeripheralListViewModelObservable delegate,
                                      @Nonnull ConnectionNavigation navigation,
                                      @Nonnull PeripheralFilter trainerFilter,
                                      @Nonnull PeripheralFilter otherFilter) {
        this(delegate,
                navigation,
                trainerFilter,
                otherFilter,
                InstanceManager.resourceManager());
    }

    public void setDelegate(BaseConnectionPeripheralListViewModelObservable delegate) {
        // Replaces the reference without notifying. The new delegate only hears about the next
        // rebuild.
        mDelegate = new WeakReference<>(delegate);
    }

    public List<PeripheralListItem> getPeripheralItemViewList() {
        // Returns the live list, which is cleared and refilled on every rebuild.
        return mPeripheralItemViewModelList;
    }

    /**
     * Filters incoming Peripherals into groups, then splits the results into items in our list.
     * Call every time the list of Peripherals changes.
     *
     * @param peripherals    The list of Peripherals to populate the list with.
     */
    public void mapPeripheralList(List<Peripheral> peripherals) {
        List<Peripheral> trainerPeripherals = mTrainerFilter.filter(peripherals);
        List<Peripheral> otherPeripherals = mOtherFilter.filter(peripherals);

        // Rebuilds when nothing has been built yet or either filtered list differs by List.equals.
        // Equal input keeps the existing view models running.
        if (mPeripheralItemViewModelList.isEmpty() || !trainerPeripherals.equals(mTrainerPeriperals) || !otherPeripherals.equals(mOtherPeriperals)) {
            mOtherPeriperals = otherPeripherals;
            mTrainerPeriperals = trainerPeripherals;
            // Stops old view models before clearing, so their listeners are removed while they can
            // still be reached.
            stopItemViewModels();
            mPeripheralItemViewModelList.clear();

            // Trainers header item and build view models.
            String selectTrainerStringKey = mResourceManager.getStringByKey("select_a_trainer");
            String tipStringByKey = mResourceManager.getStringByKey("i_can_not_find_my_trainer");
            ConnectionPeripheralItemHeaderViewModel selectTrainerHeaderViewModel =
                    new ConnectionPeripheralItemHeaderViewModel(selectTrainerStringKey, tipStringByKey, mNavigation);
            mPeripheralItemViewModelList.add(PeripheralListItem.header(selectTrainerHeaderViewModel));
            for (Peripheral peripheral : mTrainerPeriperals) {
                // A new view model is created for every peripheral on each rebuild. Old ones are
                // not reused, even for unchanged peripherals.
                ConnectionPeripheralItemViewModel trainerViewModel = new ConnectionPeripheralItemViewModel(peripheral, mNavigation);
                mPeripheralItemViewModelList.add(PeripheralListItem.trainerDevice(trainerViewModel));
            }

            // Other devices item and build view models.
            String otherDevicesStringKey = mResourceManager.getStringByKey("other_devices");
            ConnectionPeripheralItemHeaderViewModel otherDevicesHeaderViewModel =
                    new ConnectionPeripheralItemHeaderViewModel(otherDevicesStringKey, "", mNavigation );
            mPeripheralItemViewModelList.add(PeripheralListItem.header(otherDevicesHeaderViewModel));
            for (Peripheral peripheral : mOtherPeriperals) {
                ConnectionPeripheralItemViewModel sensorViewModel = new ConnectionPeripheralItemViewModel(peripheral, mNavigation);
                mPeripheralItemViewModelList.add(PeripheralListItem.otherDevice(sensorViewModel));
            }

            // Starting after the whole list is built lets each row's onStart register its
            // listeners.
            startItemViewModels();

            // The delegate receives the same live list object that getPeripheralItemViewList
            // returns.
            Optional.ofNullable(mDelegate.get()).ifPresent(delegate -> delegate.peripheralListDidChange(mPeripheralItemViewModelList));
        }
    }

    private void startItemViewModels() {
        for (PeripheralListItem peripheralListItem : mPeripheralItemViewModelList) {
            peripheralListItem.getViewModel().start();
        }
    }

    private void stopItemViewModels() {
        for (PeripheralListItem peripheralListItem : mPeripheralItemViewModelList) {
            peripheralListItem.getViewModel().stop();
        }
    }
}
