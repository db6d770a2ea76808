/**
 * Makes every method and constructor parameter in this package non-null unless annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.protos;

import javax.annotation.ParametersAreNonnullByDefault;
