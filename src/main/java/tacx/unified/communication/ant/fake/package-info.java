/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.ant.fake;

import javax.annotation.ParametersAreNonnullByDefault;
