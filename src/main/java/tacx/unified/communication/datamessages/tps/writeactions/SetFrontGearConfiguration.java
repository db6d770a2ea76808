/*
 * Command on page 9 with a count byte at position 1 and the gear values from position 2; the
 * constructor derives the count from the array.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.ValuesArray;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetFrontGearConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 5;

	@Page(9)
	int opCode;
	@U8BIT(1)
	int length;
	@U8BIT(2)
	@ValuesArray
	int[] gears;

	/**
	 * The array is kept, not copied, so later edits change gears but not length.
	 */
	public SetFrontGearConfiguration(@Nonnull int[] gears) {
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
