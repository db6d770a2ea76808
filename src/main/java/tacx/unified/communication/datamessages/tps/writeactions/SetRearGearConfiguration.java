/*
 * Command on page 11 sending a count byte and then the gear values from position 2;
 * CONTROL_POINT_BYTE_SIZE stays 14 whatever the array length.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.ValuesArray;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetRearGearConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 14;

	@Page(11)
	int opCode;
	@U8BIT(1)
	int length;
	@U8BIT(2)
	@ValuesArray
	int[] gears;

	/**
	 * Keeps the caller's array as is: an empty array gives length 0, and later edits change gears
	 * but not length.
	 */
	public SetRearGearConfiguration(@Nonnull int[] gears) {
		this.length = gears.length;
		this.gears = gears;
	}

	@Override
	public int getOperation() {
		return opCode;
	}

	@Nonnull
	public int[] getGears() {
		return gears;
	}
}
