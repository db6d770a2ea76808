/*
 * One-byte command on page 4, one below SetVentilationSettings' page 5; only the op code is
 * carried.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestVentilationSettings implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(4)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
