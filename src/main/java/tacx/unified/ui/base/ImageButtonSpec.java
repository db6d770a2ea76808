/*
 * Button spec that carries an icon resource id in place of a title. Every constructor funnels into
 * the last one, which passes a null title and title color to ButtonSpec. Constructors without a
 * thread manager take the shared one from InstanceManager, and those without a key equivalent pass
 * null, leaving the button with no shortcut.
 */
package tacx.unified.ui.base;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.ui.input.KeyboardInput;

/**
 * Button spec for a button that shows an icon instead of a title.
 *
 */
public class ImageButtonSpec extends ButtonSpec {

    /**
     * Left out of the inherited equals and hashCode, so two image specs that differ only in icon
     * compare equal.
     */
    private final String mIconResourceId;

    public ImageButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String iconResourceId) {
        this(action, enabled, iconResourceId, InstanceManager.threadManager());
    }

    public ImageButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String iconResourceId, @Nullable final KeyboardInput keyEquivalent) {
        this(action, enabled, iconResourceId, InstanceManager.threadManager(), keyEquivalent);
    }

    public ImageButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String iconResourceId, @Nonnull final ThreadManager threadManager) {
        this(action, enabled, iconResourceId, threadManager, null);
    }

    public ImageButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String iconResourceId, @Nonnull final ThreadManager threadManager, @Nullable final KeyboardInput keyEquivalent) {
        // Title and title color are both null, so getTitle returns null for image buttons.
        super(action, enabled, null, null, threadManager, keyEquivalent);

        mIconResourceId = iconResourceId;
    }

    @Nullable
    public String getIconResourceId() {
        return mIconResourceId;
    }

}
