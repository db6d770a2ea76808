@ParametersAreNonnullByDefault
package tacx.unified.base.mock;

import javax.annotation.ParametersAreNonnullByDefault;
