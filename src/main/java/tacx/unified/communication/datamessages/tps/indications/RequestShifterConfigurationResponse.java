/*
 * Carries the shifter configuration reply: after the request code and result byte come seven
 * one-byte lever actions, three for each lever plus one for both levers together. Each raw byte
 * stays an int field, and its getter converts it with LeverAction.getLeverActionType on every
 * call. Changing a field therefore changes what its getter returns.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.TPSConstants;
import tacx.unified.communication.domain.units.LeverAction;

public class RequestShifterConfigurationResponse implements ControlPointProcedure
{
    @Required(TPSConstants.Operation.REQUEST_SHIFTER_CONFIGURATION)
    @U8BIT(1)
    int requestCode = TPSConstants.Operation.REQUEST_SHIFTER_CONFIGURATION;

    @U8BIT(2)
    int responseValue;

    /**
     * Positions 3 to 9 run in this order: left front, left rear, left inner, right front, right
     * rear, right inner, then both levers.
     */
    @U8BIT(3)
    int leftLeverFrontAction;

    @Nonnull
    public LeverAction getLeftLeverFrontAction()
    {
        return LeverAction.getLeverActionType(leftLeverFrontAction);
    }

    @U8BIT(4)
    int leftLeverRearAction;

    @Nonnull
    public LeverAction getLeftLeverRearAction()
    {
        return LeverAction.getLeverActionType(leftLeverRearAction);
    }

    @U8BIT(5)
    int leftLeverInnerAction;

    @Nonnull
    public LeverAction getLeftLeverInnerAction()
    {
        return LeverAction.getLeverActionType(leftLeverInnerAction);
    }

    @U8BIT(6)
    int rightLeverFrontAction;

    @Nonnull
    public LeverAction getRightLeverFrontAction()
    {
        return LeverAction.getLeverActionType(rightLeverFrontAction);
    }

    @U8BIT(7)
    int rightLeverRearAction;

    @Nonnull
    public LeverAction getRightLeverRearAction()
    {
        return LeverAction.getLeverActionType(rightLeverRearAction);
    }

    @U8BIT(8)
    int rightLeverInnerAction;

    @Nonnull
    public LeverAction getRightLeverInnerAction()
    {
        return LeverAction.getLeverActionType(rightLeverInnerAction);
    }

    /**
     * The action for both levers together, the last lever byte at position 9.
     */
    @U8BIT(9)
    int leftPlusRightLeverAction;

    @Nonnull
    public LeverAction getLeftPlusRightLeverAction()
    {
        return LeverAction.getLeverActionType(leftPlusRightLeverAction);
    }


    @Page(TPSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    @Override
    public int getOperation()
    {
        return requestCode;
    }
}
