/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.bluetooth.manfacturer;

import javax.annotation.ParametersAreNonnullByDefault;
