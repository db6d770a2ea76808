/**
 * Makes every method parameter in this package non-null by default for JSR-305 tooling.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication;

import javax.annotation.ParametersAreNonnullByDefault;
