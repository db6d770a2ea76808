/*
 * Represents the reply to a factory reset request: an echoed request code preset to FACTORY_RESET
 * and a one-byte result, on the response page.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class PerformFactoryResetResponse implements ControlPointProcedure
{

    @Required(TPSConstants.Operation.FACTORY_RESET)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.FACTORY_RESET;

    @U8BIT(2)
    int responseValue;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        // Returns the field, which starts as FACTORY_RESET (0x50).
        return requestCode;
    }

}
