/**
 * Makes method parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.firmware;

import javax.annotation.ParametersAreNonnullByDefault;
