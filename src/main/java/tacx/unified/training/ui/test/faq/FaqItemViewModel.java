package tacx.unified.training.ui.test.faq;

/**
 * One question of the training test FAQ. Its answer is shown only while it is expanded.
 */
public class FaqItemViewModel {

    private final String mTitle;
    private final String mDescription;
    private boolean mIsExpanded;

    public FaqItemViewModel(final String title, final String description) {
        mTitle = title;
        mDescription = description;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void toggleExpanded() {
        mIsExpanded = !mIsExpanded;
    }
}
