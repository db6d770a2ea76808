/*
 * One-byte command on page 0, one below SetDefaultWeight's page 1; only the op code is carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestDefaultWeight implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(0)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
