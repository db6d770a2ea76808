/*
 * Holds only an echoed request code, preset to SET_ANT_CONFIGURATION, and a one-byte result;
 * unlike RequestAntConfigurationResponse, it has no flag byte.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

/**
 * Response class of the ANT Profile Configuration set responses
 *
 */
public class SetAntConfigurationResponse implements ControlPointProcedure
{
    @Required(TPSConstants.Operation.SET_ANT_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.SET_ANT_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        // Returns SET_ANT_CONFIGURATION (0x03) unless the field has been overwritten.
        return requestCode;
    }
}
