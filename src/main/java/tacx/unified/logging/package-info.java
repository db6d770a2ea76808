/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.logging;

import javax.annotation.ParametersAreNonnullByDefault;
