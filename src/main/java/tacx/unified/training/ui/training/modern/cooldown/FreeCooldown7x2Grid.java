/*
 * Free cooldown layout for a seven-column, two-row grid, starting its tiles at column 2. The start
 * column is (7 - 3) / 2 = 2, the same rule the narrower variants use.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeCooldown7x2Grid
        extends FreeCooldownGrid {

    public FreeCooldown7x2Grid(@Nonnull final GridSpec gridSpec,
                               @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                               boolean hasHeartRate) {
        super(7, 2, gridSpec, 2, unitTypeViewModelFactory, hasHeartRate);
    }
}
