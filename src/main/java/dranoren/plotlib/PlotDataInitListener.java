package dranoren.plotlib;

/**
 * Told when the data of a plot has been filled in and drawn for the first time.
 */
public interface PlotDataInitListener {

    void onComplete();

}
