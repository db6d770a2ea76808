/*
 * Holds the observable state that the GPS training page binds to, and drives the map's zoom and
 * chase mode. The view model sends position updates through onDataChanged and whole routes through
 * onDataLoaded; these fill in the current point, index, start flag and point list. The map
 * reference arrives later through setTacxMap, and until then the zoom and chase handlers leave the
 * map alone. zoomIn and zoomOut report whether each zoom direction can still go further, and the
 * fragment mirrors them into the view model.
 */
package tacx.android.ui.training.modern.pages.gps;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.view.TacxMap;
import tacx.unified.base.GpsData;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageObservable;

public class AndroidModernGPSTrainingPageObservable extends AndroidModernTrainingPageObservable implements ModernGPSTrainingPageObservable {

    private final ObservableField<GpsData> mCurrentData = new ObservableField<>();
    private final ObservableInt mIndex = new ObservableInt();
    private final ObservableField<String> mInfoText = new ObservableField<>();
    private final ObservableBoolean mInfoTextVisible = new ObservableBoolean();
    private final ObservableBoolean mIsTrainingStarted = new ObservableBoolean();
    private final ObservableList<GpsData> mPoints = new ObservableArrayList<>();

    private TacxMap mTacxMap;
    //These booleans keep track of the zoom state
    private final ObservableBoolean zoomIn = new ObservableBoolean();
    private final ObservableBoolean zoomOut = new ObservableBoolean();

    public ObservableField<GpsData> getCurrentData() {
        return mCurrentData;
    }

    public ObservableInt getIndex() {
        return mIndex;
    }

    public ObservableField<String> getInfoText() {
        return mInfoText;
    }

    public ObservableList<GpsData> getPoints() {
        return mPoints;
    }

    public ObservableBoolean isInfoTextVisible() {
        return mInfoTextVisible;
    }

    public ObservableBoolean isTrainingStarted() {
        return mIsTrainingStarted;
    }

    public ObservableBoolean getZoomIn() {
        return zoomIn;
    }

    public ObservableBoolean getZoomOut() {
        return zoomOut;
    }

    @Override
    public void onZoomButtonPressed() {
    }

    @Override
    public void onZoomButtonReleased() {
    }

    @Override
    public void onZoomedIn() {
        // Zooming in makes zooming out possible again, so this flag is raised even when no map is
        // attached yet.
        zoomOut.set(true);
        if (mTacxMap != null) {
            zoomIn.set(true);
            float currentZoom = mTacxMap.getGoogleMap().getCameraPosition().zoom;
            // At or below level 15 the map takes one more step in; for example, 15.0 zooms in,
            // while 15.5 clears zoomIn so no further step is offered.
            if (currentZoom <= 15.0F) {
                mTacxMap.zoomIn();
            } else {
                zoomIn.set(false);
            }
        }
    }

    @Override
    public void onZoomedOut() {
        zoomIn.set(true);
        if (mTacxMap != null) {
            zoomOut.set(true);
            float currentZoom = mTacxMap.getGoogleMap().getCameraPosition().zoom;
            // This mirrors onZoomedIn with a floor: at 6.0 or above the map zooms out, and below
            // it (for example 5.5) zoomOut is cleared.
            if (currentZoom >= 6.0F) {
                mTacxMap.zoomOut();
            } else {
                zoomOut.set(false);
            }
        }
    }

    /**
     * This is package-private and is called by the fragment in onActivityCreated once the bound
     * map exists; the zoom and chase handlers depend on it.
     */
    void setTacxMap(TacxMap tacxMap) {
        mTacxMap = tacxMap;
    }

    @Override public void onChaseModeChanged(boolean checked) {
        if (mTacxMap != null) {
            if (checked) {
                mTacxMap.enableChaseMode();
            } else {
                mTacxMap.disableChaseMode();
            }
        }
    }

    @Override public void onDataChanged(int i, GpsData gpsData, GpsData previousData, boolean trainingStarted) {
        mCurrentData.set(gpsData);
        mIndex.set(i);
        mIsTrainingStarted.set(trainingStarted);
    }

    @Override public void onDataLoaded(List<GpsData> gpsData) {
        // The list must be non-empty, because element 0 becomes the current point and the index
        // resets to 0. Clearing the points first means a reload replaces the old route instead of
        // appending to it.
        mCurrentData.set(gpsData.get(0));
        mIndex.set(0);
        mPoints.clear();
        mPoints.addAll(gpsData);
    }

    @Override
    public void onOverlayStatusChanged(ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        //NOOP
    }
}
