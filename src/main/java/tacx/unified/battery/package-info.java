@ParametersAreNonnullByDefault
package tacx.unified.battery;

import javax.annotation.ParametersAreNonnullByDefault;
