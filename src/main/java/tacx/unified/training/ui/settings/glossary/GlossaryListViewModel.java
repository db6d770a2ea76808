/*
 * Builds the glossary list screen. Its children are one SettingItemViewModel per
 * GlossaryContentType constant, created in enum declaration order, and its title comes from a
 * fixed resource key. The public constructor takes the shared resource manager; the protected one
 * lets a caller supply its own.
 */
package tacx.unified.training.ui.settings.glossary;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;

/**
 * The root view model for glossary settings
 */
public class GlossaryListViewModel extends BaseSettingsGroupViewModel<GlossaryListNavigation, GlossaryContentType, SettingItemViewModel<GlossaryContentType>> {
    private static final String TITLE_ID = "info_glossary_title";

    /**
     * Default constructor
     */
    public GlossaryListViewModel() {
        this(InstanceManager.resourceManager());
    }

    protected GlossaryListViewModel(@Nonnull ResourceManager resourceManager) {
        super(resourceManager);
        // Fills the child list during construction, so the entries exist as soon as the object
        // does.
        createChildSettings();
    }

    @Override
    @Nullable
    protected String getTitleResId() {
        return TITLE_ID;
    }

    @Override
    protected void createChildSettings(
            @Nonnull ViewModelCollection<SettingItemViewModel<GlossaryContentType>> childSettings,
            @Nonnull ResourceManager resourceManager) {
        // values() follows declaration order, so adding an enum constant adds a list item in that
        // position without further changes here.
        for (GlossaryContentType contentType : GlossaryContentType.values()) {
            childSettings.append(new SettingItemViewModel<>(contentType, resourceManager));
        }
    }
}
