/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.event.hr;

import javax.annotation.ParametersAreNonnullByDefault;
