@ParametersAreNonnullByDefault
package tacx.unified.base;

import javax.annotation.ParametersAreNonnullByDefault;
