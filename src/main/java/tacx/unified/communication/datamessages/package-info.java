/**
 * Treats parameters across this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages;

import javax.annotation.ParametersAreNonnullByDefault;
