/**
 * Applies a non-null default to every parameter in this package.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.speedcadence;

import javax.annotation.ParametersAreNonnullByDefault;
