/*
 * Holds the map camera's zoom and tilt, which start at the defaults of 15.3 and 65 and return to
 * them on reset.
 */
package tacx.unified.training.ui.training.appstate.state;

public class MapState {
	public static final float DEFAULT_ZOOM = 15.3f;
	public static final float DEFAULT_TILT = 65;

	private float zoom;
	private float tilt;

	public MapState() {
		this(DEFAULT_ZOOM, DEFAULT_TILT);
	}

	public void reset() {
		zoom = DEFAULT_ZOOM;
		tilt = DEFAULT_TILT;
	}

	public MapState(float zoom, float tilt) {
		this.zoom = zoom;
		this.tilt = tilt;
	}

	/**
	 * Returns the value just stored, so a caller can assign and read it in one expression.
	 */
	public float setZoom(float zoom) {
		this.zoom = zoom;
		return zoom;
	}

	public float setTilt(float tilt) {
		this.tilt = tilt;
		return tilt;
	}

	public float getZoom() {
		return zoom;
	}

	public float getTilt() {
		return tilt;
	}

}
