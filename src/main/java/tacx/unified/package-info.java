/**
 * Marks parameters throughout tacx.unified as non-null by default for analysis tools.
 */
@ParametersAreNonnullByDefault
package tacx.unified;

import javax.annotation.ParametersAreNonnullByDefault;
