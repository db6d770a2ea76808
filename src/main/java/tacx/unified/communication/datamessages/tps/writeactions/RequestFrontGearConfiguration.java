/*
 * One-byte command on page 8 whose opCode starts at 8, so getOperation returns 8 on a new object.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestFrontGearConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;

	@Page(8)
	int opCode = 8;

	@Override
	public int getOperation() {
		return opCode;
	}
}
