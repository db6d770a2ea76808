/*
 * Builds the OAuth 1 consumer configuration that the Garmin mobile-auth library needs at
 * initialization. The four environments (prod, china, test and stage) each get a key and secret
 * pair read from StringRetriever by offset, with offsets 0 to 7 taken in pairs.
 */
package tacx.android.authentication.garmin;

import android.content.Context;

import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumer;
import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumerConfig;
import com.garmin.util.StringRetriever;

public class AppAuthConstants
{
	private static final String RELEASE_BUILD_TYPE = "release";

	public static OAuth1ConnectConsumerConfig getConsumerConfig(Context context)
	{
		// Even offsets are read as keys and the next odd offset as the matching secret, so this
		// offset-to-environment mapping must stay in step with the stored values.
		String prodKey = getSecString(context, 0);
		String prodSecret = getSecString(context, 1);
		String chinaKey = getSecString(context, 2);
		String chinaSecret = getSecString(context, 3);
		String testKey = getSecString(context, 4);
		String testSecret = getSecString(context, 5);
		String stageKey = getSecString(context, 6);
		String stageSecret = getSecString(context, 7);

		OAuth1ConnectConsumerConfig consumerConfig = new OAuth1ConnectConsumerConfig.Builder()
				.prod(new OAuth1ConnectConsumer(prodKey, prodSecret))
				.china(new OAuth1ConnectConsumer(chinaKey, chinaSecret))
				.test(new OAuth1ConnectConsumer(testKey, testSecret))
				.stage(new OAuth1ConnectConsumer(stageKey, stageSecret))
				.build();

		return consumerConfig;
	}

	/**
	 * Every lookup goes through this one method with the same Context.
	 */
	private static String getSecString(Context context, int offset)
	{
		return StringRetriever.getSecurityString(context, offset);
	}
}
