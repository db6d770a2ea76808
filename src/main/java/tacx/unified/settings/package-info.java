/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.settings;

import javax.annotation.ParametersAreNonnullByDefault;
