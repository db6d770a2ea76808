/**
 * Marks every method parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.training.analytics;

import javax.annotation.ParametersAreNonnullByDefault;
