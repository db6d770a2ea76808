/**
 * Parameters in this package count as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.mock;

import javax.annotation.ParametersAreNonnullByDefault;
