package dranoren.plotlib;

/**
 * The clock a plot is drawn by.
 */
public interface PlotTimer {

    long currentTimeMillis();

    long nanoTime();

    /**
     * @return The time, in seconds, of the indicator the plot is at now.
     */
    double timeInterval();

}
