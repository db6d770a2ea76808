/**
 * Marks every method parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.training.analytics.custom;

import javax.annotation.ParametersAreNonnullByDefault;
