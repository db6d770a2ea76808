/*
 * One-byte command on page 6, one below SetDisplaySettings' page 7; only the op code is carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestDisplaySettings implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(6)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
