/*
 * Five-byte command on page 1: user weight at positions 1–2 and bike weight at 3–4, each a 16-bit
 * count of hundredths.
 */
package tacx.unified.communication.datamessages.tps.writeactions;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;

public class SetDefaultWeight implements ControlPointProcedure {
	public static final int CONTROL_POINT_BYTE_SIZE = 5;

	/**
	 * With 0.01 per unit, a 16-bit field reaches at most 65535 × 0.01 = 655.35.
	 */
	public static final double WEIGHT_RESOLUTION = 0.01;
	@Page(1)
	int opCode;
	@LSBU16BIT(3)
	int bikeWeight;
	@LSBU16BIT(1)
	int userWeight;

	/**
	 * Example: 75.5 becomes Math.round(75.5 / 0.01) = 7550; the getters multiply back to about
	 * 75.5.
	 */
	public SetDefaultWeight(double bikeWeight, double userWeight) {
		this.bikeWeight = (int) Math.round(bikeWeight / WEIGHT_RESOLUTION);
		this.userWeight = (int) Math.round(userWeight / WEIGHT_RESOLUTION);
	}

	public double getUserWeight() {
		return userWeight * WEIGHT_RESOLUTION;
	}

	public double getBikeWeight() {
		return bikeWeight * WEIGHT_RESOLUTION;
	}

	@Override
	public int getOperation() {
		return opCode;
	}
}
