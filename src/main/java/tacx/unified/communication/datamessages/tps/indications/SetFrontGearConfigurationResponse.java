/*
 * Reply to the front-gear write on page 32; requestCode must equal 9, the page
 * SetFrontGearConfiguration writes, with a result byte at position 2.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetFrontGearConfigurationResponse implements ControlPointProcedure {
	@Required(9)
	@U8BIT(1)
	int requestCode = 9;
	@Page(32)
	int responseCode;
	@U8BIT(2)
	int responseValue;

	@Override
	public int getOperation() {
		return requestCode;
	}
}
