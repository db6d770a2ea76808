/*
 * An immutable point of a training segment, made of a latitude/longitude pair and a plotted x/y
 * position. equals compares all four numbers with ==, and hashCode mixes the same four values so
 * that equal points hash alike.
 */
package tacx.unified.training.data.segment;

public class SegmentPoint {
	private final double mLat;
	private final double mLon;
	private final float mX;
	private final float mY;
	
	public SegmentPoint(double lat, double lon, float x, float y) {
		mLat = lat;
		mLon = lon;
		mX = x;
		mY = y;
	}

	/**
	 * Points built from plot coordinates alone get 0 for latitude and longitude, so two such
	 * points are equal exactly when x and y match.
	 */
	public SegmentPoint(float x, float y) {
		this(0d, 0d, x, y);
	}

	@Override
	public boolean equals(Object other) {
		boolean isEqual = false;
		
		if (other == this) {
			isEqual = true;
		} else if (other instanceof SegmentPoint) {
			SegmentPoint segmentOther = (SegmentPoint)other;
			isEqual = mLat == segmentOther.getLat() &&
					  mLon == segmentOther.getLon() &&
					  mX == segmentOther.getX() &&
					  mY == segmentOther.getY();
		}

		return isEqual;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// Adding 0 turns -0.0 into 0.0, which equals (==) takes as the same value.
		long longValue = Double.doubleToLongBits(mLat + 0d);
		// Folds the 64-bit pattern into 32 bits by XORing its high half onto its low half, the
		// same fold that Double.hashCode uses.
		hash = 37 * hash + (int)(longValue ^ longValue >>> 32);
		longValue = Double.doubleToLongBits(mLon + 0d);
		hash = 37 * hash + (int)(longValue ^ longValue >>> 32);
		hash = 37 * hash + Float.floatToIntBits(mX + 0f);
		hash = 37 * hash + Float.floatToIntBits(mY + 0f);

		return hash;
	}

	public double getLat() {
		return mLat;
	}

	public double getLon() {
		return mLon;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
