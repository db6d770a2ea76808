/*
 * Free cooldown layout for a three-column, two-row grid, starting its tiles at column 0. The start
 * column is (3 - 3) / 2 = 0, the same rule the wider variants use.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeCooldown3x2Grid
        extends FreeCooldownGrid {

    public FreeCooldown3x2Grid(@Nonnull final GridSpec gridSpec,
                               @Nonnull final UnitTypeViewModelPrototypeFactory unitTypeViewModelFactory,
                               boolean hasHeartRate) {
        super(3, 2, gridSpec, 0, unitTypeViewModelFactory, hasHeartRate);
    }
}
