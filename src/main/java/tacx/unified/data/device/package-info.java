@ParametersAreNonnullByDefault
package tacx.unified.data.device;

import javax.annotation.ParametersAreNonnullByDefault;
