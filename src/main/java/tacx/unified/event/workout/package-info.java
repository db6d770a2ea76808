/**
 * Parameters here default to non-null, which PeripheralRoadFeelEvent.isEnabled relies on.
 */
@ParametersAreNonnullByDefault
package tacx.unified.event.workout;

import javax.annotation.ParametersAreNonnullByDefault;
