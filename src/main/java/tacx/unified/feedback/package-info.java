/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.feedback;

import javax.annotation.ParametersAreNonnullByDefault;
