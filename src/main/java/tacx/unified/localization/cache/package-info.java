/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.localization.cache;

import javax.annotation.ParametersAreNonnullByDefault;
