/*
 * Converts an FTP percentage to power: 75 percent of 200 gives 150.
 */
package tacx.unified.training.util;

public class TrainingUtils
{
	public static double getPowerFromFtp(
		final double pPercentage, final double pFtp
	)
	{
		return pPercentage / 100 * pFtp;
	}
}
