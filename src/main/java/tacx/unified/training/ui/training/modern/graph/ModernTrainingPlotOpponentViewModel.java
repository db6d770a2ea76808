/*
 * Describes one participant drawn on a setpoint-style plot. Subclasses supply its identity, type,
 * distance, race state and avatar, while this class decides whether it lies in the plot's distance
 * window and where its indicator goes in pixels. Equality and hashing use only the UUID, so two
 * instances with the same UUID are equal whatever their other values.
 */
package tacx.unified.training.ui.training.modern.graph;

import dranoren.plotlib.BaseSetpointPlot;

import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.geometry.PointInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.ui.base.ViewModel;

public abstract class ModernTrainingPlotOpponentViewModel extends ViewModel {

	/**
	 * When the overlay is visible, the upward offset is this share of the indicator height: a
	 * height of 80 gives an offset of 20.
	 */
	private static final double INDICATOR_Y_OFFSET_OVERLAY_HEIGHT_SCALE = 0.25;
	/**
	 * A fixed upward offset of 32, used when the overlay is hidden.
	 */
	private static final int INDICATOR_Y_OFFSET_STATIC_VALUE = 32;

	public abstract String getUUID();

	public abstract LiveTrainingParticipantType getType();

	public abstract double getDistance();

	public abstract LiveTrainingRaceState getRaceState();

	public abstract String getAvatarURL();

	/**
	 * Both bounds are inclusive: a distance exactly equal to the plot's from or to distance counts
	 * as visible.
	 */
	public boolean isVisibleOnPlot(BaseSetpointPlot plot) {
		final double plotIndicatorDistance = getDistance();
		return plotIndicatorDistance >= plot.getFromDistance() && plotIndicatorDistance <= plot
				.getToDistance();
	}

	public PointInteger getIndicatorCenter(final SizeInteger indicatorSize,
		final SizeInteger trackSize,
		final BaseSetpointPlot plot,
		final boolean isOverlayVisible)
	{
		double indicatorDistance = getDistance();
		// The plot maps the distance and indicator width to x, and the cast truncates any
		// fraction.
		int x = (int) plot.getXFromIndicator(indicatorDistance, indicatorSize.getWidth());
		// The y position comes from the plot only when the indicator is taller than the track;
		// otherwise y is simply the indicator height.
		if (indicatorSize.getHeight() > trackSize.getHeight()) {
			final int overlayHeight = indicatorSize.getHeight();
			int y = (int) plot.getYFromIndicator(indicatorDistance, indicatorSize.getHeight());
			// For example, with an indicator 80 tall on a track 40 tall, y is the plot's y minus
			// 20 when the overlay is visible, and minus 32 when it is hidden.
			int yOffset = isOverlayVisible ? getYOffset(overlayHeight) : INDICATOR_Y_OFFSET_STATIC_VALUE;
			return new PointInteger(x, y - yOffset);
		} else {
			return new PointInteger(x, (int) indicatorSize.getHeight());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (o == null || getClass() != o.getClass()) return false;

		ModernTrainingPlotOpponentViewModel that =
				(ModernTrainingPlotOpponentViewModel) o;

		// Two null UUIDs count as equal.
		return getUUID() != null ? getUUID().equals(that.getUUID()) : (that.getUUID() == null);

	}

	@Override
	public int hashCode() {
		// Matches equals: equal UUIDs give equal hashes, and a null UUID hashes to 0.
		return getUUID() != null ? getUUID().hashCode() : 0;
	}

	/**
	 * The cast truncates, so a height of 90 gives 22.5, which becomes 22.
	 */
	private int getYOffset(int overlayHeight) {
		return (int) (overlayHeight * INDICATOR_Y_OFFSET_OVERLAY_HEIGHT_SCALE);
	}
}
