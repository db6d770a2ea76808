/*
 * Carries the reply to a display settings request, with one byte each for measurement unit and
 * power averaging. Both come back as plain ints, with no mapping to named values.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestDisplaySettingsResponse implements ControlPointProcedure
{

    public RequestDisplaySettingsResponse()
    {
    }

    /**
     * Fills only the two setting bytes; requestCode keeps its initializer and responseValue stays
     * 0.
     */
    public RequestDisplaySettingsResponse(int measurementUnit, int powerAveraging)
    {
        this.measurementUnit = measurementUnit;
        this.powerAveraging = powerAveraging;
    }

    @Required(TPSConstants.Operation.REQUEST_DISPLAY_SETTINGS)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_DISPLAY_SETTINGS;

    @U8BIT(2)
    int responseValue;

    @U8BIT(3)
    int measurementUnit;

    @U8BIT(4)
    int powerAveraging;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }

    public int getMeasurementUnit()
    {
        return measurementUnit;
    }

    public int getPowerAveraging()
    {
        return powerAveraging;
    }
}
