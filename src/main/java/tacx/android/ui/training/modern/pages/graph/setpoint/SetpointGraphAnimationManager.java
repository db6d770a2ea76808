package tacx.android.ui.training.modern.pages.graph.setpoint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import dranoren.plotlib.BaseSetpointPlot;
import dranoren.plotlib.PlotColor;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.common.opponents.LiveOpponentsOverlay;
import tacx.android.ui.training.modern.pages.menu.TrainingMenuAnimationManager;

/**
 * Class which can interact with sending updates of Setpoint graph to {@link LiveOpponentsOverlay}
 */
public class SetpointGraphAnimationManager implements TrainingMenuAnimationManager.SetpointGraphAnimationDelegate {

    @NonNull private final LiveOpponentsOverlay mLiveOpponentsOverlay;
    @NonNull private final BaseSetpointPlot mSetpointPlot;

    private final int mTacxGrey;
    private final int mWhite12;
    private final int mWhite50;

    /**
     * Constructor
     * @param context The Context within which you are managing the animation
     * @param liveOpponentsOverlay The {@link LiveOpponentsOverlay} which may have opponents added
     * @param setpointPlot The {@link BaseSetpointPlot} which need to get colors updated
     */
    public SetpointGraphAnimationManager(Context context,
            @NonNull LiveOpponentsOverlay liveOpponentsOverlay,
            @NonNull BaseSetpointPlot setpointPlot) {
        mLiveOpponentsOverlay = liveOpponentsOverlay;
        mSetpointPlot = setpointPlot;

        // Colors are resolved once here; onAlphaChanged only blends them.
        mTacxGrey = ContextCompat.getColor(context, R.color.tacx_grey);
        mWhite12 = ContextCompat.getColor(context, R.color.white_12);
        mWhite50 = ContextCompat.getColor(context, R.color.white_50);
    }

    /**
     * Blends from white_12 (fill) and white_50 (line) at alpha 0 to tacx grey at alpha 1; at 0.5
     * each channel lies halfway between the two.
     */
    @Override public void onAlphaChanged(float alpha) {
        int fillColor = ColorUtils.blendARGB(mWhite12, mTacxGrey, alpha);
        int lineColor = ColorUtils.blendARGB(mWhite50, mTacxGrey, alpha);

        PlotColor fill = new PlotColor(fillColor);
        PlotColor line = new PlotColor(lineColor);

        // Done and pending parts get the same colors, so the completed section is not told apart
        // while this blend applies.
        mSetpointPlot.setDoneFillColor(fill);
        mSetpointPlot.setDonePlotColor(line);
        mSetpointPlot.setFillColor(fill);
        mSetpointPlot.setPlotColor(line);
    }

    /**
     * Forwards resizes so the opponents drawn over the graph follow its height and bottom margin.
     */
    @Override public void onHeightChanged(int height, int bottomMargin) {
        mLiveOpponentsOverlay.updateGraphSize(height, bottomMargin);
    }
}
