/*
 * Reply to the ventilation write on page 32; requestCode must equal 5, the page
 * SetVentilationSettings writes, and the result byte at position 2 is public.
 */
package tacx.unified.communication.datamessages.tps.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetVentilationSettingsResponse implements ControlPointProcedure {
	@Required(5)
	@U8BIT(1)
	int requestCode = 5;
	@Page(32)
	int responseCode;
	@U8BIT(2)
	public int responseValue;

	@Override
	public int getOperation() {
		return requestCode;
	}
}
