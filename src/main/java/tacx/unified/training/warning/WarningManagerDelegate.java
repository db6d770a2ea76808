/*
 * Listener told the list of warning types whenever any warning's state changes; it reads the
 * states back from WarningManager.
 */
package tacx.unified.training.warning;

import java.util.List;

public interface WarningManagerDelegate
{
	void onWarningsUpdated(List<WarningType> warnings);
}
