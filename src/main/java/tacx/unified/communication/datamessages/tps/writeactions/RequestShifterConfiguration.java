/*
 * One-byte command on page 14, one below SetShifterConfiguration's page 15; only the op code is
 * carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestShifterConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(14)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
