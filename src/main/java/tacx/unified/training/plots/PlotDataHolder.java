/*
 * Plot data that the cache can tell to clean up when it is cleared.
 */
package tacx.unified.training.plots;

public interface PlotDataHolder {
    void cleanUp();
}
