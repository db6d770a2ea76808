/*
 * Static helpers that push GPS data into a map: each forwards the data, then either refreshes the
 * map or begins its setup once a whole route is loaded.
 */
package tacx.android.ui.training.modern.pages.gps;

import java.util.List;

import tacx.android.view.TacxMap;
import tacx.unified.base.GpsData;

public class TacxMapBindingAdapter {

    public static void onDataChanged(TacxMap tacxMap, GpsData gpsData, int i, boolean trainingStarted) {
        tacxMap.onDataChanged(i, gpsData, trainingStarted);
        tacxMap.updateMap();
    }

    public static void onDataLoaded(TacxMap tacxMap, List<GpsData> gpsDataList) {
        tacxMap.onDataLoaded(gpsDataList);
        tacxMap.startInitiation();
    }
}
