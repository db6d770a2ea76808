/*
 * Carries an echoed request code, a one-byte result and a flag byte, which the accessors convert
 * to and from AntProfileConfigurationFlags.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.datamessages.tps.TPSConstants;

/**
 * Response class of the ANT Profile Configuration request responses
 *
 */
public class RequestAntConfigurationResponse implements ControlPointProcedure
{
    @Required(TPSConstants.Operation.REQUEST_ANT_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_ANT_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    @U8BIT(3)
    int flag;

    /**
     * Stores only the constant's numeric flag; for example, SENSOR_SERVICES_DISABLED becomes 0x01.
     */
    public void setFlag(AntProfileConfigurationFlags flag)
    {
        this.flag = flag.getFlag();
    }

    @Nonnull
    public AntProfileConfigurationFlags getFlag()
    {
        // Never null: an unrecognised byte such as 0x10 comes back as ALL_DISABLED, and the
        // original byte is not reported.
        return AntProfileConfigurationFlags.getConfigurationFlagType(flag);
    }

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }
}
