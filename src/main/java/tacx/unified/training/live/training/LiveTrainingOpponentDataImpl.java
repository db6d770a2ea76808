/*
 * Wraps opponent data and subtracts the local course start distance from its path points, its
 * location and its DISTANCE unit, which reverses the shift LiveTrainingManagerImpl adds to
 * outgoing data. The shifted values are computed once in the constructor, while race state, motion
 * type, names, avatar, UUID and all other units are read from the wrapped data on each call. For
 * example, with a start distance of 1200, an opponent distance of 1500 reads as 300.
 */
package tacx.unified.training.live.training;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.base.UnitType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

public class LiveTrainingOpponentDataImpl implements LiveTrainingOpponentData
{

	private final LiveTrainingOpponentData mOriginalLiveTrainingOpponentData;
	private final List<GpsData> mWorkoutPath;
	private final double mDistance;
	private final GpsData mLocation;

	/**
	 * Location and path are snapshots taken here, so later changes to the wrapped data's location,
	 * distance or path are not seen. The wrapped data's path and location must be non-null,
	 * because iterating or dereferencing null throws a NullPointerException.
	 */
	public LiveTrainingOpponentDataImpl(LiveTrainingOpponentData originalData, double startDistance)
	{
		mOriginalLiveTrainingOpponentData = originalData;
		mWorkoutPath = getRelativeWorkoutPath(originalData.getWorkoutPath(), startDistance);
		mDistance = getRelativeDistance(originalData, startDistance);
		mLocation = getRelativeLocation(originalData.getLocation(), startDistance);
	}

	private GpsData getRelativeLocation(GpsData originalLocation, double startDistance)
	{
		// The GPS point is kept and only the distance changes; a point before the start gives a
		// negative value, such as 1000 minus 1200 giving -200.
		return new GpsData(originalLocation.getGpsPoint(), originalLocation.getDistance() - startDistance);
	}

	private double getRelativeDistance(LiveTrainingOpponentData originalData, double startDistance)
	{
		return originalData.getUnit(UnitType.DISTANCE) - startDistance;
	}

	private List<GpsData> getRelativeWorkoutPath(List<GpsData> originalWorkoutPath, double startDistance)
	{
		List<GpsData> workoutPath = new ArrayList<>();
		for (GpsData gpsData : originalWorkoutPath)
		{
			workoutPath.add(getRelativeLocation(gpsData, startDistance));
		}
		return workoutPath;
	}

	@Override
	public GpsData getLocation()
	{
		return mLocation;
	}

	@Override
	public LiveTrainingRaceState getRaceState()
	{
		return mOriginalLiveTrainingOpponentData.getRaceState();
	}

	@Override
	public EntityMotionType getMotionType()
	{
		return mOriginalLiveTrainingOpponentData.getMotionType();
	}

	@Override
	public String getFirstName()
	{
		return mOriginalLiveTrainingOpponentData.getFirstName();
	}

	@Override
	public String getLastName()
	{
		return mOriginalLiveTrainingOpponentData.getLastName();
	}

	@Override
	public String getAvatarURL()
	{
		return mOriginalLiveTrainingOpponentData.getAvatarURL();
	}

	@Override
	public String getTrainingUUID()
	{
		return mOriginalLiveTrainingOpponentData.getTrainingUUID();
	}

	@Override
	public double getUnit(UnitType unitType)
	{
		// Only DISTANCE is shifted; a null unitType throws a NullPointerException here.
		if (unitType.equals(UnitType.DISTANCE))
		{
			return mDistance;
		}
		return mOriginalLiveTrainingOpponentData.getUnit(unitType);
	}

	@Override
	public List<GpsData> getWorkoutPath()
	{
		return mWorkoutPath;
	}
}
