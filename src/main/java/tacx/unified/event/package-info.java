/**
 * Parameters in this package are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.event;

import javax.annotation.ParametersAreNonnullByDefault;
