/*
 * Two-byte command on page 3: the op code, then at position 1 a flag byte taken from the given
 * AntProfileConfigurationFlags.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;

public class SetAntConfiguration implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 2;

	@Page(3)
	int opCode;
	@U8BIT(1)
	int flag;

	/**
	 * Reads the flag once, at construction; the flags object itself is not kept.
	 */
	public SetAntConfiguration(
			AntProfileConfigurationFlags antProfileConfigurationFlags) {
		this.flag = antProfileConfigurationFlags.getFlag();
	}

	@Override
	public int getOperation() {
		return opCode;
	}
}
