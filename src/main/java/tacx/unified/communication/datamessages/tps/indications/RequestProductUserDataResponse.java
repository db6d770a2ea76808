/*
 * Carries per-user totals for distance and hours as two 32-bit fields, placed after the request
 * code and the one-byte result.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestProductUserDataResponse implements ControlPointProcedure
{

    /**
     * Has no initializer, so a new object reports operation 0 until requestCode is filled.
     */
    @Required(TPSConstants.Operation.REQUEST_PRODUCT_USER_DATA)
    @U8BIT(1)
    int requestCode;

    @U8BIT(2)
    int responseValue;

    @LSBU32BIT(3)
    int totalUserDistance;

    @LSBU32BIT(7)
    int totalUserHours;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }

}
