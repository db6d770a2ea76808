/*
 * Wraps the training timer for the plot library and builds a PlotCollection from it. Because the
 * PlotCollection constructor creates its default series, constructing a PlotState allocates all of
 * them at once.
 */
package tacx.unified.training.ui.training.appstate.state;

import javax.annotation.Nullable;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.plot.PlotCollection;
import tacx.unified.training.ui.training.appstate.plot.TimerWrapper;

public class PlotState {
    @Nullable
    public final PlotCollection collection;

    public PlotState(TrainingManager trainingManager, PixelBufferFactory pixelBufferFactory) {
        this(trainingManager.getTrainingTimer(), pixelBufferFactory);
    }

    /**
     * The timer is wrapped as given, even when it is null.
     */
    public PlotState(@Nullable TrainingTimer timer, PixelBufferFactory pixelBufferFactory) {
        this.collection = new PlotCollection(pixelBufferFactory, new TimerWrapper(timer));
    }

}
