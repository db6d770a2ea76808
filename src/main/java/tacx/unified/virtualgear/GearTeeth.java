package tacx.unified.virtualgear;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;

/**
 * Helper class used to manipulate gear teeth
 *
 */
public class GearTeeth {

    private final int mValue;
    private final boolean mIsEnabled;
    private final String mName;

    public GearTeeth(int value){
        this(value, true);
    }

    public GearTeeth(int value, boolean isEnabled){
        this(value, isEnabled, InstanceManager.resourceManager());
    }

    /**
     * The name is resolved once, here. Enabled teeth use "teeth_label" with the value under
     * "num_of_teeth". Disabled teeth get one fixed label whatever their value.
     */
    public GearTeeth(int value, boolean isEnabled, @Nonnull ResourceManager resourceManager) {
        mValue = value;
        mIsEnabled = isEnabled;
        if (isEnabled) {
            final String name = resourceManager.getStringByKey("teeth_label");
            mName = resourceManager.getPhrase(name, "num_of_teeth", Integer.toString(value));
        } else {
            mName = resourceManager.getStringByKey("teeth_disabled");
        }
    }

    /**
     * Get the name of the tooth count option.
     * @return a valid string containing the name of this {@link GearTeeth}.
     */
    @Nonnull
    public String getName() {
        return mName;
    }

    /**
     * Get a short name of the tooth count option.
     * @return a valid string containing the short name of this {@link GearTeeth}.
     */
    @Nonnull
    public String getShortName() {
        if (mIsEnabled) {
            // Disabled teeth show "0" whatever value they store.
            return Integer.toString(mValue);
        }
        return "0";
    }

    /**
     * Get the value of this {@link GearTeeth}.
     * @return int The value of the {@link GearTeeth}.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get the enabled state of this {@link GearTeeth}.
     * @return Boolean whether the {@link GearTeeth} is enabled, or not.
     */
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GearTeeth)) {
            return false;
        }
        GearTeeth other = (GearTeeth) obj;
        // Only value and enabled flag count; the name is ignored.
        return mValue == other.getValue() && mIsEnabled == other.isEnabled();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return Objects.hash(mValue, mIsEnabled);
    }

}
