/**
 * Marks every parameter in this package as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.cycling_power;

import javax.annotation.ParametersAreNonnullByDefault;
