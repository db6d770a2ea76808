/*
 * Builds a training title by joining the localized type name, the localized text for the "at" key
 * and the start time in the default locale's short time format.
 */
package tacx.unified.training.util;

import java.text.DateFormat;
import java.util.Date;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;

// Builds a display name for a training from its type and start time
public class TCSNameHelper
{
	public static String generateTrainingName(
		final TrainingType pTrainingType, final Date pDate
	)
	{
		String type = pTrainingType != null ? pTrainingType.nameKey : "";
		String date = "";
		// A null date, or a formatting error sent to the crash reporter, leaves the time part
		// empty, but the title is still built.
		if(pDate != null)
		{
			try
			{
				final DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
				date = format.format(pDate);
			}
			catch(Exception e)
			{
				InstanceManager.crashReporterManager().report(e);
			}
		}

		final ResourceManager resourceMgr = InstanceManager.resourceManager();
		return resourceMgr.getStringByKey( type ) + " " + resourceMgr.getStringByKey("at") + " " + date;
	}
}
