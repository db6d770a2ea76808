/*
 * Reply to the shifter write on page 32; requestCode must equal 15, the page
 * SetShifterConfiguration writes, with a result byte at position 2.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetShifterConfigurationResponse implements ControlPointProcedure {
	@Required(15)
	@U8BIT(1)
	int requestCode = 15;
	@Page(32)
	int responseCode;
	@U8BIT(2)
	int responseValue;

	@Override
	public int getOperation() {
		return requestCode;
	}
}
