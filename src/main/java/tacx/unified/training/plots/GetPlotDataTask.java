/*
 * Fetches the plot data for one plot type through the PlotDataManager in doInBackground. It then
 * hands the result to the callback in onPostExecute.
 */
package tacx.unified.training.plots;

import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class GetPlotDataTask<PDH extends PlotDataHolder> extends AsyncUnifiedTask<PDH> {
    private final GetPlotDataTaskCallback<PDH> mGetPlotDataTaskCallback;
    private final PlotDataManager mPlotDataManager;
    private final PlotType mPlotType;

    public interface GetPlotDataTaskCallback<PDH extends PlotDataHolder> {
        void onPlotDataReady(PDH plotDataHolder);
    }

    public GetPlotDataTask(PlotType plotType,
                           GetPlotDataTaskCallback<PDH> getPlotDataTaskCallback,
                           PlotDataManager plotDataManager) {
        mGetPlotDataTaskCallback = getPlotDataTaskCallback;
        mPlotDataManager = plotDataManager;
        mPlotType = plotType;
    }

    @Override
    protected PDH doInBackground() {
        return mPlotDataManager.getPlotData(mPlotType);
    }

    @Override
    protected void onPostExecute(PDH holder) {
        // The holder may be null, because the manager returns null when it cannot produce data for
        // the type, so callbacks must handle null.
        mGetPlotDataTaskCallback.onPlotDataReady(holder);
    }
}
