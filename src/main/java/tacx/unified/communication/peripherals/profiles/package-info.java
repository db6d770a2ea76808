/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.peripherals.profiles;

import javax.annotation.ParametersAreNonnullByDefault;
