/**
 * Treats method parameters across the package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.protos.util;

import javax.annotation.ParametersAreNonnullByDefault;
