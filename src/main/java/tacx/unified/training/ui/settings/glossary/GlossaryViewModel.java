package tacx.unified.training.ui.settings.glossary;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.common.ContentViewModel;

/**
 * Shows one glossary entry. Its title key and text key both come from the given
 * GlossaryContentType.
 */
public class GlossaryViewModel extends ContentViewModel<GlossaryNavigation> {

    //region Constructors
    /**
     * Constructor
     *
     * @param contentType type of this item
     */
    public GlossaryViewModel(@Nonnull GlossaryContentType contentType) {
        this(InstanceManager.resourceManager(), contentType);
    }

    /**
     * Constructor
     *
     * @param resourceManager resource manager to use for obtaining localized content
     * @param contentType type of this item
     */
    public GlossaryViewModel(@Nonnull ResourceManager resourceManager, @Nonnull GlossaryContentType contentType) {
        super(resourceManager, contentType.getTitleID(), contentType.getContentID());
    }
    //endregion
}
