/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.util;

import javax.annotation.ParametersAreNonnullByDefault;
