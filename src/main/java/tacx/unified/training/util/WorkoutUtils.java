/*
 * Answers display and access questions about workouts: date and duration formatting, tag checks,
 * and which subscriptions a user lacks. requiresSubscription decides whether a workout is gated at
 * all. subscriptionsRequiredForUser builds the qualifying subscriptions and returns them only when
 * the user holds none of them. isAllowedToDoWorkout treats an empty result as permission.
 */
package tacx.unified.training.util;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutCommonTags;

public class WorkoutUtils
{
// Fields
	private final Locale mLocale;

// Constructors
	public WorkoutUtils()
	{
		this( Locale.getDefault() );
	}

	public WorkoutUtils(
		final Locale pLocale
	)
	{
		// The locale affects only minimizeDateFormat; formatTrainingDuration uses the default
		// locale.
		mLocale = pLocale;
	}

// Methods
	public String minimizeDateFormat( final long pDate )
	{
		final Date date = new Date( pDate );
		return DateFormat.getDateInstance( DateFormat.MEDIUM, mLocale ).format( date );
	}

// Static Functions
	static String formatTrainingDuration( final long pDurationMs )
	{
		// Hours are taken modulo 24, so whole days drop out: 90,061,000 ms (25h 1m 1s) gives "1h
		// 1m 1s".
		final long hours = TimeUnit.MILLISECONDS.toHours( pDurationMs ) % 24;
		final long minutes = TimeUnit.MILLISECONDS.toMinutes( pDurationMs ) % 60;
		final long seconds = TimeUnit.MILLISECONDS.toSeconds( pDurationMs ) % 60;

		final StringBuilder sb = new StringBuilder();

		// Zero parts are left out, so 90,000 ms gives "1m 30s" and anything under one second gives
		// an empty string.
		if( hours > 0 )
		{
			sb.append( String.format( Locale.getDefault(), "%dh ", hours ) );
		}
		if( minutes > 0 )
		{
			sb.append( String.format( Locale.getDefault(), "%dm ", minutes ) );
		}
		if( seconds > 0 )
		{
			sb.append( String.format( Locale.getDefault(), "%ds ", seconds ) );
		}

		return sb.toString().trim();
	}

	public static boolean isInAppPurchaseWorkout( final Workout pWorkout )
	{
		return ( pWorkout.isSystemWorkout() && pWorkout.isSystemTraining() );
	}

	private static boolean isTrainingPlanWorkout( final Workout pWorkout )
	{
		return pWorkout.getTags().contains( WorkoutCommonTags.TRAINING_PLAN_WORKOUT.getValue() );
	}

	public static boolean supportsRoadFeel( final Workout pWorkout )
	{
		return pWorkout.getTags().contains( WorkoutCommonTags.ROAD_FEEL.getValue() );
	}

	public static boolean requiresSubscription( final Workout pWorkout )
	{
		final List<LegacySubscription> allowedSubscriptions = pWorkout.getAllowedSubscriptions();

		// A non-empty allowed list gates the workout unless BASIC is in it; an empty list falls
		// back to the training plan tag.
		if( !allowedSubscriptions.isEmpty() )
		{
			return !allowedSubscriptions.contains( LegacySubscription.BASIC );
		}
		else
		{
			// We check for specific tags to require a subscription
			return isTrainingPlanWorkout( pWorkout );
		}
	}

	@Nonnull
	public static List<LegacySubscription> subscriptionsRequiredForUser(
		@Nonnull final Workout pWorkout,
		@Nonnull final Set<LegacySubscription> pUserSubscriptions
	)
	{
		if( !requiresSubscription( pWorkout ) )
		{
			return new ArrayList<>();
		}

		final List<LegacySubscription> requiredSubscriptions = new ArrayList<>();

		// Figure out what subscriptions are required
		final List<LegacySubscription> allowedSubscriptions = pWorkout.getAllowedSubscriptions();
		// The allowed list is copied in its own order. Training plan workouts with no allowed list
		// accept PREMIUM or PREMIUM_HD.
		if( !allowedSubscriptions.isEmpty() )
		{
			// Cast to list since order is important
			 requiredSubscriptions.addAll( allowedSubscriptions );
			requiredSubscriptions.remove( LegacySubscription.BASIC );
		}
		// We check for specific tags to require a subscription
		else if( isTrainingPlanWorkout( pWorkout ) )
		{
			requiredSubscriptions.add( LegacySubscription.PREMIUM );
			requiredSubscriptions.add( LegacySubscription.PREMIUM_HD );
		}

		// Now that we know what the required subscriptions for this workout are, we check if the user has at least one of them
		if( Collections.disjoint( requiredSubscriptions, pUserSubscriptions ) )
		{
			// Example: for required [PREMIUM, PREMIUM_HD], a user holding {PREMIUM_HD} overlaps
			// and gets an empty list, while a user holding {BASIC} gets the full list back as the
			// choices.
			return requiredSubscriptions;
		}
		else
		{
			return new ArrayList<>();
		}

	}

	public static boolean isAllowedToDoWorkout(
		@Nonnull final Workout pWorkout,
		@Nonnull final Set<LegacySubscription> pUserSubscription
	)
	{
		return subscriptionsRequiredForUser( pWorkout, pUserSubscription ).isEmpty();
	}

}
