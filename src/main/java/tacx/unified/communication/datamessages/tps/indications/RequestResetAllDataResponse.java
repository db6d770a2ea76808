/*
 * Represents the reply to a reset-all-data request: an echoed request code and a one-byte result,
 * on the response page.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestResetAllDataResponse implements ControlPointProcedure
{
    /**
     * Starts at 0 rather than RESET_ALL_DATA, because it has no initializer.
     */
    @Required(TPSConstants.Operation.RESET_ALL_DATA)
    @U8BIT(1)
    int requestCode;

    @U8BIT(2)
    int responseValue;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }
}
