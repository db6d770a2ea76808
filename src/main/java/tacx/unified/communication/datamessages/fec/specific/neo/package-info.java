/**
 * Makes every method parameter in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.fec.specific.neo;

import javax.annotation.ParametersAreNonnullByDefault;
