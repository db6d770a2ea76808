/*
 * Each constant pairs a title resource key with one keyboard shortcut action, and looks up the key
 * currently bound to that action through a shortcuts manager. All seven constants use the
 * one-argument constructor, which takes the manager from the shared instance manager and passes it
 * to the two-argument constructor. getKeyEquivalent maps each constant to a manager event with a
 * switch. The shortcuts settings view model builds its rows from these constants in declaration
 * order.
 */
package tacx.unified.training.ui.settings.keyboardshortcuts;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.common.SettingItemType;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardShortcutsManager;

public enum KeyboardShortcutsSettingsItemType implements SettingItemType
{
    PAUSE_RESUME( "keyboardshortcuts_pauseresume_text" ),
    STOP( "keyboardshortcuts_stop_text" ),
    ROTATE_TRAINING_VISUALIZATION( "keyboardshortcuts_rotatevisualization_text" ),
    SETPOINT_INCREASE( "keyboardshortcuts_setpoint_increase_text" ),
    SETPOINT_DECREASE( "keyboardshortcuts_setpoint_decrease_text" ),
    TRAINING_LAYOUT_PREVIOUS( "keyboardshortcuts_traininglayout_previous_text" ),
    TRAINING_LAYOUT_NEXT( "keyboardshortcuts_traininglayout_next_text" );

    /**
     * Fixed at false for every constant, and returned as is by getIsCustomizable.
     */
    private final Boolean mIsCustomizable = false;
    private final String mTitleID;
    private final KeyboardShortcutsManager mKeyboardShortcutsManager;

    /**
     * No constant passes its own manager, so every constant ends up holding the manager from the
     * shared instance.
     */
    KeyboardShortcutsSettingsItemType( @Nonnull final String titleID, @Nonnull final KeyboardShortcutsManager keyboardShortcutsManager )
    {
        mTitleID = titleID;
        mKeyboardShortcutsManager = keyboardShortcutsManager;
    }

    KeyboardShortcutsSettingsItemType( @Nonnull final String titleID )
    {
        // The manager is read once, when the enum class is first initialized, and is kept from
        // then on, so the shared instance must already hold it by then.
        this( titleID, InstanceManager.sharedInstance().getKeyboardShortcutsManager() );
    }

    @Nonnull
    @Override
    public String getTitleID()
    {
        return mTitleID;
    }

    @Nonnull
    public KeyboardInput getKeyEquivalent()
    {
        KeyboardInput keyboardInput;
        // PAUSE_RESUME maps to Event.PAUSE, while every other constant maps to the event of the
        // same name. The default branch is reached only by a constant added without its own case,
        // and it yields KeyboardInput.UNKNOWN.
        switch( this )
        {
            case PAUSE_RESUME:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.PAUSE );
                break;
            case STOP:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.STOP );
                break;
            case ROTATE_TRAINING_VISUALIZATION:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.ROTATE_TRAINING_VISUALIZATION );
                break;
            case SETPOINT_INCREASE:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.SETPOINT_INCREASE );
                break;
            case SETPOINT_DECREASE:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.SETPOINT_DECREASE );
                break;
            case TRAINING_LAYOUT_PREVIOUS:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.TRAINING_LAYOUT_PREVIOUS );
                break;
            case TRAINING_LAYOUT_NEXT:
                keyboardInput = mKeyboardShortcutsManager.getKeyEquivalentForEvent( KeyboardShortcutsManager.Event.TRAINING_LAYOUT_NEXT );
                break;
            default:
                keyboardInput = KeyboardInput.UNKNOWN;
                break;
        }
        return keyboardInput;
    }

    @Nonnull
    public Boolean getIsCustomizable()
    {
        return mIsCustomizable;
    }

    @Nullable
    @Override
    public String getIconID()
    {
        // Shortcut rows carry no icon.
        return null;
    }
}
