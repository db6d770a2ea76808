/*
 * Carries default user and bike weights as 16-bit counts of hundredths, which the accessors
 * convert to and from doubles.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestDefaultWeightResponse implements ControlPointProcedure
{
    @Required(TPSConstants.Operation.REQUEST_DEFAULT_WEIGHT)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_DEFAULT_WEIGHT;

    @U8BIT(2)
    int responseValue;

    @LSBU16BIT(3)
    int userWeight;

    /**
     * Scales the stored count by 0.01; for example, 7010 gives about 70.1, since 0.01 is not exact
     * in binary.
     */
    public double getUserWeight()
    {
        return this.userWeight * 0.01d;
    }

    /**
     * Rounded to the nearest hundredth, so 70.1 is stored as 7010.
     */
    public void setUserWeight(double userWeight)
    {
        this.userWeight = (int) Math.round(userWeight / 0.01d);
    }

    @LSBU16BIT(5)
    int bikeWeight;

    public double getBikeWeight()
    {
        return this.bikeWeight * 0.01d;
    }

    /**
     * Divides by 0.01 and rounds, so 9.876 becomes 988; the long from Math.round is narrowed to
     * int.
     */
    public void setBikeWeight(double bikeWeight)
    {
        this.bikeWeight = (int) Math.round(bikeWeight / 0.01d);
    }

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }

}
