/*
 * Acknowledges a crank configuration change with an echoed request code, preset to
 * SET_CRANK_CONFIGURATION, and a one-byte result, without the crank bytes of the request reply.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class SetCrankConfigurationResponse implements ControlPointProcedure
{
    @Required(TPSConstants.Operation.SET_CRANK_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.SET_CRANK_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        // Reports 0x0d for an object built in code.
        return requestCode;
    }

}
