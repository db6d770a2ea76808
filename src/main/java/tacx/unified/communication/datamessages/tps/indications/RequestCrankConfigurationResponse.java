/*
 * Carries the reply to a crank configuration request: an echoed request code, a one-byte result,
 * and one byte each for crank type and position. Both bytes stay raw ints, and the getters turn
 * them into CrankType and CrankPosition through their getByValue lookups.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;

public class RequestCrankConfigurationResponse implements ControlPointProcedure
{

    public RequestCrankConfigurationResponse()
    {
    }

    /**
     * Takes raw byte values, not enum constants, so nothing checks their range here; responseValue
     * stays 0.
     */
    public RequestCrankConfigurationResponse(int crankType,
                                             int crankPosition)
    {
        this.crankType = crankType;
        this.crankPosition = crankPosition;
    }

    @Required(TPSConstants.Operation.REQUEST_CRANK_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_CRANK_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    /**
     * Kept as the raw byte; getCrankType converts it again on every call.
     */
    @U8BIT(3)
    int crankType;

    @U8BIT(4)
    int crankPosition;

    @Nonnull
    public CrankType getCrankType()
    {
        return CrankType.getByValue(crankType);
    }

    @Nonnull
    public CrankPosition getCrankPosition()
    {
        return CrankPosition.getByValue(crankPosition);
    }

    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }
}
