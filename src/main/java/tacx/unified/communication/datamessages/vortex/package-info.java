/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.vortex;

import javax.annotation.ParametersAreNonnullByDefault;
