/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.event.rpm;

import javax.annotation.ParametersAreNonnullByDefault;
