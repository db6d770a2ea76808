/*
 * Three-byte command on page 7 carrying measurementUnit at position 1 and powerAveraging at
 * position 2, both passed in as raw ints without checks.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetDisplaySettings implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 3;

	@Page(7)
	int opCode;

	@U8BIT(1)
	int measurementUnit;
	@U8BIT(2)
	int powerAveraging;

	public SetDisplaySettings(int measurementUnit, int powerAveraging) {
		this.measurementUnit = measurementUnit;
		this.powerAveraging = powerAveraging;
	}

	@Override
	public int getOperation() {
		return opCode;
	}
}
