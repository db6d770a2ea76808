/*
 * One-byte command on page 2, one below SetAntConfiguration's page 3; only the op code is carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestAntConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(2)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
