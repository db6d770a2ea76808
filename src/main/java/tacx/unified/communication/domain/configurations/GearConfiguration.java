package tacx.unified.communication.domain.configurations;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.util.PrimitiveUtils;

/**
 * Class describes trainers gears. Parameters of the class: array of integers describing gears of the trainer
 * and length of the gears. The gear array is cut or zero-padded to the given length.
 */
public class GearConfiguration
{
    private final int    length;
    private final int[]  gears;

    public GearConfiguration(@Nonnull final List<Integer> gears)
    {
        super();
        // Here the length always equals the list size, so this path never pads or cuts.
        this.length = gears.size();
        this.gears = PrimitiveUtils.asArray(gears);
    }
    
    /**
     * The array is copied to exactly length elements. A shorter source is zero-padded and a longer
     * one is cut, e.g. length 5 with {1, 2, 3} gives {1, 2, 3, 0, 0}. A negative length throws
     * IllegalArgumentException.
     */
    public GearConfiguration(final int length, @Nonnull final int[] gears)
    {
        super();
        this.length = length;
        this.gears = Arrays.copyOfRange(gears, 0, length);
    }

    /**
     * Gets how many supported gears are described by the object.
     *
     * @return length of {@link #getGears()} relevant elements.
     * It is guaranteed to be less than or equal to {@link #getGears()} length.
     */
    public int getLength()
    {
        return length;
    }

    /**
     * Gets supported gears.
     * Valid elements can be identified by using {@link #getLength()}.
     * @return array of gears.
     */
    @Nonnull
    public int[] getGears()
    {
        return gears;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        GearConfiguration that = (GearConfiguration) o;
        // Arrays are compared by content, so padding zeros take part in equality.
        return length == that.length &&
                Arrays.equals(gears, that.gears);
    }

    @Override
    public int hashCode()
    {
        // This hashes the array content, which matches the Arrays.equals test in equals.
        return Objects.hash(length, Arrays.hashCode(gears));
    }
}
