/**
 * Marks every method and constructor parameter in this package as non-null unless annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.util;

import javax.annotation.ParametersAreNonnullByDefault;
