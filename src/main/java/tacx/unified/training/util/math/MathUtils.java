/*
 * Static helpers that snap doubles to multiples of a step and clamp ints or doubles into a range.
 */
package tacx.unified.training.util.math;

public class MathUtils
{
	public static double ceil(double value, double step)
	{
		// Divides by the step, rounds up, then multiplies back: value 7 with step 5 gives
		// ceil(1.4) * 5 = 10.
		return Math.ceil(value / step) * step;
	}

	public static double floor(double value, double step)
	{
		return Math.floor(value / step) * step;
	}

	public static double round(double value, double step)
	{
		return Math.round(value / step) * step;
	}

	public static int clamp(int value, int min, int max)
	{
		return Math.min(Math.max(value, min), max);
	}

	public static double clamp(double value, double min, double max)
	{
		return Math.min(Math.max(value, min), max);
	}
}
