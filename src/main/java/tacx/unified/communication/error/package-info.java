/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.error;

import javax.annotation.ParametersAreNonnullByDefault;
