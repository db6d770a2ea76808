@ParametersAreNonnullByDefault
package tacx.unified.communication.peripherals;

import javax.annotation.ParametersAreNonnullByDefault;
