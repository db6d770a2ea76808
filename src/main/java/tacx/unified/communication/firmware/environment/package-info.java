/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.firmware.environment;

import javax.annotation.ParametersAreNonnullByDefault;
