/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.ant.mock;

import javax.annotation.ParametersAreNonnullByDefault;
