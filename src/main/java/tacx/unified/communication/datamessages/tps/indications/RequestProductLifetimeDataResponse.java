/*
 * Carries product lifetime counters: a 16-bit boot count and two 32-bit totals for distance and
 * hours. The class has no accessor besides getOperation.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestProductLifetimeDataResponse implements ControlPointProcedure
{
    /**
     * Has no initializer, so getOperation returns 0 until the field is filled.
     */
    @Required(TPSConstants.Operation.REQUEST_PRODUCT_LIFETIME_DATA)
    @U8BIT(1)
    int requestCode;

    @U8BIT(2)
    int responseValue;

    /**
     * Occupies the two bytes from position 3, which is why the first 32-bit total starts at 5.
     */
    @LSBU16BIT(3)
    int bootCount;

    @LSBU32BIT(5)
    int totalDistance;

    @LSBU32BIT(9)
    int totalHours;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }
}
