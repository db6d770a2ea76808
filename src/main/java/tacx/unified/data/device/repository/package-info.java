/**
 * Makes every parameter in this package non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.data.device.repository;

import javax.annotation.ParametersAreNonnullByDefault;
