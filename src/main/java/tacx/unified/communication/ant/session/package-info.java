/**
 * Makes method parameters in the package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.ant.session;

import javax.annotation.ParametersAreNonnullByDefault;
