/**
 * Makes every method parameter declared in the package non-null by default, using the JSR-305
 * annotation.
 */
@ParametersAreNonnullByDefault
package dranoren.plotlib.pixelbuffer;

import javax.annotation.ParametersAreNonnullByDefault;
