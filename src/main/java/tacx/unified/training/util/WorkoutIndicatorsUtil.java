/*
 * Builds the summary indicators shown for a workout or activity, each an EntityIndicator made of a
 * unit type, a value and an icon factory. The main indicator maps the indicator type to distance
 * or duration. The training type then selects extras: catalyst workouts add segment averages or
 * maxima, and GPS and video workouts add elevation and difficulty. Overloads without a factory
 * create a new ModernTrainingWorkoutInfoIconFactory on each call.
 */
package tacx.unified.training.util;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.protos.util.FrequencyUtils;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.EntityIndicatorType;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.ui.entity.EntityIndicatorIconFactory;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;

public class WorkoutIndicatorsUtil
{
// Static Functions
	public static List<EntityIndicator> getEntityIndicators( final Workout pWorkout )
	{
		return getEntityIndicators(
			pWorkout,
			new ModernTrainingWorkoutInfoIconFactory()
		);
	}

	public static List<EntityIndicator> getEntityIndicators(
		final Workout pWorkout, final EntityIndicatorIconFactory pIconFactory
	)
	{
		// The main indicator always comes first, followed by the type-specific ones in the order
		// their builder adds them.
		final List<EntityIndicator> indicators = new ArrayList<>();

		// get the main indicator
		final EntityIndicator mainIndicator = getEntityIndicatorByWorkoutIndicatorType(
			pWorkout, pIconFactory
		);
		indicators.add( mainIndicator );

		// check if workout has an trainigtype specific indicator, if not lets skip
		final List<EntityIndicator> trainingTypeSpecificIndicators = getEntityIndicatorsByWorkoutTrainingType(
			pWorkout, pIconFactory
		);

		// add all indicators
		if( trainingTypeSpecificIndicators != null )
		{
			// Null means the training type has no extras; the catalyst path instead returns a list
			// that may be empty.
			indicators.addAll( trainingTypeSpecificIndicators );
		}

		return indicators;
	}


	public static EntityIndicator getEntityIndicatorByWorkoutIndicatorType(
		final Workout pWorkout
	)
	{
		return getEntityIndicatorByWorkoutIndicatorType(
			pWorkout, new ModernTrainingWorkoutInfoIconFactory()
		);
	}

	public static EntityIndicator getEntityIndicatorByWorkoutIndicatorType(
		final Workout pWorkout, final EntityIndicatorIconFactory pIconFactory
	)
	{
		// Indicator types other than DISTANCE and TIME stay UNKNOWN, and a null type throws
		// NullPointerException at the switch, as in each enum switch here.
		UnitType unitType = UnitType.UNKNOWN;
		final EntityIndicatorType type = pWorkout.getIndicatorType();
		switch( type )
		{
			case DISTANCE:
				unitType = UnitType.DISTANCE;
				break;
			case TIME:
				unitType = UnitType.TRAINING_DURATION;
				break;
		}

		// The value is the span end minus start, e.g. start 0 and end 42000 give 42000.
		return new EntityIndicator(
			unitType,
			pWorkout.getEnd() - pWorkout.getStart(),
			pIconFactory
		);
	}

	public static EntityIndicator getEntityIndicatorByWorkoutIndicatorType(
		final Activity pActivity
	)
	{
		return getEntityIndicatorByWorkoutIndicatorType(
			pActivity, new ModernTrainingWorkoutInfoIconFactory()
		);
	}

	public static EntityIndicator getEntityIndicatorByWorkoutIndicatorType(
		final Activity pActivity, final EntityIndicatorIconFactory pIconFactory
	)
	{
		UnitType unitType = UnitType.UNKNOWN;
		final EntityIndicatorType type = pActivity.getIndicatorType();
		switch( type )
		{
			case DISTANCE:
				unitType = UnitType.DISTANCE;
				break;
			case TIME:
				unitType = UnitType.TRAINING_DURATION;
				break;
		}

		// Unlike the workout overload, no start is subtracted, so the end value itself becomes the
		// indicator value.
		return new EntityIndicator(
			unitType,
			pActivity.getEnd() - 0f,
			pIconFactory
		);
	}



