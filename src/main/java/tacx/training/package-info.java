/**
 * Marks parameters throughout tacx.training as non-null by default for analysis tools.
 */
@ParametersAreNonnullByDefault
package tacx.training;

import javax.annotation.ParametersAreNonnullByDefault;
