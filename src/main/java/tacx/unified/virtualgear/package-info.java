/**
 * Marks every method and constructor parameter in this package as non-null unless annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.virtualgear;

import javax.annotation.ParametersAreNonnullByDefault;
