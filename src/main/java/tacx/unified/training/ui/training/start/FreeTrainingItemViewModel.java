/*
 * Presents one free-training choice to the UI: icon name, localized title and a color list, plus
 * an action label. Title, label and colors are looked up through the ResourceManager on every call
 * rather than cached. Selecting the item forwards its type to the start callback supplied by the
 * screen view model.
 */
package tacx.unified.training.ui.training.start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dranoren.plotlib.PlotColor;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.CollectionUtils;

public class FreeTrainingItemViewModel extends ViewModel {

    private static final String ACTION_START_TRAINING_ID = "action_start_training";

    private final FreeTrainingType mType;
    private final boolean mIsAvailable;
    private final FreeTrainingStartCallback mStartCallback;
    private final ResourceManager mResourceManager;

    FreeTrainingItemViewModel(FreeTrainingType type, boolean isAvailable, FreeTrainingStartCallback startCallback, ResourceManager resourceManager) {
        mType = type;
        mIsAvailable = isAvailable;
        mStartCallback = startCallback;
        mResourceManager = resourceManager;
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public String getIconName() {
        return mType.getIconName();
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(mType.getTitle());
    }

    /**
     * Available items use the type's own color keys; unavailable ones use the shared inactive
     * pair.
     */
    public List<PlotColor> getColors() {
        return mIsAvailable ? getActiveColors() : getInactiveColors();
    }

    /**
     * Availability is not consulted here; the type is passed to the callback as is.
     */
    public void onSelected() {
        mStartCallback.freeTrainingSelected(mType);
    }

    private List<PlotColor> getActiveColors() {
        return convertToColors(mType.getActiveColors());
    }

    private List<PlotColor> getInactiveColors() {
        return convertToColors(mType.getInactiveColors());
    }

    /**
     * Maps each key in order to a color, so the result has the same length and order as the keys;
     * for POWER that gives the top color, then the bottom color.
     */
    private List<PlotColor> convertToColors(String[] colorKeys) {
        return CollectionUtils.map(Arrays.asList(colorKeys), mResourceManager::getColorByKey, new ArrayList<>());
    }

    public String getActionStartTraining() {
        return mResourceManager.getStringByKey(ACTION_START_TRAINING_ID);
    }
}
