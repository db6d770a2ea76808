package tacx.unified.training.ui.test;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

/**
 * Header of the training test screen: its title and a tip on how to take the test.
 */
public class TrainingTestViewModel extends ViewModel {

    private static final String TITLE_KEY = "training_test_title";
    private static final String TIP_KEY = "training_test_tip";

    private final ResourceManager mResourceManager;

    public TrainingTestViewModel() {
        this(InstanceManager.resourceManager());
    }

    TrainingTestViewModel(final ResourceManager resourceManager) {
        mResourceManager = resourceManager;
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_KEY);
    }

    public String getTip() {
        return mResourceManager.getStringByKey(TIP_KEY);
    }
}
