/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.event.speed;

import javax.annotation.ParametersAreNonnullByDefault;
