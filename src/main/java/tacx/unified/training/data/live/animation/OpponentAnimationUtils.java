/*
 * Static helpers that place and orient an opponent along a route of GpsData points whose distances
 * grow along the list. getPointIndexForDistance finds the first route point beyond a distance.
 * calculateIntermediateLocation interpolates a position by distance between two points, and
 * calculateHeading turns two points into a compass bearing. The path variant of calculateHeading
 * combines the index search with the two-point bearing, and getAdjustedSpeed shifts a speed
 * according to the distance gap between two riders.
 */
package tacx.unified.training.data.live.animation;

import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;

public class OpponentAnimationUtils {
    /**
     * Divisor for the distance gap in getAdjustedSpeed, so a 50 m gap changes the speed by 10.
     */
    private static final int SPEED_COMPENSATION_FACTOR = 5;

  /**
   * Adds a fifth of the gap when current is behind opponent and subtracts it when current is
   * ahead, never going below zero. For example, distances 100 and 150 with speed 8 give 18. A null
   * current yields 0.
   */
  public static double getAdjustedSpeed(GpsData current, GpsData opponent, double speed){
    if(current == null){
      return 0;
    }

    if(current.getDistance() != opponent.getDistance()) {
      double diffDistance = Math.abs(current.getDistance() - opponent.getDistance()) / SPEED_COMPENSATION_FACTOR;
      if (current.getDistance() < opponent.getDistance()) {
        speed += diffDistance;
      } else {
        speed -= diffDistance;

        if (speed < 0) {
          speed = 0;
        }
      }
    }
    return speed;
  }

  /**
   * Walks from index 0 and stops at the first point whose distance exceeds currentDistance, or at
   * the last index. With distances 0, 100 and 200, a distance of 150 returns 2, and so does 250.
   * The list must not be empty.
   */
  public static int getPointIndexForDistance(double currentDistance, List<GpsData> workoutPath) {
    int i = 0;

    double distance = workoutPath.get(i).getDistance();
    while (distance <= currentDistance && i < workoutPath.size() - 1) {
      i++;
      distance = workoutPath.get(i).getDistance();
    }

    return i;
  }

  public static GpsData calculateIntermediateLocation(double distance, GpsData from, GpsData to) {
    GpsPoint fromGpsPoint = from.getGpsPoint();
    GpsPoint toGpsPoint = to.getGpsPoint();
    // A missing coordinate is reported, and the result falls back to the other endpoint's
    // coordinates, or to 0,0 when both are missing, while still carrying the requested distance.
    if (fromGpsPoint == null || toGpsPoint == null) {
      if (fromGpsPoint == null && toGpsPoint == null){
        InstanceManager.crashReporterManager().report(new IllegalArgumentException("Both from and to points are null."));
        return new GpsData(0, 0, distance);
      } else if (fromGpsPoint == null){
        InstanceManager.crashReporterManager().report(new IllegalArgumentException("From point is null."));
        return new GpsData(toGpsPoint.getLatitude(), toGpsPoint.getLongitude(), distance);
      } else {
        InstanceManager.crashReporterManager().report(new IllegalArgumentException("To point is null."));
        return new GpsData(fromGpsPoint.getLatitude(), fromGpsPoint.getLongitude(), distance);
      }
    }
    double distanceBetwenStartAndEnd = to.getDistance() - from.getDistance();

    // Two points at the same distance would divide by zero, so the target point's coordinates are
    // returned.
    if (distanceBetwenStartAndEnd == 0) {
      return new GpsData(to.getLatitude(), to.getLongitude(), distance);
    }

    double distanceBetwenStartAndCurrent = distance - from.getDistance();

    // Fraction of the segment covered: with from at 100 m, to at 200 m and distance 150, the
    // fraction is 0.5, so latitudes 10 and 20 give 15. Fractions above 1 clamp to the target.
    double current = distanceBetwenStartAndCurrent / distanceBetwenStartAndEnd;

    double latitude;
    double longitude;

    if (current <= 1) {
      latitude = (current * (to.getLatitude() - from.getLatitude())) + from.getLatitude();
      longitude = (current * (to.getLongitude() - from.getLongitude())) + from.getLongitude();
    } else {
      latitude = to.getLatitude();
      longitude = to.getLongitude();
    }

    return new GpsData(latitude, longitude, distance);
  }


  public static double calculateHeading(GpsData currentLocation, List<GpsData> workoutPath) {
    int pointIndex = getPointIndexForDistance(currentLocation.getDistance(), workoutPath);

    // The last index covers both running past the route end and a one-point route. Index 0 means
    // the location comes before the first point, so the heading aims at the second point, which
    // needs at least two points. Otherwise it aims at the first point ahead.
    if (pointIndex == workoutPath.size() - 1) {
      return calculateHeading(currentLocation, workoutPath.get(pointIndex));
    } else if (pointIndex == 0) {
      return calculateHeading(currentLocation, workoutPath.get(1));
    } else {
      return calculateHeading(currentLocation, workoutPath.get(pointIndex));
    }
  }

  /**
   * Initial great-circle bearing from start to end in degrees, computed with atan2 on radian
   * values, with 0 pointing north and positive angles turning toward east.
   */
  public static double calculateHeading(GpsData start, GpsData end) {
    double startLat = Math.toRadians(start.getLatitude());
    double startLong = Math.toRadians(start.getLongitude());
    double endLat = Math.toRadians(end.getLatitude());
    double endLong = Math.toRadians(end.getLongitude());

    double dLon = endLong - startLong;

    double deltaY = Math.sin(dLon) * Math.cos(endLat);
    double deltaX = Math.cos(startLat)
        * Math.sin(endLat)
        - Math.sin(startLat)
        * Math.cos(endLat)
        * Math.cos(dLon);

    return normalizeHeading(Math.toDegrees(Math.atan2(deltaY, deltaX)));
  }

  /**
   * Shifts and wraps the heading into [-180, 180): 90 stays 90, 180 becomes -180 and -190 becomes
   * 170.
   */
  public static double normalizeHeading(double headingInDegrees) {
    return (headingInDegrees + 540) % 360 - 180;
  }
}
