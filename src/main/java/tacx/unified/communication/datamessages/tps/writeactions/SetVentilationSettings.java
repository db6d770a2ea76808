/*
 * Three-byte command on page 5 with ventilation mode at position 1 and intensity at position 2;
 * opCode starts at 5, so getOperation returns 5.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetVentilationSettings implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 3;

	@Page(5)
	int opCode = 5;

	/**
	 * Declared before mode but placed at position 2, after it.
	 */
	@U8BIT(2)
	public int ventilationIntensity;
	@U8BIT(1)
	public int ventilationMode;

	public SetVentilationSettings(int ventilationMode, int ventilationIntensity) {
		this.ventilationIntensity = ventilationIntensity;
		this.ventilationMode = ventilationMode;
	}

	@Override
	public int getOperation() {
		return opCode;
	}
}
