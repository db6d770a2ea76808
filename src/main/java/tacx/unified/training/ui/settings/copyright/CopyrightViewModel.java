package tacx.unified.training.ui.settings.copyright;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.common.ContentViewModel;

/**
 * <p>
 * This is a simple ViewModel, used to display the copyright text.
 * </p>
 * <p>
 * The text and title are defined by strings, which refer to the resource files.
 * </p>
 * 
 */
public class CopyrightViewModel extends ContentViewModel<CopyrightNavigation> {

    // region constants

    private static final String TITLE = "info_copyright_title";
    /**
     * Title and content are resolved once, in the ContentViewModel constructor.
     */
    private static final String CONTENT = "info_copyright_text_garmin";

    // endregion constants

    // region constructor

    /**
     * Default constructor for the copyright view model.
     */
    public CopyrightViewModel() {
        // Uses the shared resource manager from InstanceManager. The other constructor lets a
        // different one be supplied.
        this(InstanceManager.resourceManager());
    }

    /**
     * Constructor with an explicit resource manager.
     */
    public CopyrightViewModel(ResourceManager resourceManager) {
        super(resourceManager, TITLE, CONTENT);
    }

    // endregion constructor
}
