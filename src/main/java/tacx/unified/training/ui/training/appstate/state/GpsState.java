package tacx.unified.training.ui.training.appstate.state;

import java.util.List;

import tacx.unified.base.GpsData;

/**
 * The route points of a GPS training, the current position on it, and its index (the
 * accumulated distance).
 */
public class GpsState {

	private List<GpsData> points;
	private GpsData current;
	private int index;

	public List<GpsData> getPoints() {
		return points;
	}

	public void setPoints(List<GpsData> points) {
		this.points = points;
	}

	public GpsData getCurrent() {
		return current;
	}

	public void setCurrent(GpsData current) {
		this.current = current;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
