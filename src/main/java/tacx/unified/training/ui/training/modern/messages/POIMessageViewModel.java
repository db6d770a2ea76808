/*
 * Builds the point-of-interest training message as a location message of type POI tied to the
 * POI's start value. Its main text is passed through unchanged, it is time-based, and it uses a
 * fixed icon with no progress bar.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.base.POIData;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;

public class POIMessageViewModel extends LocationMessageViewModel {

    private static final String ICON_POI_MESSAGE = "ic_poi_message";

    public POIMessageViewModel(POIData poiData, ResourceManager resourceManager,
                               ThreadManager threadManager) {
        super(LocationMessageType.POI, poiData, resourceManager, threadManager,
                poiData.getStart());
    }

    @Override
    public boolean isTimeBased() {
        return true;
    }

    @Override
    protected String formatMainMessage(String mainMessage) {
        return mainMessage;
    }

    @Override
    public String getIconID() {
        return ICON_POI_MESSAGE;
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }
}
