/**
 * Makes method parameters throughout this package non-null by default for tools that read the
 * annotation.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.ftms;

import javax.annotation.ParametersAreNonnullByDefault;
