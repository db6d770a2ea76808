package tacx.unified.util;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Set helpers.
 */
public final class SetUtils {

    private SetUtils() {
    }

    /**
     * @return An enum set with the values of the given set; empty when the given set is.
     */
    @Nonnull
    public static <E extends Enum<E>> EnumSet<E> enumSet(@Nonnull final Set<E> values, @Nonnull final Class<E> type) {
        final EnumSet<E> result = EnumSet.noneOf(type);
        result.addAll(values);
        return result;
    }

}
