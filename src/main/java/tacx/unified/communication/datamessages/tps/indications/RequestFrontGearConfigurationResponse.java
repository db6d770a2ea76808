/*
 * Carries the reply to a front gear request: a count byte followed by chainring tooth counts held
 * as a value array. The array constructor keeps length equal to the array size, while the
 * no-argument form leaves both at their defaults.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.ValuesArray;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestFrontGearConfigurationResponse implements ControlPointProcedure
{

    public RequestFrontGearConfigurationResponse()
    {
    }

    public RequestFrontGearConfigurationResponse(@Nonnull int[] gears)
    {
        this.length = gears.length;
        // Keeps the caller's array itself, not a copy, so later changes to it show through
        // getGears.
        this.gears = gears;
    }

    @Required(TPSConstants.Operation.REQUEST_FRONT_GEAR_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_FRONT_GEAR_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    /**
     * Count byte paired with gears; for example, chainrings {50, 34} give a length of 2.
     */
    @U8BIT(3)
    int length;

    @U8BIT(4)
    @ValuesArray
    int[] gears;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }

    public int getLength()
    {
        return length;
    }

    /**
     * The front chainrings, teeth.
     *
     * @return (U8) Front chainring teeth: a one byte value, array
     */
    @Nonnull
    public int[] getGears()
    {
        return gears;
    }
}
