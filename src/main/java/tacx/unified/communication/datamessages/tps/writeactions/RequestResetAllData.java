/*
 * Command on page 224 carrying only its op code; it declares no byte size constant.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestResetAllData implements ControlPointProcedure {
	@Page(224)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
