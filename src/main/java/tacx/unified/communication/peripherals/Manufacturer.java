/*
 * Lists manufacturers with their names and ANT numbers; UNKNOWN and GENERIC both have a null name
 * and number 0.
 */
package tacx.unified.communication.peripherals;

import javax.annotation.Nullable;

public enum Manufacturer
{
    TACX("Tacx", 89),
    GARMIN("Garmin", 1),
    UNKNOWN(null, 0),
    GENERIC(null, 0);

    @Nullable
    public final String name;
    public final int antNumber;


    Manufacturer(@Nullable final String name, final int antNumber)
    {
        this.name = name;
        this.antNumber = antNumber;
    }
}
