/**
 * Makes method parameters in the package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.ant.mocked;

import javax.annotation.ParametersAreNonnullByDefault;
