/**
 * Makes every parameter in the DFU message package non-null by default.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.dfu;

import javax.annotation.ParametersAreNonnullByDefault;
