/*
 * Eight-byte command on page 15 mapping seven shifter inputs to actions: the left and right
 * levers' front, rear and inner actions plus both levers together, stored at positions 1 to 7 in
 * that order. The constructor turns each LeverAction into its int code with getAction, so the
 * object holds plain values and no LeverAction references.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.domain.units.LeverAction;

/**
 * Defines the value of each of the shifter lever's action types
 */
public class SetShifterConfiguration implements ControlPointProcedure {
	/**
	 * One op code byte plus seven action bytes.
	 */
	public static final int CONTROL_POINT_BYTE_SIZE = 8;

	@Page(15)
	int opCode;

	@U8BIT(1)
	int leftLeverFrontAction;
	@U8BIT(2)
	int leftLeverRearAction;
	@U8BIT(3)
	int leftLeverInnerAction;
	@U8BIT(4)
	int rightLeverFrontAction;
	@U8BIT(5)
	int rightLeverRearAction;
	@U8BIT(6)
	int rightLeverInnerAction;
	@U8BIT(7)
	int leftPlusRightLeverAction;

	/**
	 * Argument order matches positions 1 to 7; a null argument throws NullPointerException when
	 * getAction is called on it.
	 */
	public SetShifterConfiguration(@Nonnull LeverAction leftLeverFrontAction,
	                               @Nonnull LeverAction leftLeverRearAction,
	                               @Nonnull LeverAction leftLeverInnerAction,
	                               @Nonnull LeverAction rightLeverFrontAction,
	                               @Nonnull LeverAction rightLeverRearAction,
	                               @Nonnull LeverAction rightLeverInnerAction,
	                               @Nonnull LeverAction leftPlusRightLeverAction) {

		this.leftLeverFrontAction = leftLeverFrontAction.getAction();
		this.leftLeverRearAction = leftLeverRearAction.getAction();
		this.leftLeverInnerAction = leftLeverInnerAction.getAction();
		this.rightLeverFrontAction = rightLeverFrontAction.getAction();
		this.rightLeverRearAction = rightLeverRearAction.getAction();
		this.rightLeverInnerAction = rightLeverInnerAction.getAction();
		this.leftPlusRightLeverAction = leftPlusRightLeverAction.getAction();
	}

	@Override
	public int getOperation() {
		return opCode;
	}
}
