/*
 * Carries the ventilation settings reply: one byte each for mode and intensity, returned as plain
 * ints with no named mapping.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;

public class RequestVentilationSettingsResponse implements ControlPointProcedure
{

    public RequestVentilationSettingsResponse()
    {
    }

    /**
     * Sets only mode and intensity; the request code comes from its initializer and responseValue
     * stays 0.
     */
    public RequestVentilationSettingsResponse(int ventilationMode, int ventilationIntensity)
    {
        this.ventilationMode = ventilationMode;
        this.ventilationIntensity = ventilationIntensity;
    }

    @Required(TPSConstants.Operation.REQUEST_VENTILATION_SETTINGS)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_VENTILATION_SETTINGS;

    @U8BIT(2)
    int responseValue;

    @U8BIT(3)
    int ventilationMode;

    @U8BIT(4)
    int ventilationIntensity;

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }

    public int getVentilationMode()
    {
        return ventilationMode;
    }

    public int getVentilationIntensity()
    {
        return ventilationIntensity;
    }
}
