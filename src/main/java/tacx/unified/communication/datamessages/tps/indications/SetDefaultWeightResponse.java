/*
 * Reply to the default-weight write, read from page 32; requestCode must equal 1, the page
 * SetDefaultWeight writes, and a result byte follows at position 2.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetDefaultWeightResponse implements ControlPointProcedure {
	@Required(1)
	@U8BIT(1)
	int requestCode = 1;
	@Page(32)
	int responseCode;
	@U8BIT(2)
	int responseValue;

	@Override
	public int getOperation() {
		// Reports the request being answered, not the response page 32.
		return requestCode;
	}
}
