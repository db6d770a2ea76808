/*
 * Command on page 81 carrying only its op code; it declares no byte size constant.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class RequestProductLifetimeData implements ControlPointProcedure {
	@Page(81)
	int opCode;

	@Override
	public int getOperation() {
		return opCode;
	}
}
