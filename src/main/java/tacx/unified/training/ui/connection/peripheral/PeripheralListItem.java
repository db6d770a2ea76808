/*
 * Pairs a view model with a row type for list rendering. Only the three static factories create
 * instances, and each one ties a type to a view model class: header view models to HEADER, item
 * view models to one of the two device types. Equality and hash code use both fields, so two items
 * are equal only when their types match and their view models are equal by the view model's own
 * equals.
 */
package tacx.unified.training.ui.connection.peripheral;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.Objects;

public class PeripheralListItem {

    private final PeripheralListItemType mType;
    private final ViewModel mViewModel;

    /**
     * Header rows hold a header view model, while device rows hold a
     * ConnectionPeripheralItemViewModel.
     */
    static PeripheralListItem header(@Nonnull ConnectionPeripheralItemHeaderViewModel viewModel) {
        return new PeripheralListItem(PeripheralListItemType.HEADER, viewModel);
    }

    static PeripheralListItem otherDevice(@Nonnull ConnectionPeripheralItemViewModel viewModel) {
        return new PeripheralListItem(PeripheralListItemType.DEVICE_OTHER, viewModel);
    }

    static PeripheralListItem trainerDevice(@Nonnull ConnectionPeripheralItemViewModel viewModel) {
        return new PeripheralListItem(PeripheralListItemType.DEVICE_TRAINER, viewModel);
    }

    /**
     * Private, so the type can only be set through the factories above.
     */
    private PeripheralListItem(@Nonnull PeripheralListItemType type,
                               @Nonnull ViewModel viewModel) {
        mType = type;
        mViewModel = viewModel;
    }

    public PeripheralListItemType getType() {
        return mType;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PeripheralListItem that = (PeripheralListItem) o;
        // Enum constants are singletons, so identity comparison works for the type.
        if (mType != that.mType) return false;
        return mViewModel.equals(that.mViewModel);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        return Objects.hashCode(mType, mViewModel);
    }

    public enum PeripheralListItemType {
        HEADER,
        DEVICE_TRAINER,
        DEVICE_OTHER
    }
}
