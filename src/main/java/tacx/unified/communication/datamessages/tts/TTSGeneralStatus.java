package tacx.unified.communication.datamessages.tts;

import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.LSBU16BIT;

/**
 * Contains and interprets the series of bytes related to the general status page (1) of an incoming TTS
 * page packet.
 */
public class TTSGeneralStatus {

    /** The flag bit that states whether the (trainer) response code is included (0 = not included, 1 = included). */
    @Flag(0)
    public boolean diagnosticCodeIncluded;

    /** The flag bit that states whether the (trainer) response code includes a critical state (0 = may or
     *  may not include critical code, 1 = always includes critical code). */
    @Flag(1)
    public boolean diagnosticCodeIncludesCriticalError;

    /** The 16-bit trainer response code for debugging purposes. */
    @LSBU16BIT(1)
    public int diagnosticCode;

    /**
     * Empty constructor for the byte-mapping framework, which fills the fields when a page is
     * decoded.
     */
    public TTSGeneralStatus() {
    }

    /**
     * Builds a status that carries a diagnostic code. The included flag is therefore always set,
     * whatever the code value is.
     */
    public TTSGeneralStatus(int diagnosticCode,
                            boolean diagnosticCodeIncludesCriticalError) {
        this.diagnosticCode = diagnosticCode;
        this.diagnosticCodeIncludesCriticalError = diagnosticCodeIncludesCriticalError;
        diagnosticCodeIncluded = true;
    }
}