	/**
	 * Loads specific entity indicators for the provided workout based on it's training type.
	 *
	 * @param pWorkout
	 * @return null if no specific indicators where found
	 */
	public static List<EntityIndicator> getEntityIndicatorsByWorkoutTrainingType(
		final Workout pWorkout, final EntityIndicatorIconFactory pIconFactory
	)
	{
		// Types other than CATALYST, GPS and VIDEO return null, which callers must check.
		final EntityTrainingType type = pWorkout.getTrainingType();
		switch( type )
		{
			case CATALYST:
				return getEntityIndicatorsByWorkoutSegmentType( pWorkout, pIconFactory );

			case GPS:
			case VIDEO:
				// Add gpx specific extra indicators
				final List<EntityIndicator> indicators = new ArrayList<>();
				// Elevation comes from the climbing height and difficulty from the cotacol points,
				// in that order.
				indicators.add(
					new EntityIndicator( UnitType.ELEVATION,
						pWorkout.getClimbing().height, pIconFactory )
				);
				indicators.add(
					new EntityIndicator( UnitType.DIFFICULTY, pWorkout.getCotacolPoints(), pIconFactory )
				);
				return indicators;

			default:
				return null;
		}
	}

	/**
	 * Loads specific catalyst indicators for a catalyst training based on it's segment type.
	 *
	 * @param pWorkout
	 * @return an empty list if no specific indicators where found
	 */
	public static List<EntityIndicator> getEntityIndicatorsByWorkoutSegmentType( final Workout pWorkout )
	{
		return getEntityIndicatorsByWorkoutSegmentType( pWorkout, new ModernTrainingWorkoutInfoIconFactory() );
	}

	public static List<EntityIndicator> getEntityIndicatorsByWorkoutSegmentType(
		final Workout pWorkout, final EntityIndicatorIconFactory pIconFactory
	)
	{
		final List<EntityIndicator> segmentIndicators = new ArrayList<>();

		// Both values are read before the switch, so getSegmentValue is called even for segment
		// types that add nothing.
		final float average = pWorkout.getSegmentValue().avg;
		final float max = pWorkout.getSegmentValue().max;

		// Segment types not listed here add nothing and leave the list empty.
		switch( pWorkout.getSegmentType() )
		{
			case SLOPE:
				segmentIndicators.add(
					new EntityIndicator( UnitType.SLOPE_AVG, average, pIconFactory )
				);
				segmentIndicators.add(
					new EntityIndicator( UnitType.DIFFICULTY, pWorkout.getCotacolPoints(), pIconFactory )
				);
				break;

			case POWER:
				segmentIndicators.add(
					new EntityIndicator( UnitType.WATT_AVG, average, pIconFactory )
				);
				break;

			case RELATIVE_POWER:
				segmentIndicators.add(
					new EntityIndicator( UnitType.POWER_RELATIVE_AVG, average, pIconFactory )
				);
				break;

			case HEART_RATE:
				// Heart rate values pass through FrequencyUtils.toPerMinute, while relative heart
				// rate values are used as stored.
				segmentIndicators.add(
					new EntityIndicator( UnitType.HEARTRATE_AVG,
						FrequencyUtils.toPerMinute( average ), pIconFactory )
				);
				segmentIndicators.add(
					new EntityIndicator( UnitType.HEARTRATE_MAX,
						FrequencyUtils.toPerMinute( max ), pIconFactory )
				);
				break;

			case RELATIVE_HEART_RATE:
				// Both relative heart rate entries share one unit type, so only their order tells
				// them apart: average first, then maximum.
				segmentIndicators.add(
					new EntityIndicator( UnitType.HEARTRATE_RELATIVE,
						average, pIconFactory )
				);
				segmentIndicators.add(
					new EntityIndicator( UnitType.HEARTRATE_RELATIVE,
						max, pIconFactory )
				);
				break;
		}

		return segmentIndicators;
	}

}
