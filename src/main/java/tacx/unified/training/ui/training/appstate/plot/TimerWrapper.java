/*
 * Adapts a TrainingTimer to the PlotTimer interface the plot library expects, passing every call
 * straight to the wrapped timer without changing its result.
 */
package tacx.unified.training.ui.training.appstate.plot;

import dranoren.plotlib.PlotTimer;

import tacx.unified.timer.TrainingTimer;

public class TimerWrapper implements PlotTimer {

    TrainingTimer timer;

    public TimerWrapper(TrainingTimer timer) {
        this.timer = timer;
    }

    @Override
    public long nanoTime() {
        return timer.nanoTime();
    }

    @Override
    public long currentTimeMillis() {
        return timer.currentTimeMillis();
    }

    @Override
    public double timeInterval(){
        return timer.timeInterval();
    }
}
