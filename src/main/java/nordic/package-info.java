/**
 * Makes every parameter in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package nordic;

import javax.annotation.ParametersAreNonnullByDefault;
