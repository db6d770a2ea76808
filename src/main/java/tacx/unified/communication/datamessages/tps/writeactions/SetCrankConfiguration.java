/*
 * Three-byte command on page 13 holding crank type at position 1 and crank position at position 2
 * as raw ints, with getters that map them back to CrankType and CrankPosition.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;

public class SetCrankConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 3;
	@Page(13)
	int opCode;
	@U8BIT(1)
	int crankType;
	@U8BIT(2)
	int crankPosition;

	/**
	 * Stores both values as given; their range is not checked here.
	 */
	public SetCrankConfiguration(int crankType, int crankPosition) {
		this.crankType = crankType;
		this.crankPosition = crankPosition;
	}

	/**
	 * Converted anew on each call through getByValue.
	 */
	@Nonnull
	public CrankType getCrankType() {
		return CrankType.getByValue(crankType);
	}

	@Nonnull
	public CrankPosition getCrankPosition() {
		return CrankPosition.getByValue(crankPosition);
	}

	@Override
	public int getOperation() {
		return opCode;
	}

}
