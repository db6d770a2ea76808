/*
 * Builds the keyboard shortcuts settings group, with one row per shortcut constant in declaration
 * order. The two training layout rows are added only while workout edge navigation is enabled.
 * Resource keys supply the page title and the section title. The public constructor pulls its
 * dependencies from shared instances, and the protected one accepts them so they can be injected.
 */
package tacx.unified.training.ui.settings.keyboardshortcuts;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;

public class KeyboardShortcutsSettingsViewModel extends BaseSettingsGroupViewModel<KeyboardShortcutsSettingsNavigation, KeyboardShortcutsSettingsItemType, SettingItemViewModel<KeyboardShortcutsSettingsItemType>>
{
    private static final String SECTION_TITLE_ID = "keyboardshortcuts_training_section_title";
    private static final String TITLE_ID = "keyboardshortcuts_title";

    /**
     * This list is only checked with contains, so its order has no effect on row order.
     */
    private final List<KeyboardShortcutsSettingsItemType> mEdgeStyleShortcuts = Arrays.asList(
            KeyboardShortcutsSettingsItemType.TRAINING_LAYOUT_NEXT,
            KeyboardShortcutsSettingsItemType.TRAINING_LAYOUT_PREVIOUS);

    private final TrainingFeatureManager mTrainingFeatureManager;

    public KeyboardShortcutsSettingsViewModel()
    {
        this( InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().trainingFeatureManager() );
    }

    protected KeyboardShortcutsSettingsViewModel( @Nonnull final ResourceManager resourceManager, @Nonnull final TrainingFeatureManager trainingFeatureManager )
    {
        super( resourceManager );
        mTrainingFeatureManager = trainingFeatureManager;
        // Called after the feature manager is stored, because the row filter in the override below
        // reads it.
        createChildSettings();
    }

    @Nullable
    @Override
    protected String getTitleResId()
    {
        return TITLE_ID;
    }

    @Nonnull
    public String getSectionTitle()
    {
        // Resolved through the resource manager on each call.
        return mResourceManager.getStringByKey( SECTION_TITLE_ID );
    }

    @Override
    protected void createChildSettings( @Nonnull final ViewModelCollection<SettingItemViewModel<KeyboardShortcutsSettingsItemType>> childSettingsCollection,
                                        @Nonnull final ResourceManager resourceManager )
    {
        for( final KeyboardShortcutsSettingsItemType itemType : KeyboardShortcutsSettingsItemType.values() )
        {
            // With edge navigation off, seven constants give five rows: pause/resume, stop,
            // rotate, setpoint increase and setpoint decrease. With it on, all seven appear, with
            // PREVIOUS before NEXT as in the enum.
            if( !mEdgeStyleShortcuts.contains( itemType ) || mTrainingFeatureManager.isWorkoutEdgeNavigationEnabled() )
            {
                childSettingsCollection.append( new SettingItemViewModel<>( itemType, resourceManager ) );
            }
        }
    }
}
