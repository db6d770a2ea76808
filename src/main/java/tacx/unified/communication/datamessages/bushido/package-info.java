/**
 * Makes method parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.bushido;

import javax.annotation.ParametersAreNonnullByDefault;
