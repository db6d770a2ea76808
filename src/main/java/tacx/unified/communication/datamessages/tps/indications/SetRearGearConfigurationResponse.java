/*
 * Reply to the rear-gear write on page 32; requestCode must equal 11, the page
 * SetRearGearConfiguration writes, and the result byte at position 2 is public.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetRearGearConfigurationResponse implements ControlPointProcedure {
	@Required(11)
	@U8BIT(1)
	int requestCode = 11;

	@Page(32)
	int responseCode;

	@U8BIT(2)
	public int responseValue;

	@Override
	public int getOperation() {
		return requestCode;
	}
}
