/*
 * One-byte control-point command on page 80 that carries only its op code, which getOperation
 * returns.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class PerformFactoryReset implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 1;
	@Page(80)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
