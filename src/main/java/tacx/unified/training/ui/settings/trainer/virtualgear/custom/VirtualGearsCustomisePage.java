/*
 * One tab of the gear customise screen, identified by whether it covers the front or rear gears.
 * Its display name can be replaced later with setName. For every page, getIconName returns null
 * and nameIsKey returns false.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.tab.ViewModelTab;

public class VirtualGearsCustomisePage implements ViewModelTab {
    @Nonnull
    private final Type mType;

    @Nonnull
    private String mName;

    VirtualGearsCustomisePage(@Nonnull final Type type, @Nonnull final String name) {
        mType = type;
        mName = name;
    }

    @Nonnull
    @Override
    public String getName() {
        return mName;
    }

    public void setName(@Nonnull final String name) {
        mName = name;
    }

    @Nullable
    @Override
    public String getIconName() {
        return null;
    }

    @Override
    public boolean nameIsKey() {
        return false;
    }

    /**
     * Equality and hashCode use only mType, so a renamed page still equals the original and every
     * FRONT page equals every other FRONT page.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VirtualGearsCustomisePage that = (VirtualGearsCustomisePage) o;
        return mType == that.mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType);
    }

    public enum Type {
        FRONT,
        REAR;
    }
}
