/*
 * Maps a numeric signal value onto one of five bar levels, each carrying an icon key.
 * getSignalStrength picks the highest level whose threshold the value reaches.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SignalStrength
{
	STRENGTH_0(1,"ic_rssi_0_bars"),
	STRENGTH_1(2,"ic_rssi_1_bar"),
	STRENGTH_2(3,"ic_rssi_2_bars"),
	STRENGTH_3(4,"ic_rssi_3_bars"),
	STRENGTH_4(5,"ic_rssi_4_bars");

	private final int  	mRssi;
	private final String mIconKey;

	/**
	 * Checks levels from the highest threshold down. For example, 3.5 fails 5 and 4 and then
	 * passes 3, giving STRENGTH_2. Anything below 1, or NaN, falls through to STRENGTH_0.
	 */
	public static SignalStrength getSignalStrength(double rssi)
	{
		List<SignalStrength> ts = Arrays.asList(SignalStrength.values());
		Collections.reverse(ts);
		for (SignalStrength s : ts)
		{
			if (rssi >= s.mRssi)
			{
				return s;
			}
		}
		return STRENGTH_0;
	}

	SignalStrength(final int rssi, final String iconKey)
	{
		this.mRssi = rssi;
		this.mIconKey = iconKey;
	}

	public String getIconKey()
	{
		return mIconKey;
	}
}
