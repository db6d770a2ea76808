/*
 * Free cooldown layout for a five-column, two-row grid, starting its tiles at column 1. The start
 * column is (5 - 3) / 2 = 1, the same rule the other variants use.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeCooldown5x2Grid
        extends FreeCooldownGrid {

    public FreeCooldown5x2Grid(@Nonnull final GridSpec gridSpec,
                               @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                               boolean hasHeartRate) {
        super(5, 2, gridSpec, 1, unitTypeViewModelFactory, hasHeartRate);
    }
}
