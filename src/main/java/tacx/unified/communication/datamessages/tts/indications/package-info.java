/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package tacx.unified.communication.datamessages.tts.indications;

import javax.annotation.ParametersAreNonnullByDefault;
