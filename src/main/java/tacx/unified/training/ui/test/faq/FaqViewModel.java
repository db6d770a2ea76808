/*
 * Builds the training test FAQ from localized strings. The constructor reads a fixed number of
 * title and description pairs from the resource manager and wraps each pair in a collapsed item,
 * and the getter hands out that list.
 */
package tacx.unified.training.ui.test.faq;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

/**
 * The questions and answers of the training test FAQ, all collapsed at first.
 */
public class FaqViewModel extends ViewModel {

    private static final int FAQ_ITEM_COUNT = 3;
    private static final String TITLE_KEY_FORMAT = "training_test_faq_%d_title";
    private static final String DESCRIPTION_KEY_FORMAT = "training_test_faq_%d_description";

    private final List<FaqItemViewModel> mFaqItemViewModelList = new ArrayList<>();

    public FaqViewModel() {
        this(InstanceManager.resourceManager());
    }

    /**
     * Takes the resource manager as a parameter so a test can supply its own strings; the public
     * constructor passes the app's instance.
     */
    FaqViewModel(final ResourceManager resourceManager) {
        // Counts from 1, so the keys run from training_test_faq_1_title to
        // training_test_faq_3_title, with matching description keys, and the items keep that
        // order.
        for (int i = 1; i <= FAQ_ITEM_COUNT; i++) {
            mFaqItemViewModelList.add(new FaqItemViewModel(
                    resourceManager.getStringByKey(String.format(TITLE_KEY_FORMAT, i)),
                    resourceManager.getStringByKey(String.format(DESCRIPTION_KEY_FORMAT, i))));
        }
    }

    /**
     * Returns the held list itself, so an item toggled through it stays toggled for every later
     * caller.
     */
    public List<FaqItemViewModel> getFaqItemViewModelList() {
        return mFaqItemViewModelList;
    }
}
