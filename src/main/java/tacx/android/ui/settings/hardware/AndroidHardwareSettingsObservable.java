package tacx.android.ui.settings.hardware;

import tacx.android.binding.Trigger;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsObservable;

/**
 * Implementation of HardwareSettingsObservable for binding.
 */
public class AndroidHardwareSettingsObservable implements HardwareSettingsObservable
{
    /**
     * Fired each time the child settings list changes, so bound views can rebuild it.
     */
    private final Trigger mChildSettingsItemsChanged;

    /**
     * Constructs a new Android observable.
     */
    public AndroidHardwareSettingsObservable()
    {
        this.mChildSettingsItemsChanged = new Trigger();
    }

    /**
     * Field getters for binding
     */

    public Trigger areChildSettingsItemsChanged()
    {
        return mChildSettingsItemsChanged;
    }

    /**
     * Implementation of HardwareSettingsObservable
     */

    @Override
    public void onChildSettingsItemsChanged()
    {
        // Each call fires the trigger again, even when the list content did not change.
        mChildSettingsItemsChanged.trigger();
    }
}
