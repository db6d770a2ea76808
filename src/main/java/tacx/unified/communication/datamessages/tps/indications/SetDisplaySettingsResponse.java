/*
 * Reply to the display-settings write on page 32; requestCode must equal 7, the page
 * SetDisplaySettings writes, and no result byte follows.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetDisplaySettingsResponse implements ControlPointProcedure {
	@Required(7)
	@U8BIT(1)
	int requestCode = 7;
	@Page(32)
	int responseCode;

	@Override
	public int getOperation() {
		return requestCode;
	}
}
