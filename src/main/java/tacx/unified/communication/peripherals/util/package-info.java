/**
 * Marks method parameters in this package as non-null unless they are annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.peripherals.util;

import javax.annotation.ParametersAreNonnullByDefault;
