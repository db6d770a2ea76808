/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.ant.antmessages;

import javax.annotation.ParametersAreNonnullByDefault;
