/*
 * One-byte command on page 12, one below SetCrankConfiguration's page 13; only the op code is
 * carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestCrankConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(12)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
