/*
 * Listener for crank type and crank position changes; both methods default to doing nothing, so an
 * implementer overrides only the event it needs.
 */
package tacx.unified.training.ui.settings.trainer.crank.manager;

import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;

public interface CrankManagerCallback {

    default void onCrankTypeChanged(CrankType crankType) {}

    default void onCrankPositionChanged(CrankPosition crankPosition) {}
}
