/**
 * Marks every method parameter in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package dranoren.plotlib;

import javax.annotation.ParametersAreNonnullByDefault;
