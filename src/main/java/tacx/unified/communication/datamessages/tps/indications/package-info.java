/**
 * Makes parameters in this package non-null by default for nullness checkers.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.tps.indications;

import javax.annotation.ParametersAreNonnullByDefault;
